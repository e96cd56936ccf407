// Stand-in for a library listener as R8 renamed it in the copied TypedHolder (kind 6 holds it); no app job reaches it.
package events;

public interface EventListener {
}
