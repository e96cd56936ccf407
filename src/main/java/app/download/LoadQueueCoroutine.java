/*
 * Coroutine body that saves a TabItem with the view model's selected id and an empty URL through
 * the repository. It does the same work as the add-item body. create makes a fresh copy holding
 * the view model, invoke runs it at once, and nothing suspends.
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

public final class LoadQueueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;

    public LoadQueueCoroutine(DownloaderViewModel downloaderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadQueueCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadQueueCoroutine loadQueueCoroutine = (LoadQueueCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadQueueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown before the save.
        ResultKt.throwOnFailure(result);
        final DownloaderViewModel viewModel = this.viewModel;
        // The selected id is read at run time, so whichever tab is selected when the body executes
        // is the one overwritten with an empty URL.
        viewModel.repository.saveTab(new TabItem(viewModel.selectedId, ""));
        return Unit.INSTANCE;
    }
}
