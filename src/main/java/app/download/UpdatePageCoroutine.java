/*
 * Coroutine body that saves a TabItem for an explicit tab id and URL through the view model's
 * repository. create copies tabId and url into each new instance. invoke runs invokeSuspend at
 * once without suspending. The id comes from the caller, not from the view model's selection, so
 * any tab can be updated.
 */
package app.download;

import app.download.data.DownloadRepository;
import model.TabItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdatePageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;
    /**
     * Saved exactly as given, independent of the view model's selectedId.
     */
    public final int tabId;
    public final String url;

    public UpdatePageCoroutine(DownloaderViewModel downloaderViewModel, int tabId, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
        this.tabId = tabId;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int tabId = this.tabId;
        String url = this.url;
        return new UpdatePageCoroutine(this.viewModel, tabId, url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdatePageCoroutine updatePageCoroutine = (UpdatePageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updatePageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the repository is touched.
        ResultKt.throwOnFailure(result);
        final DownloadRepository repository = this.viewModel.repository;
        String url;
        // A null url is stored as an empty string, so TabItem never gets null. For example, (3,
        // null) saves (3, '').
        if ((url = this.url) == null) {
            url = "";
        }
        repository.saveTab(new TabItem(this.tabId, url));
        return Unit.INSTANCE;
    }
}
