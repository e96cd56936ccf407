// Stand-in for a Play-services task listener, as R8 renamed it in the copied DispatchRunnable (kind 17); no app job reaches it. a = the callback.
package k5;

public interface s_2 {
    void a(Object value);
}
