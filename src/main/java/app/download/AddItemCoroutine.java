package app.download;

import model.TabItem;
import u9.s_2;

/**
 * Stores an empty-url row under the selectedId value current when h runs.
 */
public final class AddItemCoroutine extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;

    public AddItemCoroutine(DownloaderViewModel downloaderViewModel, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        return new AddItemCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        // Runs h synchronously on a fresh copy that keeps the same view model.
        AddItemCoroutine addItemCoroutine = (AddItemCoroutine) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        addItemCoroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        final DownloaderViewModel viewModel = this.viewModel;
        viewModel.repository.saveTab(new TabItem(viewModel.selectedId, ""));
        return a9.j_2.a;
    }
}
