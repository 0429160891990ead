/*
 * BiConsumer that keeps a key mapper and a value mapper. On each call it casts its first argument
 * to Map and hands both mappers, the map and the element to Collectors.o000000O.
 */
package unnamed;

import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class MapMergeAccumulator implements BiConsumer {

    public static BiConsumer of(Function keyMapper, Function valueMapper) {
        return new MapMergeAccumulator(keyMapper, valueMapper);
    }

    public final Function keyMapper;
    public final Function valueMapper;

    public MapMergeAccumulator(Function keyMapper, Function valueMapper) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    @Override
    public void accept(final Object map, final Object value) {
        // A container that is not a Map fails with ClassCastException before the call is made.
        Collectors.o000000O(keyMapper, valueMapper, (Map) map, value);
    }
}
