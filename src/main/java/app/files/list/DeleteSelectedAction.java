/*
 * Deletes every file in the view model's current list whose isSelected flag is true. For each one
 * it removes the file at its destination on disk and then the record through the repository;
 * unselected items are left untouched. A null list deletes nothing. The body does not suspend, and
 * invoke runs a fresh instance from create at once.
 */
package app.files.list;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import model.FileItem;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteSelectedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;

    public DeleteSelectedAction(FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // The list is read once, and the loop walks that snapshot.
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                // Only items that are selected at the moment the list is read are deleted.
                if (fileItem.isSelected) {
                    // The boolean result of delete is not checked, so the record below is removed
                    // even if the file stays on disk.
                    new File(fileItem.destination).delete();
                    filesViewModel.repository.deleteFile(fileItem);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteSelectedAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteSelectedAction deleteSelectedAction = (DeleteSelectedAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        deleteSelectedAction.invokeSuspend(done);
        return done;
    }
}
