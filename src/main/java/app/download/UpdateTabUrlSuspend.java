/*
 * Coroutine body that saves the captured URL against whichever tab id the view model has selected
 * when the body runs. create copies the view model and url into each instance, and invoke runs the
 * body at once without suspending.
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

public final class UpdateTabUrlSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;
    /**
     * Passed to TabItem as is. Unlike the page-update body, there is no null-to-empty replacement.
     */
    public final String url;

    public UpdateTabUrlSuspend(DownloaderViewModel downloaderViewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateTabUrlSuspend(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateTabUrlSuspend updateTabUrlSuspend = (UpdateTabUrlSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updateTabUrlSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final DownloaderViewModel viewModel = this.viewModel;
        // selectedId is read here rather than captured, so changing the selection before launch
        // changes which row receives the URL.
        viewModel.repository.saveTab(new TabItem(viewModel.selectedId, this.url));
        return Unit.INSTANCE;
    }
}
