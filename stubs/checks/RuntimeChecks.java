// Stand-in for Kotlin's Intrinsics checks, under the name the copied CompatHelper uses; forwards to the app's Checks.
package checks;

import com.garralia.downloader.video.mp4.player.util.Checks;

public final class RuntimeChecks {
    public static void checkParameter(String name, Object value) {
        Checks.checkParameter(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        Checks.checkExpression(expression, value);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static boolean equal(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
