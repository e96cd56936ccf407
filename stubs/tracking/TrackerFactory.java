// Stand-in for a shared-state type R8 merged into the copied helper CompatHelper; its library is not identified.
package tracking;

public final class TrackerFactory {
}
