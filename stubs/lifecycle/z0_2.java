// Stand-in for the R8-renamed class androidx.lifecycle.z0_2 (a Koin parameter value), as the copied ActionLambda names it (moved to package lifecycle); no app job reaches it.
package lifecycle;

public class z0_2 {
}
