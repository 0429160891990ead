/*
 * BiConsumer holding key and value mapping functions plus a merge operator; each accept casts its
 * first argument to Map and forwards the functions, that map and the element to
 * Collectors.o0Oo0oo.
 */
package unnamed;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class ToMapAccumulator implements BiConsumer {

    public final Function keyMapper;
    public final Function valueMapper;
    public final BinaryOperator mergeFunction;

    public ToMapAccumulator(Function keyMapper, Function valueMapper, BinaryOperator mergeFunction) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        this.mergeFunction = mergeFunction;
    }

    public static BiConsumer of(Function keyMapper, Function valueMapper, BinaryOperator mergeFunction) {
        return new ToMapAccumulator(keyMapper, valueMapper, mergeFunction);
    }

    @Override
    public void accept(Object o, Object t) {
        // A first argument that is not a Map fails here with ClassCastException before the call is
        // made.
        Collectors.o0Oo0oo(keyMapper, valueMapper, mergeFunction, (Map) o, t);
    }
}
