// Stand-in for WorkManager's NetworkState (WorkManager is served, but its classes differ from what the copied controllers name): enabled = isConnected, connected = isValidated,
// metered = isMetered, roaming = !isNotRoaming.
package checks;

public class ConstraintState {
    public boolean enabled;
    public boolean connected;
    public boolean metered;
    public boolean roaming;
}
