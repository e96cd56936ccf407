/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so it can be handed to
 * Java APIs that expect one.
 */
package app.download;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionPredicate(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        kotlin.jvm.functions.Function1 action = this.function;
        // The function must return a Boolean. A null result fails on unboxing, and any other type
        // fails the cast.
        return (Boolean) action.invoke(o);
    }
}
