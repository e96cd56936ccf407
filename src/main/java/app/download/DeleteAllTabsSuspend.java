package app.download;

import app.download.data.TabDaoImpl;
import l1.c0_2;
import u9.s_2;

/**
 * Removes every stored tab with one statement inside c and l.
 */
public final class DeleteAllTabsSuspend extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;

    public DeleteAllTabsSuspend(DownloaderViewModel downloaderViewModel, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        return new DeleteAllTabsSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        DeleteAllTabsSuspend deleteAllTabsSuspend = (DeleteAllTabsSuspend) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        deleteAllTabsSuspend.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        TabDaoImpl tabDao = this.viewModel.repository.tabDao;
        c0_2 database = tabDao.database;
        database.b();
        i.d_2 deleteAllTabsStatement = tabDao.deleteAllTabsStatement;
        p1.i_2 statement = deleteAllTabsStatement.c();
        // o is reached only if r does not throw; l and returning the statement to p run in
        // finally, so both happen on failure too.
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.l();
            deleteAllTabsStatement.p(statement);
        }
        return a9.j_2.a;
    }
}
