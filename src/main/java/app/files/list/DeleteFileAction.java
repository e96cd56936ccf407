/*
 * Removes one file. It deletes the file at the item's destination on disk and then drops the item
 * through the view model's repository. The body runs without suspending. create and invoke follow
 * the same fresh-instance protocol as the other actions in this package.
 */
package app.files.list;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import model.FileItem;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileItem item;
    public final FilesViewModel viewModel;

    public DeleteFileAction(FileItem fileItem, FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.item = fileItem;
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FileItem fileItem = this.item;
        // File.delete reports failure by returning false, not by throwing. Its result is not
        // checked, so the repository record is removed even when the disk file stays.
        new File(fileItem.destination).delete();
        // This runs after the disk delete, and it runs whether or not that delete succeeded.
        this.viewModel.repository.deleteFile(fileItem);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteFileAction(this.item, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteFileAction deleteFileAction = (DeleteFileAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        deleteFileAction.invokeSuspend(done);
        return done;
    }
}
