/*
 * Wraps a java8.util spliterator so that a shared counter decides how many of its elements reach
 * the consumer. With a non-negative second count, as many elements as the first count are dropped
 * and at most the second count pass; with a negative one, only the drops are counted and
 * everything after them passes. Every piece made by trySplit shares the same AtomicLong, so pieces
 * on different threads draw on one budget through acquire's compare-and-set loop. Bulk traversal
 * pulls elements into a reusable buffer in batches and lets acquire decide how many of each batch
 * to forward, while tryAdvance pulls one element into the wrapper itself and forwards or drops it.
 */
package unnamed;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;
import java8.util.function.DoubleConsumer;
import java8.util.function.IntConsumer;
import java8.util.function.LongConsumer;

public abstract class AbstractWrappingSpliterator<T, T_SPLITR extends Spliterator<T>> {
    /**
     * Elements pulled per batch in forEachRemaining, at most 128; in the bounded case it scales
     * with the total count, e.g. counts 3 and 5 with a splitDivisor of 4 give min(128, 8/4+1) = 3.
     */
    public final int batchSize;
    /**
     * Most elements that may pass in the bounded case; 0 when unbounded, where acquire returns
     * before reading it.
     */
    public final long limit;
    /**
     * Budget shared by this wrapper and every split made from it: elements still to drop plus,
     * when bounded, those still allowed to pass; zero means the budget is spent.
     */
    public final AtomicLong remaining;
    public final T_SPLITR spliterator;
    /**
     * True when the constructor's second count was negative; once remaining reaches zero, every
     * later element then passes.
     */
    public final boolean unbounded;

    /**
     * Builds a wrapper of the same kind around a split-off piece, normally through the sharing
     * constructor so the budget stays common.
     */
    public abstract T_SPLITR wrap(T_SPLITR t_splitr);

    /**
     * j is the count of elements to drop and j2 the count to pass, or negative for no cap; e.g.
     * j=3, j2=5 gives limit 5 and remaining 8, while j=3, j2=-1 gives limit 0, batchSize 128 and
     * remaining 3.
     */
    public AbstractWrappingSpliterator(T_SPLITR t_splitr, long j, long j2) {
        boolean z = true;
        if (j2 < 0) {
            z = false;
        }
        this.spliterator = t_splitr;
        this.unbounded = !z;
        this.limit = z ? j2 : 0;
        // Taking the min with 128 before the int cast keeps the cast within int range.
        this.batchSize = z ? (int) Math.min(128, (j + j2) / SizeHelpers.splitDivisor() + 1) : 128;
        this.remaining = new AtomicLong(z ? j + j2 : j);
    }

    public final int characteristics() {
        // Reports the wrapped spliterator's flags minus those cleared by the fixed mask; OR with 0
        // adds nothing.
        return (this.spliterator.characteristics() | 0) & -16465;
    }

    /**
     * MAYBE_MORE while budget remains, so callers must go through acquire; once it is spent,
     * UNLIMITED lets callers hand the rest straight to the consumer and NO_MORE tells them to
     * stop.
     */
    public final RequestState getRequestState() {
        if (this.remaining.get() > 0) {
            return RequestState.MAYBE_MORE;
        }
        return this.unbounded ? RequestState.UNLIMITED : RequestState.NO_MORE;
    }

    // Takes up to j elements from the shared remaining count and returns how many may be passed on.
    public final long acquire(long j) {
        long j2;
        long min;
        do {
            j2 = this.remaining.get();
            // Budget spent: in the unbounded case all requested elements pass, in the bounded case
            // none.
            if (j2 == 0) {
                return this.unbounded ? j : 0;
            }
            min = Math.min(j2, j);
        } while (min > 0 && !this.remaining.compareAndSet(j2, j2 - min));
        // Unbounded: what was taken covered elements still to drop, so only the excess passes;
        // e.g. remaining 3 and j=4 take 3 and pass 1.
        if (this.unbounded) {
            return Math.max(j - min, 0L);
        }
        // Bounded: the part taken while the counter was above limit counts as drops. With limit 5
        // and remaining 8, acquire(4) leaves 4 and passes max(4-3, 0) = 1; the next acquire(4)
        // takes 4 from 4 and passes all 4, five in total.
        long j3 = this.limit;
        if (j2 > j3) {
            return Math.max(min - (j2 - j3), 0L);
        }
        return min;
    }

    /**
     * Passes on the wrapped spliterator's estimate, which can exceed what the counter still lets
     * through.
     */
    public final long estimateSize() {
        return this.spliterator.estimateSize();
    }

