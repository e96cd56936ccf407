// Stand-in for WorkManager's NetworkType (WorkManager is served, but its classes differ from what the copied controllers name).
package work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
