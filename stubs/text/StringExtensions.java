// Stand-in for Kotlin's String.trim() as R8 renamed it: hands over to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringExtensions {
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
