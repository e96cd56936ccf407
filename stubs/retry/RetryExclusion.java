// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackSelection as R8 renamed it in the copied helper: fallback type and exclusion time.
package retry;

public class RetryExclusion {
    public final int type;
    public final long exclusionDurationMs;

    public RetryExclusion(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
