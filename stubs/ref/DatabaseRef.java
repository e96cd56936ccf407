// Stand-in for sqlite-framework's internal DBRefHolder, as the copied NavigationAction names it; no app job reaches it.
package ref;

public class DatabaseRef {
    public DatabaseRef(int kind, Object database) {
    }
}
