// Stand-in for an R8-renamed lifecycle class (androidx.lifecycle.l_2) whose field m the copied NavigationAction clears; no app job reaches it.
package androidx.lifecycle;

public class l_2 {
    public Object m;
}
