// Stand-in for Navigation's NavType as R8 renamed it in the copied helper (the type an argument value implies).
package navigation;

public class InferredValueType extends ValueType {
}
