// Stand-in for Play services' Task Continuation as R8 renamed it (not served); only RemoteConfigContinuation uses it.
package r6;

public interface a_2 {
    Object c(h_2 task);
}
