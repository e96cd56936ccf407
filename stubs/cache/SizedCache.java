// Stand-in for a library's bounded cache as R8 renamed it in the copied TypedHolder (kind 24 holds one); no app job reaches it.
package cache;

public class SizedCache {
    public SizedCache(int capacity) {
    }
}
