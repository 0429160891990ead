package unnamed;

import java8.util.function.Consumer;
import java8.util.function.IntConsumer;

/**
 * A {@link IntConsumer} implementation which adapts a {@link Consumer} of {@link Integer}.
 */
public final class IntConsumerAdapter implements IntConsumer {
    /**
     * Autoboxes each int to Integer for this consumer; a null consumer fails only on the first
     * accept, since the constructor does not check it.
     */
    public final Consumer consumer;

    public IntConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    public static IntConsumer of(Consumer consumer) {
        return new IntConsumerAdapter(consumer);
    }

    @Override
    public void accept(int value) {
        consumer.accept(value);
    }
}
