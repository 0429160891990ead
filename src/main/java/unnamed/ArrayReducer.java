/*
 * BiConsumer adapter that hands its reducer, its mapper, the container cast to Object[] and the
 * incoming element to Collectors.OoooOo0, which does the accumulation.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class ArrayReducer implements BiConsumer {

    public final Function mapper;
    public final BinaryOperator reducer;

    public ArrayReducer(final BinaryOperator reducer, final Function mapper) {
        this.reducer = reducer;
        this.mapper = mapper;
    }

    public static BiConsumer of(final BinaryOperator reducer, final Function mapper) {
        return new ArrayReducer(reducer, mapper);
    }

    @Override
    public void accept(Object r, Object t) {
        // A container that is not an Object[] fails here with ClassCastException before Collectors
        // is reached.
        Collectors.OoooOo0(reducer, mapper, (Object[])r, t);
    }
}
