// Stand-in for an R8-merged Play-services task internal in the copied DispatchRunnable (kind 17); no app job reaches it. e = lock, b = current value.
package l5;

public class u_2 {
    public Object e;
    public Object b;
}
