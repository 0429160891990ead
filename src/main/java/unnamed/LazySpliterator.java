/*
 * Spliterator wrapper that puts off creating its real spliterator until one is first needed, then
 * forwards each operation to it. The three primitive subclasses reuse the same deferral and add
 * typed tryAdvance and forEachRemaining for int, long and double consumers. The delegate is cached
 * in a plain mutable field with no synchronization.
 */
package unnamed;

import java.util.Comparator;

import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;
import java8.util.function.DoubleConsumer;
import java8.util.function.IntConsumer;
import java8.util.function.LongConsumer;
import java8.util.function.Supplier;

public class LazySpliterator<T, T_SPLITR extends Spliterator<T>> implements Spliterator<T> {
    /**
     * Null until the first call to getSpliterator, which fills it from supplier.
     */
    public T_SPLITR spliterator;
    public final Supplier<? extends T_SPLITR> supplier;

    public static final class DoubleLazySpliterator
            extends LazySpliterator.PrimitiveLazySpliterator<Double, DoubleConsumer, Spliterator.OfDouble>
            implements Spliterator.OfDouble {
        public DoubleLazySpliterator(Supplier<Spliterator.OfDouble> supplier) {
            super(supplier);
        }
    }

    public static final class IntLazySpliterator
            extends LazySpliterator.PrimitiveLazySpliterator<Integer, IntConsumer, Spliterator.OfInt>
            implements Spliterator.OfInt {
        public IntLazySpliterator(Supplier<Spliterator.OfInt> supplier) {
            super(supplier);
        }
    }

    public static final class LongLazySpliterator
            extends LazySpliterator.PrimitiveLazySpliterator<Long, LongConsumer, Spliterator.OfLong>
            implements Spliterator.OfLong {
        public LongLazySpliterator(Supplier<Spliterator.OfLong> supplier) {
            super(supplier);
        }
    }

    /**
     * Shared base for the int, long and double variants; T_CONS is the primitive consumer type
     * that the typed overloads accept.
     */
    public static class PrimitiveLazySpliterator<T, T_CONS, T_SPLITR extends Spliterator.OfPrimitive<T, T_CONS, T_SPLITR>>
            extends LazySpliterator<T, T_SPLITR> implements Spliterator.OfPrimitive<T, T_CONS, T_SPLITR> {
        public PrimitiveLazySpliterator(Supplier<? extends T_SPLITR> supplier) {
            super(supplier);
        }

        @Override
        public void forEachRemaining(T_CONS consumer) {
            ((Spliterator.OfPrimitive) getSpliterator()).forEachRemaining(consumer);
        }

        @Override
        public boolean tryAdvance(T_CONS consumer) {
            return ((Spliterator.OfPrimitive) getSpliterator()).tryAdvance(consumer);
        }
    }

    public LazySpliterator(Supplier<? extends T_SPLITR> supplier) {
        this.supplier = supplier;
    }

    // Obtains the underlying spliterator from the supplier on first use
    public T_SPLITR getSpliterator() {
        // If the supplier returns null, the field stays null and the supplier is asked again on
        // the next call.
        if (this.spliterator == null) {
            this.spliterator = this.supplier.get();
        }
        return this.spliterator;
    }

    @Override
    public int characteristics() {
        return getSpliterator().characteristics();
    }

    @Override
    public long estimateSize() {
        return getSpliterator().estimateSize();
    }

    @Override
    public void forEachRemaining(Consumer<? super T> consumer) {
        getSpliterator().forEachRemaining(consumer);
    }

    @Override
    public Comparator<? super T> getComparator() {
        return getSpliterator().getComparator();
    }

    @Override
    public long getExactSizeIfKnown() {
        return getSpliterator().getExactSizeIfKnown();
    }

    @Override
    public boolean hasCharacteristics(int characteristics) {
        // Checks the bits against this wrapper's characteristics(), which also forces the delegate
        // to be created.
        return Spliterators.hasCharacteristics(this, characteristics);
    }

    @Override
    public String toString() {
        // Printing the wrapper also creates the delegate, so toString can trigger the supplier.
        return getClass().getName() + "[" + getSpliterator() + "]";
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> consumer) {
        return getSpliterator().tryAdvance(consumer);
    }

    @Override
    public T_SPLITR trySplit() {
        // The split-off part is the delegate's own spliterator, not a lazy wrapper, and is null
        // when the delegate declines to split.
        return (T_SPLITR) getSpliterator().trySplit();
    }
}
