/*
 * Walks a LinkedBlockingDeque's private node chain directly, reading its first, lock, item and
 * next fields through Unsafe offsets resolved once at class load. All reads of the chain happen
 * under the deque's own ReentrantLock, but elements reach the caller's action only after
 * unlocking. current marks the next node to visit, and exhausted, once set, stops further
 * advancing, draining and splitting. tryAdvance yields one element, forEachRemaining drains in
 * batches of up to 64, and trySplit hands off array batches that grow by one each time.
 */
package unnamed;

import java.util.Comparator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.ReentrantLock;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;

import sun.misc.Unsafe;

public final class LinkedBlockingDequeSpliterator<E> implements Spliterator<E> {

    public static final Unsafe unsafe;
    public static final long firstOffset;
    public static final long lockOffset;
    public static final long itemOffset;
    public static final long nextOffset;

    static {
        unsafe = UnsafeHolder.unsafe;
        // A failed field lookup is rethrown as an Error, which leaves the class unusable.
        try {
            Class<?> nodeClass = Class.forName("java.util.concurrent.LinkedBlockingDeque$Node");
            firstOffset = unsafe.objectFieldOffset(LinkedBlockingDeque.class.getDeclaredField("first"));
            lockOffset = unsafe.objectFieldOffset(LinkedBlockingDeque.class.getDeclaredField("lock"));
            itemOffset = unsafe.objectFieldOffset(nodeClass.getDeclaredField("item"));
            nextOffset = unsafe.objectFieldOffset(nodeClass.getDeclaredField("next"));
        } catch (Exception ex) {
            throw new Error(ex);
        }
    }

    public final LinkedBlockingDeque<E> deque;

    /**
     * Starts at 0 and goes up by one, capped at 33554432, each time trySplit finds two nodes, so
     * successive splits hand off 1, 2, 3 and more items.
     */
    public int batchSize; // batch size for splits

    /**
     * Taken from deque.size() once at construction; only trySplit lowers it.
     */
    public long estimatedSize;

    public Object current;

    public boolean exhausted;

    public final ReentrantLock lock;

    public static Object getNext(Object object) {
        return unsafe.getObject(object, nextOffset);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getItem(Object object) {
        return (T) unsafe.getObject(object, itemOffset);
    }

    public static Object getFirst(LinkedBlockingDeque<?> object) {
        return unsafe.getObject(object, firstOffset);
    }

    public static <T> Spliterator<T> of(LinkedBlockingDeque<T> deque) {
        return new LinkedBlockingDequeSpliterator<>(deque);
    }

    public static ReentrantLock getLock(LinkedBlockingDeque<?> deque) {
        return (ReentrantLock) unsafe.getObject(deque, lockOffset);
    }

    public LinkedBlockingDequeSpliterator(LinkedBlockingDeque<E> deque) {
        this.deque = deque;
        this.estimatedSize = deque.size();
        this.lock = getLock(deque);
    }

    /**
     * The first locked pass counts non-null items from the start node, stopping at 64, to size one
     * array that is reused. Each later round copies up to that many items under the lock and runs
     * action only after unlocking. For example, 100 items give a round of 64, then one of 36,
     * after which current is null and the loop ends. An empty deque gives a zero-length array and
     * no calls.
     */
    public void drainBatch(Consumer<? super E> action, Object current) {
        Object[] a = null;
        int i = 0, n = 0;
        ReentrantLock lock = this.lock;
        do {
            lock.lock();
            try {
                if (a == null) {
                    if (current == null)
                        current = getFirst(deque);
                    for (Object p = current; p != null; p = nextNode(p))
                        if (getItem(p) != null) {
                            if (++n == 64)
                                break;
                        }
                    a = new Object[n];
                }
                i = 0;
                for (; current != null && i < n; current = nextNode(current))
                    if ((a[i] = getItem(current)) != null)
                        ++i;
            } finally {
                lock.unlock();
            }
            for (int j = 0; j < i; j++) {
                @SuppressWarnings("unchecked")
                E e = (E) a[j];
                action.accept(e);
            }
        } while (i > 0 && current != null);
    }

    /**
     * A node whose next field is itself would make a plain walk loop forever, so traversal
     * restarts from the deque's current first node.
     */
    public Object nextNode(Object p) {
        Object q = getNext(p);
        return (p == q) ? getFirst(deque) : q;
    }

    @Override
    public long estimateSize() {
        return estimatedSize;
    }

    @Override
    public void forEachRemaining(Consumer<? super E> action) {
        Objects.requireNonNull(action);
        // exhausted is set before draining, so a repeat call or a later tryAdvance does nothing.
        if (!exhausted) {
            exhausted = true;
            Object p = current;
            current = null;
            drainBatch(action, p);
        }
    }

    @Override
    public Comparator<? super E> getComparator() {
        return Spliterators.getComparator(this);
    }

    @Override
    public long getExactSizeIfKnown() {
        return Spliterators.getExactSizeIfKnown(this);
    }

    @Override
    public boolean hasCharacteristics(int characteristics) {
        return Spliterators.hasCharacteristics(this, characteristics);
    }

    @Override
    public boolean tryAdvance(Consumer<? super E> action) {
        Objects.requireNonNull(action);
        if (!exhausted) {
            E e = null;
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                Object p;
                // Null items are skipped, and current ends on the node after the returned item.
                // Reaching the end of the chain sets exhausted even when an item was found.
                if ((p = current) != null || (p = getFirst(deque)) != null)
                    do {
                        e = getItem(p);
                        p = nextNode(p);
                    } while (e == null && p != null);
                if ((current = p) == null)
                    exhausted = true;
            } finally {
                lock.unlock();
            }
            if (e != null) {
                action.accept(e);
                return true;
            }
        }
        return false;
    }

    @Override
    public Spliterator<E> trySplit() {
        Object p;
        LinkedBlockingDeque<E> deque = this.deque;
        // A split needs at least two nodes from the start point, and this check is made without
        // holding the lock.
        if (!exhausted && ((p = current) != null || (p = getFirst(deque)) != null)) {
            if (getNext(p) != null) {
                int n, i = 0;
                batchSize = n = Math.min(batchSize + 1, 33554432);
                Object[] a = new Object[n];
                ReentrantLock lock = this.lock;
                // The start node is looked up again here, so that the copy below works from a
                // reading taken under the lock.
                p = current;
                lock.lock();
                try {
                    if (p != null || (p = getFirst(deque)) != null) {
                        for (; p != null && i < n; p = nextNode(p))
                            if ((a[i] = getItem(p)) != null)
                                ++i;
                    }
                } finally {
                    lock.unlock();
                }
                // The number of items actually copied is subtracted from the estimate, which is
                // clamped at 0. Reaching the end of the chain zeroes the estimate and marks the
                // spliterator exhausted.
                if ((current = p) == null) {
                    estimatedSize = 0L;
                    exhausted = true;
                } else if ((estimatedSize -= i) < 0L)
                    estimatedSize = 0L;
                if (i > 0)
                    return Spliterators.spliterator(a, 0, i,
                            (Spliterator.ORDERED | Spliterator.CONCURRENT |
                                    Spliterator.NONNULL));
            }
        }
        return null;
    }

    /**
     * NONNULL holds because every path skips null items; SIZED is absent because estimatedSize is
     * only a snapshot.
     */
    @Override
    public int characteristics() {
        return (Spliterator.CONCURRENT |
                Spliterator.ORDERED | Spliterator.NONNULL);
    }

}
