package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Holds the consumer index, which Unsafe updates through a field offset resolved once at class
 * load.
 */
@SuppressAnimalSniffer
public abstract class ConsumerIndexedQueueFields<E> extends CircularArrayQueueBase<E> {

  private volatile long consumerIndex;

  /** The offset of the head index in memory */
  public static final long C_INDEX_OFFSET;

  static {
    C_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerIndexedQueueFields.class, "consumerIndex");
  }

  public ConsumerIndexedQueueFields(int capacity) {
    super(capacity);
  }

  /** @param newValue next value of the read head offset */
  public final boolean casHead(long expect, long newValue) {
    return UnsafeAccess.UNSAFE.compareAndSwapLong(this, C_INDEX_OFFSET, expect, newValue);
  }

  public final long lvConsumerIndex() {
    return consumerIndex;
  }
}
