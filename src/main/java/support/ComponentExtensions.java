package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin extension functions the files call as statics: kotlinx.coroutines' launch,
 * lifecycle's viewModelScope and navigation's findNavController.
 */
public final class ComponentExtensions {
    private ComponentExtensions() {
    }

    /** launch with its defaults mask as compiled Kotlin passes it; the start is the default one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return launch(scope, context, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        // CoroutineStart.DEFAULT schedules the block at once on the context's dispatcher. The
        // returned Job can cancel it.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        // viewModelScope is cancelled when the view model is cleared, which ends every job
        // launched on it.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static NavController navControllerOf(Fragment fragment) {
        // Throws IllegalStateException if the fragment is not inside a NavHostFragment.
        return NavHostFragment.findNavController(fragment);
    }
}
