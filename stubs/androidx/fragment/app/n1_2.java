// Stand-in for the fragment library's SpecialEffectsController.Operation, as R8 renamed it in the copied DispatchRunnable (kind 2); no app job reaches it.
package androidx.fragment.app;

public class n1_2 {
}
