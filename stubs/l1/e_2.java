// Stand-in for an R8-merged Room observer subclass in the copied DispatchRunnable (kind 6); no app job reaches it. b = its kind (1 = remote).
package l1;

public class e_2 extends p_2 {
    public int b;
}
