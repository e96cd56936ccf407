package app.download;

import java.util.function.Predicate;

/**
 * Unboxes whatever the wrapped function returns, so the function must return a non-null Boolean.
 */
public final class FunctionPredicate implements Predicate {
    public final m9.l_2 function;

    public FunctionPredicate(l1.a_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        m9.l_2 action = this.function;
        return (Boolean) action.invoke(o);
    }
}
