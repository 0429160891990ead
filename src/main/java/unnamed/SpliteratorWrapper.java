/*
 * Presents a java.util.Spliterator through the java8.util Spliterator interface. Size,
 * characteristics and comparator queries pass straight through. Traversal methods wrap the
 * java8.util Consumer in ConsumerWrapper so the platform spliterator can call it. trySplit wraps
 * each split-off part the same way, so every piece stays in the java8.util type, and both the
 * constructor and ConsumerWrapper reject null with Objects.requireNonNull.
 */
package unnamed;

import build.IgnoreJava8API;

import java.util.Comparator;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.function.Consumer;
import java8.util.function.Consumers;

@IgnoreJava8API
public final class SpliteratorWrapper<T> implements Spliterator<T> {

    public final java.util.Spliterator<T> spliterator;

    public SpliteratorWrapper(final java.util.Spliterator<T> spliterator) {
        Objects.requireNonNull(spliterator);
        this.spliterator = spliterator;
    }

    @Override
    public int characteristics() {
        return spliterator.characteristics();
    }

    @Override
    public long estimateSize() {
        return spliterator.estimateSize();
    }

    @Override
    public void forEachRemaining(Consumer<? super T> action) {
        spliterator.forEachRemaining(new ConsumerWrapper<>(action));
    }

    @Override
    public Comparator<? super T> getComparator() {
        return spliterator.getComparator();
    }

    @Override
    public long getExactSizeIfKnown() {
        return spliterator.getExactSizeIfKnown();
    }

    @Override
    public boolean hasCharacteristics(int characteristics) {
        return spliterator.hasCharacteristics(characteristics);
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        return spliterator.tryAdvance(new ConsumerWrapper<>(action));
    }

    @Override
    public Spliterator<T> trySplit() {
        java.util.Spliterator<T> original;
        // A null from the platform trySplit means no split happened, so it is returned as null
        // rather than wrapped.
        return (original = spliterator.trySplit()) == null ? null
                : new SpliteratorWrapper<>(original);
    }

    /**
     * Bridges in the other direction, turning a java8.util Consumer into a java.util.function
     * Consumer; accept forwards each item unchanged.
     */
    public static final class ConsumerWrapper<T> implements java.util.function.Consumer<T> {

        public final Consumer<T> consumer;

        public ConsumerWrapper(final Consumer<T> consumer) {
            Objects.requireNonNull(consumer);
            this.consumer = consumer;
        }

        @Override
        public void accept(T item) {
            consumer.accept(item);
        }

        @Override
        @IgnoreJava8API
        public java.util.function.Consumer<T> andThen(java.util.function.Consumer<? super T> after) {
            Objects.requireNonNull(after);
            // Composes on the java8.util side with Consumers.andThen, adapting after through an
            // anonymous Consumer. The result is wrapped again so the caller still gets a
            // java.util.function Consumer.
            return new ConsumerWrapper<>(Consumers.andThen(consumer, new Consumer<T>() {
                @Override
                public void accept(final T item) {
                    after.accept(item);
                }
            }));
        }
    }
}
