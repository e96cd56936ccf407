// Stand-in for firebase-components' OptionalProvider (not served): a = pending handler, b = delegate, d = "not provided".
package e8;

public class r_2 {
    public static final Object d = new Object();
    public c4.q a;
    public Object b = d;
}
