/*
 * Adapts a one-argument Function into a BiFunction: apply(t, t2) passes the function and both
 * arguments to Collectors.Oooo0oO, which computes the result.
 */
package unnamed;

import java8.util.function.BiFunction;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class BiFunctionAdapter implements BiFunction {

    public final Function function;

    public BiFunctionAdapter(Function function) {
        this.function = function;
    }

    public static BiFunction of(final Function function) {
        return new BiFunctionAdapter(function);
    }

    @Override
    public Object apply(Object t, Object t2) {
        return Collectors.Oooo0oO(function, t, t2);
    }
}
