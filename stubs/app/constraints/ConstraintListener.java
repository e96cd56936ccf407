// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback (WorkManager is served, but its classes differ from what the copied controllers name).
package app.constraints;

public interface ConstraintListener {
}
