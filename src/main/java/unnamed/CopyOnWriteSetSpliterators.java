/*
 * Builds a java8 Spliterator for a CopyOnWriteArraySet by reading the set's private backing
 * CopyOnWriteArrayList through Unsafe. It then takes that list's spliterator from ListSpliterators
 * and passes it on with DISTINCT and IMMUTABLE as extra characteristics.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import java8.util.Spliterator;
import java8.util.Spliterators;

import sun.misc.Unsafe;

public final class CopyOnWriteSetSpliterators {

  public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
  public static final long AL_OFFSET;
  static {
    try {
      // A missing al field turns into an Error during class initialization.
      AL_OFFSET = UNSAFE.objectFieldOffset(CopyOnWriteArraySet.class.getDeclaredField("al"));
    } catch (Exception e) {
      throw new Error(e);
    }
  }

  public static <T> CopyOnWriteArrayList<T> getArrayList(CopyOnWriteArraySet<T> set) {
    return (CopyOnWriteArrayList<T>) UNSAFE.getObject(set, AL_OFFSET);
  }

  public static <T> Spliterator<T> spliterator(CopyOnWriteArraySet<T> set) {
    return Spliterators.spliterator(
        ListSpliterators.of(getArrayList(set)), Spliterator.DISTINCT | Spliterator.IMMUTABLE);
  }
}
