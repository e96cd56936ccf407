package lifecycle

import kotlinx.coroutines.delay

class TimeoutBlock(val liveData: e_2) {
    suspend fun run() {
        val timeoutInMs = liveData.c
        // A timeout of zero or less skips the wait, so observers are checked at once.
        if (timeoutInMs > 0) {
            delay(timeoutInMs)
        }
        // Once nobody observes any more after the timeout, the running job is cancelled.
        if (liveData.a.c <= 0) {
            liveData.f?.cancel()
            liveData.f = null
        }
    }
}
