/*
 * Spliterator over a PriorityBlockingQueue that copies the queue with toArray on first need and
 * then walks only that copy, so later queue changes are not seen. Splits share the one array, and
 * each owns a half-open range from origin to fence.
 */
package unnamed;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;

public final class PriorityQueueSpliterator<E> implements Spliterator<E> {
    public final PriorityBlockingQueue<E> queue;
    public int fence;
    public int origin;
    public Object[] snapshot;

    public PriorityQueueSpliterator(PriorityBlockingQueue<E> queue, Object[] snapshot, int origin, int fence) {
        this.queue = queue;
        this.snapshot = snapshot;
        this.origin = origin;
        this.fence = fence;
    }

    /**
     * A null snapshot and a fence of -1 mean not yet bound; getFence takes the copy on the first
     * traversal, split or size query, not here.
     */
    public static <T> Spliterator<T> fromQueue(PriorityBlockingQueue<T> queue) { return new PriorityQueueSpliterator<>(queue, null, 0, -1); }

    @Override
    public int characteristics() { return 16704; }

    @Override
    public Comparator<? super E> getComparator() { return Spliterators.getComparator(this); }

    @Override
    public long getExactSizeIfKnown() { return Spliterators.getExactSizeIfKnown(this); }

    @Override
    public boolean hasCharacteristics(int characteristics) { return Spliterators.hasCharacteristics(this, characteristics); }

    public final int getFence() {
        if (this.snapshot == null)
            this.fence = (this.snapshot = this.queue.toArray()).length;
        return this.fence;
    }

    @Override
    public boolean tryAdvance(Consumer<? super E> action) {
        Objects.requireNonNull(action);
        int hi = getFence();
        int i = this.origin;
        if (hi > i && i >= 0) {
            Object[] a = this.snapshot;
            this.origin = i + 1;
            action.accept((E)a[i]);
            return true;
        }
        return false;
    }

    @Override
    public PriorityQueueSpliterator<E> trySplit() {
        PriorityQueueSpliterator<E> s;
        int hi = getFence();
        int lo = this.origin;
        // Precedence makes this (lo + hi) >>> 1: with lo 0 and hi 7, mid is 3, so the split gets
        // 0..2 and this keeps 3..6.
        int mid = lo + hi >>> 1;
        // Fewer than two elements left means no split.
        if (lo >= mid) {
            s = null;
        } else {
            s = new PriorityQueueSpliterator<>(this.queue, this.snapshot, lo, mid);
            this.origin = mid;
        }
        return s;
    }

    @Override
    public void forEachRemaining(Consumer<? super E> action) {
        Objects.requireNonNull(action);
        int i = getFence();
        int lo = this.origin;
        Object[] a = this.snapshot;
        // Origin moves to the end before the loop, so the range counts as consumed even if an
        // action throws.
        this.origin = i;
        for (; lo < i; lo++)
            action.accept((E)a[lo]);
    }

    @Override
    public long estimateSize() { return (getFence() - this.origin); }
}
