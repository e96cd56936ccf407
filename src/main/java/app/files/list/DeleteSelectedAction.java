package app.files.list;

import java.io.File;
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
 * Deletes every file whose selected flag is set, then removes each record.
 */
public final class DeleteSelectedAction extends SuspendTask implements TwoArgCall {
    public final FilesViewModel viewModel;

    public DeleteSelectedAction(FilesViewModel filesViewModel, TaskContinuation continuation) {
        super(continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object resume(Object result) {
        TaskState state = TaskState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // The current list snapshot is used. Rows selected after this read are not deleted.
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                if (fileItem.selected) {
                    // A delete that fails on disk still removes the repository record.
                    new File(fileItem.path).delete();
                    filesViewModel.repository.deleteFile(fileItem);
                }
            }
        }
        return Done.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object scope, TaskContinuation continuation) {
        return new DeleteSelectedAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteSelectedAction deleteSelectedAction = (DeleteSelectedAction) create((TaskScope) scope, (TaskContinuation) continuation);
        Done done = Done.INSTANCE;
        deleteSelectedAction.resume(done);
        return done;
    }
}
