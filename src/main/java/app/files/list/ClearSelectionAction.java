package app.files.list;

import java.util.Iterator;
import java.util.List;

import async.TaskScope;
import common.Done;
import context.TaskContinuation;
import function.TwoArgCall;
import model.FileItem;
import result.Results;
import state.TaskState;
import task.SuspendTask;

/**
 * Turns select mode off and unchecks every file in the current list.
 */
public final class ClearSelectionAction extends SuspendTask implements TwoArgCall {
    public final FilesViewModel viewModel;

    public ClearSelectionAction(FilesViewModel filesViewModel, TaskContinuation continuation) {
        super(continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // If the list is null, nothing happens and the result is still Done.
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // With mask 4095 the two trailing flags are used, so both select mode and checked
                // come out false.
                FileItem cleared = FileItem.copy((FileItem) it.next(), false, false, null, null, null, false, false, 4095);
                // Each item is written with its own update call, with no batching.
                filesViewModel.repository.updateFile(cleared);
            }
        }
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new ClearSelectionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearSelectionAction clearSelectionAction = (ClearSelectionAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        clearSelectionAction.resume(done);
        return done;
    }
}
