// Stand-in for Room's SharedSQLiteStatement internals, as the copied NavigationAction names it; no app job reaches it.
package statement;

public class StatementHolder {
    public Object database;

    public String createQuery() {
        throw new UnsupportedOperationException("stand-in");
    }
}
