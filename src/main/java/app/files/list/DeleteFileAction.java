package app.files.list;

import java.io.File;

import async.TaskScope;
import common.Done;
import context.TaskContinuation;
import function.TwoArgCall;
import model.FileItem;
import result.Results;
import state.TaskState;
import task.SuspendTask;

/**
 * Deletes one file from disk and then removes its record from the repository.
 */
public final class DeleteFileAction extends SuspendTask implements TwoArgCall {
    public final FileItem item;
    public final FilesViewModel viewModel;

    public DeleteFileAction(FileItem fileItem, FilesViewModel filesViewModel, TaskContinuation continuation) {
        super(continuation);
        this.item = fileItem;
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        FileItem fileItem = this.item;
        // The result of delete() is ignored, so the record is removed even if the file stays on
        // disk.
        new File(fileItem.path).delete();
        this.viewModel.repository.deleteFile(fileItem);
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new DeleteFileAction(this.item, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the whole body at once and always returns Done.
        DeleteFileAction deleteFileAction = (DeleteFileAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        deleteFileAction.resume(done);
        return done;
    }
}
