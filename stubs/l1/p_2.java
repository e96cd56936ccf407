// Stand-in for Room's InvalidationTracker.Observer, as R8 renamed it in the copied DispatchRunnable (kind 6); no app job reaches it.
package l1;

public abstract class p_2 {
}
