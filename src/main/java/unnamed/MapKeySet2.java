/*
 * Presents the keys of a BaseMap as a live Set view. clear, contains and size delegate to the map,
 * while iterator and remove use backingMap when it is non-null and otherwise use EntryIterator and
 * BaseMap.removeEntry.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet2 extends AbstractSet {

    public final BaseMap map;

    public MapKeySet2(BaseMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        BaseMap baseMap = this.map;
        Map baseInternalMap = baseMap.backingMap();
        // Without a backing map, iterate the map's own entries.
        return baseInternalMap != null
                ? baseInternalMap.keySet().iterator()
                : new EntryIterator(baseMap);
    }

    @Override
    public final boolean remove(@NullableDecl Object key) {
        Map internalMap = this.map.backingMap();
        if (internalMap != null) {
            return internalMap.keySet().remove(key);
        }
        // removeEntry signals a miss by returning the notFound sentinel, compared by reference, so
        // any other returned value means a key was removed.
        if (BaseMap.removeEntry(this.map, key) != BaseMap.notFound()) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
