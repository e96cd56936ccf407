// Stand-in for Firebase Remote Config's ConfigContainer as R8 renamed it (not served): c = its fetch time.
package s8;

public class e_2 {
    public Object c;
}
