/*
 * Coroutine body that asks the file table whether any row is still flagged new and publishes the
 * answer to the view model's hasNewFiles live data. The query runs on whichever thread executes
 * the coroutine. The body never suspends, so it completes in one pass.
 */
package app.hls;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.download.data.FileDaoImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HasNewFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HasNewFilesCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HasNewFilesCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the same view model and runs it at
        // once, returning Unit rather than a suspension marker.
        HasNewFilesCoroutine hasNewFilesCoroutine = (HasNewFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hasNewFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Boolean> mutableLiveData = this.viewModel.hasNewFiles;
        FileDaoImpl fileDaoImpl = (FileDaoImpl) this.viewModel.fileRepository.fileDao;
        fileDaoImpl.getClass();
        // EXISTS yields one row whose only column is 1 when at least one file has isNew = 1, and 0
        // otherwise; the query takes no bind arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM file_item_table WHERE isNew = 1)", 0);
        RoomDatabase roomDatabase = fileDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // An empty cursor is treated as false, the same as a 0 result.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading fails, so neither
            // leaks.
            query.close();
            acquire.release();
        }
        // postValue is used because this may run off the main thread; observers receive the value
        // once it is handed over to the main thread.
        mutableLiveData.postValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
