// Stand-in for firebase-components' Deferred.DeferredHandler (not served).
package c4;

public interface q {
}