    /**
     * Refuses to split once the budget is spent; otherwise the prefix split from the wrapped
     * spliterator is wrapped so that it shares remaining with this one.
     */
    public final T_SPLITR trySplit() {
        if (this.remaining.get() == 0) {
            return null;
        }
        Spliterator<T> trySplit = this.spliterator.trySplit();
        if (trySplit == null) {
            return null;
        }
        return wrap((T_SPLITR) trySplit);
    }

    /**
     * Used by wrap: takes the parent's AtomicLong reference itself, so all pieces of one split
     * tree count against a single budget.
     */
    public AbstractWrappingSpliterator(T_SPLITR t_splitr, AbstractWrappingSpliterator<T, T_SPLITR> abstractWrappingSpliterator) {
        this.spliterator = t_splitr;
        this.unbounded = abstractWrappingSpliterator.unbounded;
        this.remaining = abstractWrappingSpliterator.remaining;
        this.limit = abstractWrappingSpliterator.limit;
        this.batchSize = abstractWrappingSpliterator.batchSize;
    }

    /**
     * Holds the traversal logic for the primitive kinds; subclasses supply the buffer type and act
     * as their own element consumer, with drainTo passing on the value last stored.
     */
    public abstract static class AbstractPrimitiveWrappingSpliterator<T, T_CONS, T_BUFF extends Buffers.AbstractBuffer<T_CONS>, T_SPLITR extends Spliterator.OfPrimitive<T, T_CONS, T_SPLITR>> extends AbstractWrappingSpliterator<T, T_SPLITR> implements Spliterator.OfPrimitive<T, T_CONS, T_SPLITR> {
        /**
         * Called once per forEachRemaining call, on the first batch; later batches reset and reuse
         * that buffer.
         */
        public abstract T_BUFF createBuffer(int i);

        /**
         * Forwards the value last stored by this wrapper's own accept; tryAdvance calls it only
         * after acquire grants the element.
         */
        public abstract void drainTo(T_CONS t_cons);

        public AbstractPrimitiveWrappingSpliterator(T_SPLITR t_splitr, long j, long j2) {
            super(t_splitr, j, j2);
        }

        public AbstractPrimitiveWrappingSpliterator(T_SPLITR t_splitr, AbstractPrimitiveWrappingSpliterator<T, T_CONS, T_BUFF, T_SPLITR> abstractPrimitiveWrappingSpliterator) {
            super(t_splitr, abstractPrimitiveWrappingSpliterator);
        }

