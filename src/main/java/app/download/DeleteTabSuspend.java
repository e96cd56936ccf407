package app.download;

import app.download.data.TabDaoImpl;
import l1.c0_2;
import u9.s_2;

/**
 * Deletes the stored row whose id is tabId.
 */
public final class DeleteTabSuspend extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;
    public final int tabId;

    public DeleteTabSuspend(DownloaderViewModel downloaderViewModel, int tabId, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
        this.tabId = tabId;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        return new DeleteTabSuspend(this.viewModel, this.tabId, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        DeleteTabSuspend deleteTabSuspend = (DeleteTabSuspend) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        deleteTabSuspend.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        TabDaoImpl tabDao = this.viewModel.repository.tabDao;
        c0_2 database = tabDao.database;
        database.b();
        i.d_2 deleteTabByIdStatement = tabDao.deleteTabByIdStatement;
        p1.i_2 statement = deleteTabByIdStatement.c();
        // tabId is passed at index 1 before c is called; l and the hand-back to p run in finally,
        // so they happen even if r throws.
        statement.P(1, this.tabId);
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.l();
            deleteTabByIdStatement.p(statement);
        }
        return a9.j_2.a;
    }
}
