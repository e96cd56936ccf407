/*
 * Writes a copy of every file in the view model's current list back through the repository. Each
 * copy has false in the first trailing boolean slot and true in the last. Apart from that last
 * boolean, the call matches ClearSelectionAction. The body does not suspend; invoke runs a fresh
 * instance from create at once, and a null list writes nothing.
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

public final class EnableSelectModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;

    public EnableSelectModeAction(FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // The list is read once, and every item in that snapshot is rewritten, selected or not.
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Same mask as ClearSelectionAction and ToggleItemAction; only the last boolean
                // slot differs, and here it is true.
                FileItem updated = FileItem.copy((FileItem) it.next(), false, false, null, null, null, false, true, 4095);
                filesViewModel.repository.updateFile(updated);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EnableSelectModeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnableSelectModeAction enableSelectModeAction = (EnableSelectModeAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        // Runs to completion before invoke returns, since invokeSuspend never suspends.
        enableSelectModeAction.invokeSuspend(done);
        return done;
    }
}
