/*
 * Coroutine body that deletes the tab row with a given id. It binds that id into the DAO's
 * prepared by-id delete statement and executes it inside a transaction. The steps follow the
 * delete-all path: assert there is no suspending transaction, acquire the statement, bind, begin,
 * execute, mark successful, then end the transaction and release the statement in finally. invoke
 * builds a copy through create and runs the body synchronously.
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

public final class DeleteTabSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;
    /**
     * Id of the row to delete. create carries it into every new instance.
     */
    public final int tabId;

    public DeleteTabSuspend(DownloaderViewModel downloaderViewModel, int tabId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
        this.tabId = tabId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteTabSuspend(this.viewModel, this.tabId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteTabSuspend deleteTabSuspend = (DeleteTabSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deleteTabSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TabDaoImpl tabDao = this.viewModel.repository.tabDao;
        RoomDatabase database = tabDao.database;
        database.assertNotSuspendingTransaction();
        TabDeleteStatement deleteTabByIdStatement = tabDao.deleteTabByIdStatement;
        SupportSQLiteStatement statement = deleteTabByIdStatement.acquire();
        // Binds tabId to the first placeholder, since SQLite parameters start at 1. An id with no
        // matching row deletes nothing and the transaction still commits.
        statement.bindLong(1, this.tabId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteTabByIdStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
