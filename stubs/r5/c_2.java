// Stand-in for ExoPlayerImplInternal.PlaybackInfoUpdate, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it.
package r5;

public class c_2 {
    public int b;
    public int c;
    public boolean d;
    public int e;
    public Object f;
    public boolean g;
}
