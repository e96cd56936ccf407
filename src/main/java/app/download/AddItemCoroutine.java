/*
 * Coroutine body that saves a blank tab record for the view model's currently selected tab id.
 * create copies the captured view model into a fresh instance for each launch. invoke builds that
 * instance and runs invokeSuspend straight away. invokeSuspend stores a TabItem with the selected
 * id and an empty URL through the repository.
 */
package app.download;

import model.TabItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;

    public AddItemCoroutine(DownloaderViewModel downloaderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddItemCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddItemCoroutine addItemCoroutine = (AddItemCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        addItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown before any work. The body never
        // suspends, so it finishes in one call.
        ResultKt.throwOnFailure(result);
        final DownloaderViewModel viewModel = this.viewModel;
        // selectedId is read when the body runs, not when the coroutine is built, so a change made
        // before launch is the one saved.
        viewModel.repository.saveTab(new TabItem(viewModel.selectedId, ""));
        return Unit.INSTANCE;
    }
}
