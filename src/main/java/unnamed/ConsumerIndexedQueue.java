/*
 * Queue layer adding a consumer index that is read volatile or plain and written with an ordered
 * store through Unsafe.
 */
package unnamed;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;

public abstract class ConsumerIndexedQueue<E> extends ArrayBackedQueueBase<E> {
    public volatile long consumerIndex;

    public ConsumerIndexedQueue(int mask) { super(mask); }

    @Override
    public final long lvConsumerIndex() { return consumerIndex; }

    public final long getConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLong(this, consumerIndexOffset);
    }

    public final void setConsumerIndexOrdered(long index) {
        // Ordered (lazy) store: earlier writes become visible before the new index, without a full
        // fence.
        UnsafeAccess.UNSAFE.putOrderedLong(this, consumerIndexOffset, index);
    }

    public static final long consumerIndexOffset = UnsafeAccess.fieldOffset(ConsumerIndexedQueue.class, "consumerIndex");
}
