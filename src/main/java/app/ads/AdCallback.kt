package app.ads

/** Told when an ad show is over: true when an ad was shown and closed, false when none was shown. */
interface AdCallback {
    /**
     * May run before the show call returns, when no ad is held.
     */
    fun onResult(finished: Boolean)
}
