/*
 * Adapts a BiConsumer and a mapping Function into one accumulator. Each accept passes both of
 * them, with the container r and the element t, to Collectors.Oooo00o, which does the work.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class MappingAccumulator implements BiConsumer {
    public final BiConsumer consumer;
    public final Function mapper;

    /**
     * Both fields are fixed at construction and used unchanged by every accept call.
     */
    public MappingAccumulator(BiConsumer consumer, Function mapper) {
        this.consumer = consumer;
        this.mapper = mapper;
    }

    public static BiConsumer of(BiConsumer consumer, Function mapper) {
        return new MappingAccumulator(consumer,
                mapper);
    }

    @Override
    public void accept(Object r, Object t) {
        Collectors.Oooo00o(this.consumer, this.mapper,
                r, t);
    }
}
