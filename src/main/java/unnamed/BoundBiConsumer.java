/*
 * Adapts a BiConsumer into a one-argument Consumer by fixing its first argument: each value given
 * to accept is passed to ReferencePipeline.accumulate together with the stored consumer and the
 * bound value.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public final class BoundBiConsumer<T> implements Consumer<T>
{
    public final BiConsumer<? super T, ?> consumer;
    public final Object value;

    public BoundBiConsumer(final BiConsumer<? super T, ?> consumer, final Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    /**
     * Returns a new wrapper on every call, so two bindings of the same consumer and value are
     * separate objects.
     */
    public static <T> Consumer<T> bind(final BiConsumer<? super T, ?> consumer, final Object o) {
        return new BoundBiConsumer<T>(consumer, o);
    }

    @Override
    public void accept(final T t) {
        ReferencePipeline.accumulate(this.consumer, this.value, t);
    }
}
