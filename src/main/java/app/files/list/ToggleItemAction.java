package app.files.list;

import async.TaskScope;
import common.Done;
import context.TaskContinuation;
import app.download.data.DownloadRepository;
import function.TwoArgCall;
import model.FileItem;
import result.Results;
import state.TaskState;
import task.SuspendTask;

/**
 * Flips the checked state of one item, based on its value when this action was built.
 */
public final class ToggleItemAction extends SuspendTask implements TwoArgCall {
    public final FilesViewModel viewModel;
    public final FileItem item;

    public ToggleItemAction(FileItem fileItem, FilesViewModel filesViewModel, TaskContinuation continuation) {
        super(continuation);
        this.viewModel = filesViewModel;
        this.item = fileItem;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        DownloadRepository downloadRepository = this.viewModel.repository;
        FileItem fileItem = this.item;
        // The toggle uses the item as it was when captured. Two quick runs on the same object
        // write the same value twice.
        downloadRepository.updateFile(FileItem.copy(fileItem, false, false, null, null, null, false, !fileItem.selected, 4095));
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new ToggleItemAction(this.item, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The action runs immediately and always returns Done.
        ToggleItemAction toggleItemAction = (ToggleItemAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        toggleItemAction.resume(done);
        return done;
    }
}
