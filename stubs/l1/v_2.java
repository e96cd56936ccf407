// Stand-in for Room's internal invalidation-tracker owner, as R8 renamed it in the copied DispatchRunnable (kind 6); no app job reaches it. c = the tracker.
package l1;

public class v_2 {
    public Object c;
}
