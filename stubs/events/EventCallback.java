// Stand-in for an interface R8 merged into the copied helper CompatHelper; its library is not identified.
package events;

public interface EventCallback {
    void onEvent(int code, Object payload);
}
