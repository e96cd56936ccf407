// Stand-in for androidx.core's internal AccessibilityNodeProviderCompat platform wrapper, as the copied TypedHolder names it; no app job reaches it.
package accessibility;

public class NodeProviderWrapper {
    public NodeProviderWrapper(Object provider) {
    }
}
