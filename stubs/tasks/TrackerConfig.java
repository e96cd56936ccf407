// Stand-in for WorkManager's TaskExecutor (WorkManager is served, but its classes differ from what the copied controllers name).
package tasks;

public interface TrackerConfig {
}
