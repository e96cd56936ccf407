// Stand-in for Room's InvalidationTracker as R8 renamed it in the copied DispatchRunnable (kind 6; its observer map is internal); no app job reaches it. j = the observer map's entries.
package l1;

public class r_2 {
    public Iterable<Object> j;
}
