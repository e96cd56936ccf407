/*
 * Coroutine body that runs the DAO's prepared delete-all statement inside a database transaction.
 * invoke creates a fresh instance from the captured view model and calls invokeSuspend
 * synchronously, which reaches the DAO through the repository. The statement is taken from its
 * holder before the transaction begins and handed back only after the transaction ends.
 */
package app.download;

import app.download.data.TabDaoImpl;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.download.data.TabDeleteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllTabsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;

    public DeleteAllTabsSuspend(DownloaderViewModel downloaderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAllTabsSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteAllTabsSuspend deleteAllTabsSuspend = (DeleteAllTabsSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deleteAllTabsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TabDaoImpl tabDao = this.viewModel.repository.tabDao;
        RoomDatabase database = tabDao.database;
        // Room throws here when the call is made inside a suspending transaction, so this body
        // must not be nested in one.
        database.assertNotSuspendingTransaction();
        TabDeleteStatement deleteAllTabsStatement = tabDao.deleteAllTabsStatement;
        SupportSQLiteStatement statement = deleteAllTabsStatement.acquire();
        database.beginTransaction();
        try {
            // The affected-row count returned by executeUpdateDelete is discarded.
            statement.executeUpdateDelete();
            // Without this call, the endTransaction in finally rolls the delete back, so an
            // exception from the delete leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally returns the statement to its holder even when the delete
            // throws, so later acquire calls can reuse it.
            deleteAllTabsStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
