// Stand-in for Koin's ParametersHolder internals, as the copied NavigationAction and ActionLambda name it; no app job reaches it.
package parameter;

import java.util.List;

public class ParameterStack {
    public List values;
}