        /**
         * Loops batch by batch until the state is NO_MORE or a batch comes back empty; in the
         * UNLIMITED state the rest skips buffering and goes straight through the wrapped
         * spliterator's forEachRemaining.
         */
        @Override // java8.util.Spliterator.OfPrimitive
        public void forEachRemaining(T_CONS t_cons) {
            Objects.requireNonNull(t_cons);
            T_BUFF t_buff = null;
            while (true) {
                RequestState requestState = getRequestState();
                if (requestState != RequestState.NO_MORE) {
                    if (requestState != RequestState.MAYBE_MORE) {
                        ((Spliterator.OfPrimitive) this.spliterator).forEachRemaining(t_cons);
                        return;
                    }
                    if (t_buff == null) {
                        t_buff = createBuffer(this.batchSize);
                    } else {
                        t_buff.reset();
                    }
                    long j = 0;
                    // Fills the buffer until the source runs dry or batchSize elements are held,
                    // with j counting them; with batchSize 3 and seven elements left, batches hold
                    // 3, 3 and 1, then j=0 ends the loop.
                    while (((Spliterator.OfPrimitive) this.spliterator).tryAdvance(t_buff) && (j = j + 1) < ((long) this.batchSize)) {
                    }
                    if (j != 0) {
                        // acquire decides how many of the j buffered elements go to the consumer,
                        // and that count is handed to the buffer's forEach.
                        t_buff.forEach(t_cons, acquire(j));
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        /**
         * Pulls one element at a time into this wrapper; when acquire(1) refuses it, the element
         * is dropped and the next is pulled, so one call may use up several source elements.
         * Returns false when the source ends or the budget is spent.
         */
        @Override // java8.util.Spliterator.OfPrimitive
        public boolean tryAdvance(T_CONS t_cons) {
            Objects.requireNonNull(t_cons);
            while (getRequestState() != RequestState.NO_MORE) {
                if (!((Spliterator.OfPrimitive) this.spliterator).tryAdvance(this)) {
                    return false;
                }
                if (acquire(1) == 1) {
                    drainTo(t_cons);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Object version: the wrapper itself is the Consumer handed to the source in tryAdvance,
     * parking each element in value.
     */
    public static final class ObjectWrappingSpliterator<T> extends AbstractWrappingSpliterator<T, Spliterator<T>> implements Spliterator<T>, Consumer<T> {
        /**
         * Holds an element between the source's callback and forwarding; tryAdvance sets it back
         * to null afterwards so the reference is not kept.
         */
        public T value;

        public ObjectWrappingSpliterator(Spliterator<T> spliterator, long j, long j2) {
            super(spliterator, j, j2);
        }

        @Override
        public Spliterator<T> wrap(Spliterator<T> spliterator) {
            return new ObjectWrappingSpliterator<>(spliterator, this);
        }

        @Override // java8.util.function.Consumer
        public final void accept(T t) {
            this.value = t;
        }

        /**
         * Same batch loop as the primitive base class, using an ObjectBuffer sized to batchSize.
         */
        @Override // java8.util.Spliterator
        public void forEachRemaining(Consumer<? super T> consumer) {
            Objects.requireNonNull(consumer);
            Buffers.ObjectBuffer<T> objectBuffer = null;
            while (true) {
                RequestState requestState = getRequestState();
                if (requestState != RequestState.NO_MORE) {
                    if (requestState != RequestState.MAYBE_MORE) {
                        this.spliterator.forEachRemaining(consumer);
                        return;
                    }
                    if (objectBuffer == null) {
                        objectBuffer = new Buffers.ObjectBuffer<>(this.batchSize);
                    } else {
                        objectBuffer.reset();
                    }
                    long j = 0;
                    while (this.spliterator.tryAdvance(objectBuffer) && (j = j + 1) < ((long) this.batchSize)) {
                    }
                    if (j != 0) {
                        objectBuffer.forEach(consumer, acquire(j));
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        /**
         * Comparator, exact size and flag checks use the library's default helpers, which read
         * this wrapper's own characteristics and estimateSize.
         */
        @Override // java8.util.Spliterator
        public Comparator<? super T> getComparator() {
            return Spliterators.getComparator(this);
        }

        @Override // java8.util.Spliterator
        public long getExactSizeIfKnown() {
            return Spliterators.getExactSizeIfKnown(this);
        }

        @Override // java8.util.Spliterator
        public boolean hasCharacteristics(int i) {
            return Spliterators.hasCharacteristics(this, i);
        }

        @Override // java8.util.Spliterator
        public boolean tryAdvance(Consumer<? super T> consumer) {
            Objects.requireNonNull(consumer);
            while (getRequestState() != RequestState.NO_MORE) {
                if (!this.spliterator.tryAdvance(this)) {
                    return false;
                }
                if (acquire(1) == 1) {
                    consumer.accept(this.value);
                    this.value = null;
                    return true;
                }
            }
            return false;
        }

        public ObjectWrappingSpliterator(Spliterator<T> spliterator, ObjectWrappingSpliterator<T> objectWrappingSpliterator) {
            super(spliterator, objectWrappingSpliterator);
        }
    }

    /**
     * Values returned by getRequestState; traversal stops on NO_MORE, passes elements straight
     * through on UNLIMITED and meters them through acquire on MAYBE_MORE.
     */
    public enum RequestState {
        NO_MORE,
        MAYBE_MORE,
        UNLIMITED
    }

    /**
     * int version: accept stores each pulled element in value and drainTo forwards it.
     */
    public static final class IntWrappingSpliterator extends AbstractPrimitiveWrappingSpliterator<Integer, IntConsumer, Buffers.IntBuffer, Spliterator.OfInt> implements Spliterator.OfInt, IntConsumer {
        public int value;

        public IntWrappingSpliterator(Spliterator.OfInt ofInt, long j, long j2) {
            super(ofInt, j, j2);
        }

        @Override
        public Buffers.IntBuffer createBuffer(int i) {
            return new Buffers.IntBuffer(i);
        }

        @Override
        public void drainTo(IntConsumer intConsumer) {
            intConsumer.accept(this.value);
        }

        @Override
        public Spliterator.OfInt wrap(Spliterator.OfInt ofInt) {
            return new IntWrappingSpliterator(ofInt, this);
        }

        @Override // java8.util.function.IntConsumer
        public void accept(int i) {
            this.value = i;
        }

        @Override // java8.util.Spliterator
        public Comparator<? super Integer> getComparator() {
            return Spliterators.getComparator(this);
        }

        @Override // java8.util.Spliterator
        public long getExactSizeIfKnown() {
            return Spliterators.getExactSizeIfKnown(this);
        }

        @Override // java8.util.Spliterator
        public boolean hasCharacteristics(int i) {
            return Spliterators.hasCharacteristics(this, i);
        }

        public IntWrappingSpliterator(Spliterator.OfInt ofInt, IntWrappingSpliterator intWrappingSpliterator) {
            super(ofInt, intWrappingSpliterator);
        }

        /**
         * Boxed traversal goes through the library's OfInt helpers, which adapt the Consumer and
         * call this wrapper's int methods.
         */
        @Override // java8.util.Spliterator
        public void forEachRemaining(Consumer<? super Integer> consumer) {
            Spliterators.OfInt.forEachRemaining(this, consumer);
        }

        @Override // java8.util.Spliterator
        public boolean tryAdvance(Consumer<? super Integer> consumer) {
            return Spliterators.OfInt.tryAdvance(this, consumer);
        }
    }

    /**
     * long version of the same scheme, holding one pulled element in value.
     */
    public static final class LongWrappingSpliterator extends AbstractPrimitiveWrappingSpliterator<Long, LongConsumer, Buffers.LongBuffer, Spliterator.OfLong> implements Spliterator.OfLong, LongConsumer {
        public long value;

        public LongWrappingSpliterator(Spliterator.OfLong ofLong, long j, long j2) {
            super(ofLong, j, j2);
        }

        @Override
        public Buffers.LongBuffer createBuffer(int i) {
            return new Buffers.LongBuffer(i);
        }

        @Override
        public void drainTo(LongConsumer longConsumer) {
            longConsumer.accept(this.value);
        }

        @Override
        public Spliterator.OfLong wrap(Spliterator.OfLong ofLong) {
            return new LongWrappingSpliterator(ofLong, this);
        }

        @Override // java8.util.function.LongConsumer
        public void accept(long j) {
            this.value = j;
        }

        @Override // java8.util.Spliterator
        public Comparator<? super Long> getComparator() {
            return Spliterators.getComparator(this);
        }

        @Override // java8.util.Spliterator
        public long getExactSizeIfKnown() {
            return Spliterators.getExactSizeIfKnown(this);
        }

        @Override // java8.util.Spliterator
        public boolean hasCharacteristics(int i) {
            return Spliterators.hasCharacteristics(this, i);
        }

        public LongWrappingSpliterator(Spliterator.OfLong ofLong, LongWrappingSpliterator longWrappingSpliterator) {
            super(ofLong, longWrappingSpliterator);
        }

        @Override // java8.util.Spliterator
        public void forEachRemaining(Consumer<? super Long> consumer) {
            Spliterators.OfLong.forEachRemaining(this, consumer);
        }

        @Override // java8.util.Spliterator
        public boolean tryAdvance(Consumer<? super Long> consumer) {
            return Spliterators.OfLong.tryAdvance(this, consumer);
        }
    }

    /**
     * double version of the same scheme, holding one pulled element in value.
     */
    public static final class DoubleWrappingSpliterator extends AbstractPrimitiveWrappingSpliterator<Double, DoubleConsumer, Buffers.DoubleBuffer, Spliterator.OfDouble> implements Spliterator.OfDouble, DoubleConsumer {
        public double value;

        public DoubleWrappingSpliterator(Spliterator.OfDouble ofDouble, long j, long j2) {
            super(ofDouble, j, j2);
        }

        @Override
        public Buffers.DoubleBuffer createBuffer(int i) {
            return new Buffers.DoubleBuffer(i);
        }

        @Override
        public void drainTo(DoubleConsumer doubleConsumer) {
            doubleConsumer.accept(this.value);
        }

        @Override
        public Spliterator.OfDouble wrap(Spliterator.OfDouble ofDouble) {
            return new DoubleWrappingSpliterator(ofDouble, this);
        }

        @Override // java8.util.function.DoubleConsumer
        public void accept(double d) {
            this.value = d;
        }

        @Override // java8.util.Spliterator
        public Comparator<? super Double> getComparator() {
            return Spliterators.getComparator(this);
        }

        @Override // java8.util.Spliterator
        public long getExactSizeIfKnown() {
            return Spliterators.getExactSizeIfKnown(this);
        }

        @Override // java8.util.Spliterator
        public boolean hasCharacteristics(int i) {
            return Spliterators.hasCharacteristics(this, i);
        }

        public DoubleWrappingSpliterator(Spliterator.OfDouble ofDouble, DoubleWrappingSpliterator doubleWrappingSpliterator) {
            super(ofDouble, doubleWrappingSpliterator);
        }

        @Override // java8.util.Spliterator
        public void forEachRemaining(Consumer<? super Double> consumer) {
            Spliterators.OfDouble.forEachRemaining(this, consumer);
        }

        @Override // java8.util.Spliterator
        public boolean tryAdvance(Consumer<? super Double> consumer) {
            return Spliterators.OfDouble.tryAdvance(this, consumer);
        }
    }
}
