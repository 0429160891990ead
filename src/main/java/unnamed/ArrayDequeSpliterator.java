/*
 * Gives a java8 Spliterator over an ArrayDeque by reading the deque's private head, tail and
 * elements fields through Unsafe and walking its circular array. The range runs from index up to
 * fence, wrapping through a mask of array length minus one. Both ends stay unset until getFence
 * first runs, so the deque can change freely until traversal, splitting or sizing begins. trySplit
 * hands the front half of the range to a new instance and keeps the back half. Traversal treats a
 * null slot as a sign of concurrent change.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.ConcurrentModificationException;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;

import sun.misc.Unsafe;

public final class ArrayDequeSpliterator<E> implements Spliterator<E> {

  public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
  public static final long TAIL_OFFSET;
  public static final long HEAD_OFFSET;
  public static final long ELEMENTS_OFFSET;

  static {
    try {
      TAIL_OFFSET = UNSAFE.objectFieldOffset(ArrayDeque.class.getDeclaredField("tail"));
      HEAD_OFFSET = UNSAFE.objectFieldOffset(ArrayDeque.class.getDeclaredField("head"));
      ELEMENTS_OFFSET = UNSAFE.objectFieldOffset(ArrayDeque.class.getDeclaredField("elements"));
    } catch (Exception e) {
      throw new Error(e);
    }
  }

  public final ArrayDeque<E> deque;
  public int index; // current index, modified on traverse/split
  public int fence; // -1 until first use

  /** Create new spliterator spanning the given range */
  public ArrayDequeSpliterator(ArrayDeque<E> deque, int index, int fence) {
    this.deque = deque;
    this.index = index;
    this.fence = fence;
  }

  /**
   * A negative fence means not yet bound; the first call captures tail as fence and head as index
   * together, so later calls keep that snapshot even if the deque changes.
   */
  public final int getFence() { // initialize fence and index on first use
    int hi;
    if ((hi = fence) < 0) {
      hi = fence = tailOf(deque);
      index = headOf(deque);
    }
    return hi;
  }

  @Override
  public ArrayDequeSpliterator<E> trySplit() {
    int hi = getFence();
    int lo = index;
    int elementsLength = elementsOf(deque).length;
    // Returns null when the range is empty (lo equals hi) or holds one element (the wrapped
    // successor of lo is hi), since neither can be split.
    if (lo == hi || (lo + 1 & (elementsLength - 1)) == hi) return null;
    // Unwraps hi by one array length when the range wraps, averages, then masks back; with length
    // 16, lo 14 and hi 4: (20 + 14) >>> 1 = 17, and 17 & 15 = 1, so the new spliterator covers 14,
    // 15, 0 and this one keeps 1 to 3.
    int mid = ((lo > hi) ? hi + elementsLength : hi) + lo >>> 1 & (elementsLength - 1);
    ArrayDeque<E> deque = this.deque;
    ArrayDequeSpliterator<E> result = new ArrayDequeSpliterator<E>(deque, lo, mid);
    this.index = mid;
    return result;
  }

  @Override
  public void forEachRemaining(Consumer<? super E> action) {
    Objects.requireNonNull(action);
    Object[] es = elementsOf(deque);
    int end = getFence();
    int i, mask = es.length - 1;
    Object x;
    // index is set to end before the loop runs, so an exception thrown by the action still leaves
    // this spliterator exhausted.
    for (i = index, index = end; i != end; i = ++i & mask) if ((x = es[i]) == null)
      throw new ConcurrentModificationException();
    else action.accept((E) x);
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
    Object[] es = elementsOf(deque);
    int mask = es.length - 1;
    getFence();
    int i = index;
    if (i != fence) {
      Object x = es[i];
      // Advances with wrap before the null check, so a concurrent-change exception still moves
      // past the bad slot.
      index = mask & i + 1;
      if (x == null)
        throw new ConcurrentModificationException();
      action.accept((E) x);
      return true;
    }
    return false;
  }

  @Override
  public long estimateSize() {
    int n = getFence() - index;
    // A negative difference means the range wraps; with fence 4, index 14 and length 16, -10 + 16
    // gives 6.
    if (n < 0) n += elementsOf(deque).length;
    return (long) n;
  }

  @Override
  public int characteristics() {
    return Spliterator.ORDERED | Spliterator.SIZED | Spliterator.NONNULL | Spliterator.SUBSIZED;
  }

  public static <T> Spliterator<T> of(ArrayDeque<T> deque) {
    // Passing -1 for both ends defers binding to the deque's head and tail until first use.
    return new ArrayDequeSpliterator<T>(deque, -1, -1);
  }

  public static <T> Object[] elementsOf(ArrayDeque<T> deque) {
    return (Object[]) UNSAFE.getObject(deque, ELEMENTS_OFFSET);
  }

  public static <T> int headOf(ArrayDeque<T> deque) {
    return UNSAFE.getInt(deque, HEAD_OFFSET);
  }

  public static <T> int tailOf(ArrayDeque<T> deque) {
    return UNSAFE.getInt(deque, TAIL_OFFSET);
  }
}
