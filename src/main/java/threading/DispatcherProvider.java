package threading;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher the files run their database work on. */
public final class DispatcherProvider {
    /**
     * Dispatchers.IO, the shared pool for blocking work, read once when the class loads.
     */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
