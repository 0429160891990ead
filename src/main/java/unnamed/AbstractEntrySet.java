/*
 * Entry-set view whose size, emptiness and clearing all go straight to the map returned by
 * backingMap(), which subclasses supply together with contains. Bulk removal and retention each
 * try one path first and fall back to another when that path throws UnsupportedOperationException.
 * The retain fallback casts backingMap() to AsMap and retains, on its multimap's key set, only the
 * keys of entries this set contains.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AbstractEntrySet<K, V> extends AbstractKeySet<Map.Entry<K, V>> {
  @Override
  public abstract boolean contains(Object o);

  @Override
  public final boolean isEmpty() {
    return backingMap().isEmpty();
  }

  @Override
  public final void clear() {
    backingMap().clear();
  }

  @Override
  public final int size() {
    return backingMap().size();
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    // A null collection fails here with NullPointerException, before either the first path or the
    // fallback runs.
    Objects.requireNonNull(c);
    try {
      return zzcp.OooO00o(this, c);
    } catch (UnsupportedOperationException e) {
      return zzcp.OooO0O0(this, c.iterator());
    }
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    Objects.requireNonNull(c);
    try {
      return super.retainAll(c);
    } catch (UnsupportedOperationException e) {
      // Collect the keys of the entries to keep and retain them on the multimap's key set
      int capacity = c.size();
      // Sizes the HashSet so it can hold c.size() keys without rehashing. Sizes below 3 get one
      // extra slot (2 gives 3). Larger sizes are divided by the 0.75 load factor plus one (12
      // gives 17). Sizes from 2^30 up are capped at Integer.MAX_VALUE, and a negative size is
      // rejected.
      if (capacity < 3) {
        if (capacity < 0) {
          throw new IllegalArgumentException("expectedSize cannot be negative but was: " + capacity);
        }
        capacity++;
      } else {
        capacity = capacity < 1073741824 ? (int) (capacity / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
      Set<K> keys = new HashSet<K>(capacity);
      for (Object o : c) {
        // Objects this set does not contain add no key, so they cannot widen what is retained.
        if (contains(o)) {
          Map.Entry<K, ?> entry = (Map.Entry<K, ?>) o;
          keys.add(entry.getKey());
        }
      }
      return ((AsMap) backingMap()).multimap.zzq().retainAll(keys);
    }
  }

  public abstract Map<K, V> backingMap();
}
