/*
 * A BiConsumer that holds a Predicate and another BiConsumer, and forwards both, plus the two
 * accepted arguments, to Collectors.OooOo0o on every call.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;

public final class ConditionalAccumulator implements BiConsumer {
    public final Predicate predicate;
    public final BiConsumer consumer;

    public ConditionalAccumulator(Predicate predicate, BiConsumer consumer) {
        this.predicate = predicate;
        this.consumer = consumer;
    }

    public static BiConsumer of(Predicate predicate, BiConsumer consumer) {
        return new ConditionalAccumulator(predicate, consumer);
    }

    @Override
    public void accept(Object t, Object u) {
        // Nothing is cast here, so the container and element types are whatever OooOo0o accepts.
        Collectors.OooOo0o(predicate, consumer, t, u);
    }
}
