// Stand-in for firebase-components' Provider (not served).
package k8;

public interface a_2 {
    Object get();
}
