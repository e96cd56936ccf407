// Stand-in for ExoPlayer's private smooth-streaming media parser as R8 renamed it in the copied TypedHolder; no app job reaches it.
package manifest;

import org.xmlpull.v1.XmlPullParser;

public class ManifestParser {
    public ManifestParser(String baseUri) {
    }

    public Object parse(XmlPullParser xmlParser) {
        throw new UnsupportedOperationException("stand-in");
    }
}
