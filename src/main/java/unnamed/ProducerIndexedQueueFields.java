/*
 * Keeps a volatile long producer index for a circular array queue. The index is read with a plain
 * volatile read and changed only through compare-and-set via a field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerIndexedQueueFields<E> extends CircularArrayQueue<E> {

  // Looked up by name through the field updater below
  public volatile long OooO0O0;

  /**
   * newUpdater checks that the named field exists and is a volatile long, and throws during class
   * initialization otherwise, so the string must match the field.
   */
  public static final AtomicLongFieldUpdater<ProducerIndexedQueueFields> P_INDEX_UPDATER
      = AtomicLongFieldUpdater.newUpdater(ProducerIndexedQueueFields.class, "OooO0O0");

  public ProducerIndexedQueueFields(int capacity) {
    super(capacity);
  }

  /**
   * Returns false without writing when the current index differs from expect, so callers retry or
   * give up.
   */
  public final boolean casProducerIndex(long expect, long newValue) {
    return P_INDEX_UPDATER.compareAndSet(this, expect, newValue);
  }

  @Override
  public final long lvProducerIndex() {
    return OooO0O0;
  }
}
