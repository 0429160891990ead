/*
 * A BiConsumer that captures a key mapper, a value mapper and a merge function. On each accept, it
 * passes them, the container and the element to Collectors.o0ooOoO, which does the actual work.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class ConcurrentMapAccumulator implements BiConsumer {
    public final Function keyMapper;
    public final Function valueMapper;
    public final BinaryOperator mergeFunction;

    public ConcurrentMapAccumulator(Function keyMapper, Function valueMapper, BinaryOperator mergeFunction) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        this.mergeFunction = mergeFunction;
    }

    public static BiConsumer of(Function keyMapper, Function valueMapper, BinaryOperator mergeFunction) {
        return new ConcurrentMapAccumulator(keyMapper, valueMapper, mergeFunction);
    }

    @Override
    public void accept(Object t, Object u) {
        // The first argument must be a ConcurrentMap; any other container fails the cast with a
        // ClassCastException before the delegate runs.
        Collectors.o0ooOoO(keyMapper, valueMapper, mergeFunction, (ConcurrentMap) t, u);
    }
}
