/*
 * A coroutine body that reads the current list from the view model's files and writes a copy of
 * each item back through the repository. Each copy is made with both trailing boolean slots set to
 * false. invokeSuspend does all the work without suspending. create builds a fresh instance bound
 * to the same view model, and invoke runs that instance at once.
 */
package app.files.list;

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

public final class ClearSelectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;

    public ClearSelectionAction(FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so a failed resume writes nothing.
        ResultKt.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        List list = (List) filesViewModel.files.getValue();
        // A null list skips the loop, so nothing is written.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Uses the same mask as EnableSelectModeAction and ToggleItemAction. Those calls
                // differ from this one only in the last boolean slot, which is false here.
                FileItem cleared = FileItem.copy((FileItem) it.next(), false, false, null, null, null, false, false, 4095);
                filesViewModel.repository.updateFile(cleared);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ClearSelectionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearSelectionAction clearSelectionAction = (ClearSelectionAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        // invokeSuspend never suspends, so its work is finished before invoke returns Unit.
        clearSelectionAction.invokeSuspend(done);
        return done;
    }
}
