package app.files.list;

import async.TaskScope;
import common.Done;
import context.TaskContinuation;
import function.TwoArgCall;
import model.FileItem;
import result.Results;
import state.TaskState;
import task.SuspendTask;

/**
 * Writes the given item with its first flag set to the selected value.
 */
public final class UpdateItemAction extends SuspendTask implements TwoArgCall {
    public final FilesViewModel viewModel;
    public final FileItem item;
    public final boolean selected;

    public UpdateItemAction(FileItem fileItem, FilesViewModel filesViewModel, TaskContinuation continuation, boolean selected) {
        super(continuation);
        this.viewModel = filesViewModel;
        this.item = fileItem;
        this.selected = selected;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // Mask 8183 uses only some of the arguments, and other fields keep the item's current
        // values.
        filesViewModel.repository.updateFile(FileItem.copy(this.item, this.selected, false, null, null, null, false, false, 8183));
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new UpdateItemAction(this.item, this.viewModel, continuation, this.selected);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateItemAction updateItemAction = (UpdateItemAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        updateItemAction.resume(done);
        return done;
    }
}
