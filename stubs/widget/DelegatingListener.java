// Stand-in for appcompat Toolbar's internal menu-item listener (forwards to its Toolbar), as the copied TypedHolder names it; no app job reaches it.
package widget;

public class DelegatingListener {
    public Object target;
}
