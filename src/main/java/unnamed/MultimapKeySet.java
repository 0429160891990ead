/*
 * Key-set view of a multimap backed by a map from keys to value collections. Membership, equality
 * and hashing defer to that map's key set. Removal keeps the multimap's running total in step.
 * Iteration goes through MultimapKeyIterator over the map's entries, and clear hands that iterator
 * to zzcc.OooO00o.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapKeySet extends MapKeySet {
  public final AbstractMapMultimap multimap;

  public MultimapKeySet(AbstractMapMultimap multimap, Map map) {
    super(map);
    this.multimap = multimap;
  }

  @Override
  public final Iterator iterator() {
    return new MultimapKeyIterator(this, map.entrySet().iterator());
  }

  @Override
  public final boolean containsAll(Collection<?> collection) {
    return map.keySet().containsAll(collection);
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    return this == object || map.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return map.keySet().hashCode();
  }

  @Override
  public final boolean remove(Object key) {
    // Removing a key clears its value collection and subtracts its former size from the multimap
    // total, so a key with 3 values lowers the total by 3. The result is true only if that
    // collection held values, so a key mapped to an empty collection yields false even though it
    // is removed.
    Collection collection = (Collection) map.remove(key);
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      AbstractMapMultimap.subtractFromTotalSize(multimap, count);
      return count > 0;
    }
    return false;
  }

  @Override
  public final void clear() {
    zzcc.OooO00o(iterator());
  }
}
