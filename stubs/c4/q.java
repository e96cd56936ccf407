// Stand-in for firebase-components' Deferred.DeferredHandler (not served).
package c4;

public interface q {
    void a(k8.a_2 provider);
}
