/*
 * Gives a java8 Spliterator over any List by index, from index up to a fence that is bound lazily
 * to the list size. For AbstractList instances it reads the private modCount through Unsafe when
 * the fence is bound. After traversal it compares that field again and throws
 * ConcurrentModificationException on a mismatch. Lists that are not AbstractList get no such
 * check. trySplit gives away the front half and passes the same expected count to the new
 * spliterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;

import sun.misc.Unsafe;

public final class ListSpliterator<E> implements Spliterator<E> {

  public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
  public static final long MOD_COUNT_OFFSET;
  static {
    try {
      MOD_COUNT_OFFSET = UNSAFE.objectFieldOffset(AbstractList.class.getDeclaredField("modCount"));
    } catch (Exception e) {
      throw new Error(e);
    }
  }

  public final List<E> list;
  public final AbstractList<E> abstractList;
  public int index; // current index, modified on advance/split
  public int fence; // -1 until used; then one past last index
  public int expectedModCount; // initialized when fence set

  public ListSpliterator(List<E> list, int origin, int fence, int expectedModCount) {
    this.list = list;
    this.index = origin;
    this.fence = fence;
    // Caching the cast once means checkModCount and getFence only read modCount for AbstractList
    // instances; null turns both checks off.
    abstractList = (list instanceof AbstractList) ? (AbstractList<E>) list : null;
    this.expectedModCount = expectedModCount;
  }

  public static void checkModCount(AbstractList<?> abstractList, int expectedModCount) {
    if (abstractList != null) {
      if (modCountOf(abstractList) != expectedModCount) {
        throw new ConcurrentModificationException();
      }
    }
  }

  /**
   * The expected count is read before the size, and both are read only on the first call, so any
   * change made after binding is caught later.
   */
  public final int getFence() { // initialize fence to size on first use
    int hi;
    List<E> lst = list;
    if ((hi = fence) < 0) {
      if (abstractList != null) expectedModCount = modCountOf(abstractList);
      hi = fence = lst.size();
    }
    return hi;
  }

  @Override
  public Spliterator<E> trySplit() {
    // With lo 0 and hi 10, mid is 5: the new spliterator covers 0 to 4 and this one keeps 5 to 9.
    // When one or no elements remain, lo >= mid and null is returned.
    int hi = getFence(), lo = index, mid = (lo + hi) >>> 1;
    return (lo >= mid)
        ? null
        : new ListSpliterator<E>(list, lo, index = mid, expectedModCount);
  }

  @Override
  public boolean tryAdvance(Consumer<? super E> action) {
    Objects.requireNonNull(action);
    int hi = getFence(), i = index;
    if (i < hi) {
      index = i + 1;
      action.accept(list.get(i));
      // The count is checked after the action, so the element is delivered before a concurrent
      // change is reported.
      checkModCount(abstractList, expectedModCount);
      return true;
    }
    return false;
  }

  @Override
  public void forEachRemaining(Consumer<? super E> action) {
    Objects.requireNonNull(action);
    List<E> lst = list;
    int hi = getFence();
    int i = index;
    // index jumps to the fence before the loop, so the spliterator is exhausted even if the action
    // throws.
    index = hi;
    // Use try/catch and abort to validate on exception
    try {
      for (; i < hi; ++i) action.accept(lst.get(i));
    } catch (IndexOutOfBoundsException e) {
      throw new ConcurrentModificationException();
    }
    checkModCount(abstractList, expectedModCount);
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
  public long estimateSize() {
    return getFence() - index;
  }

  @Override
  public int characteristics() {
    return Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED;
  }

  /**
   * The offset belongs to AbstractList, so callers here pass only AbstractList instances.
   */
  public static <T> int modCountOf(List<T> list) {
    return UNSAFE.getInt(list, MOD_COUNT_OFFSET);
  }

  public static <T> Spliterator<T> of(List<T> list) {
    // Fence -1 defers sizing; the 0 passed as expected count is replaced when getFence binds the
    // fence.
    return new ListSpliterator<T>(list, 0, -1, 0);
  }
}
