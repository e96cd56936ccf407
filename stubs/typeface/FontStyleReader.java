// Stand-in for androidx.core's internal font-style extractor (TypefaceCompatBaseImpl.StyleExtractor) as the copied TypedHolder names it; no app job reaches it.
package typeface;

public interface FontStyleReader {
    int weightOf(Object font);

    boolean isItalic(Object font);
}
