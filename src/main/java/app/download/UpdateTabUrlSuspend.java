package app.download;

import model.TabItem;
import u9.s_2;

/**
 * Saves url under the selectedId value current when h runs.
 */
public final class UpdateTabUrlSuspend extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;
    public final String url;

    public UpdateTabUrlSuspend(DownloaderViewModel downloaderViewModel, String url, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
        this.url = url;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        return new UpdateTabUrlSuspend(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        UpdateTabUrlSuspend updateTabUrlSuspend = (UpdateTabUrlSuspend) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        updateTabUrlSuspend.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        final DownloaderViewModel viewModel = this.viewModel;
        // url is passed through unchanged, so a null url here reaches saveTab as null.
        viewModel.repository.saveTab(new TabItem(viewModel.selectedId, this.url));
        return a9.j_2.a;
    }
}
