/*
 * Writes one file back through the repository with the selected value in the first boolean
 * argument of the copy and false in every other boolean. The mask 8183 is specific to this action.
 * The body does not suspend; create binds a new instance to the same item, view model and flag,
 * and invoke runs it at once.
 */
package app.files.list;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import model.FileItem;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;
    public final FileItem item;
    public final boolean selected;

    public UpdateItemAction(FileItem fileItem, FilesViewModel filesViewModel, Continuation continuation, boolean selected) {
        super(2, continuation);
        this.viewModel = filesViewModel;
        this.item = fileItem;
        this.selected = selected;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        // The item is the one given to the constructor, so any field not replaced by the copy
        // keeps the value it had when the action was made.
        filesViewModel.repository.updateFile(FileItem.copy(this.item, this.selected, false, null, null, null, false, false, 8183));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The flag is carried into the new instance, so a run from create writes the same value as
        // the original.
        return new UpdateItemAction(this.item, this.viewModel, continuation, this.selected);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateItemAction updateItemAction = (UpdateItemAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        // Runs to completion before invoke returns, since invokeSuspend never suspends.
        updateItemAction.invokeSuspend(done);
        return done;
    }
}
