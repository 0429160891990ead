/*
 * Live key view of a map: contains, isEmpty and size read the backing map on each call, so later
 * changes to the map show through. A null map fails at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapKeySet<K, V> extends AbstractKeySet<K> {

    public final Map<K,V> map;

    public MapKeySet(Map<K,V> map) {
        this.map = Objects.requireNonNull(map);
    }

    @Override
    public final boolean contains(Object o) { return map.containsKey(o); }

    @Override
    public final boolean isEmpty() { return map.isEmpty(); }

    @Override
    public final int size() { return map.size(); }

    @Override
    public Iterator<K> iterator() {
        throw null;
    }

}
