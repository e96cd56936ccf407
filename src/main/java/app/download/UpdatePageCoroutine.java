package app.download;

import app.download.data.DownloadRepository;
import model.TabItem;
import u9.s_2;

/**
 * Saves a url under an explicit tab id instead of the selected one.
 */
public final class UpdatePageCoroutine extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;
    public final int tabId;
    public final String url;

    public UpdatePageCoroutine(DownloaderViewModel downloaderViewModel, int tabId, String url, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
        this.tabId = tabId;
        this.url = url;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        int tabId = this.tabId;
        String url = this.url;
        return new UpdatePageCoroutine(this.viewModel, tabId, url, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        UpdatePageCoroutine updatePageCoroutine = (UpdatePageCoroutine) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        updatePageCoroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        final DownloadRepository repository = this.viewModel.repository;
        String url;
        // A null url is stored as an empty string, so this path never saves a null url.
        if ((url = this.url) == null) {
            url = "";
        }
        // The saved row uses tabId from construction, not the view model's current selection.
        repository.saveTab(new TabItem(this.tabId, url));
        return a9.j_2.a;
    }
}
