// Stand-in for Navigation's NavType as R8 renamed it in the copied helper.
package navigation;

public class ValueType {
}
