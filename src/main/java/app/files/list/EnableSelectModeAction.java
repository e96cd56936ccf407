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
 * Puts every file into select mode with nothing checked.
 */
public final class EnableSelectModeAction extends SuspendTask implements TwoArgCall {
    public final FilesViewModel viewModel;

    public EnableSelectModeAction(FilesViewModel filesViewModel, TaskContinuation continuation) {
        super(continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // If the list is null, no item changes.
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The last flag is true under mask 4095. Compare ClearSelectionAction, which
                // passes false.
                FileItem updated = FileItem.copy((FileItem) it.next(), false, false, null, null, null, false, true, 4095);
                // Each row is written separately through the repository.
                filesViewModel.repository.updateFile(updated);
            }
        }
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new EnableSelectModeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnableSelectModeAction enableSelectModeAction = (EnableSelectModeAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        enableSelectModeAction.resume(done);
        return done;
    }
}
