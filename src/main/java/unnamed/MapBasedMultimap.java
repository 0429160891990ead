/*
 * A concrete multimap that passes its backing map, from each key to a collection of values, to
 * AbstractMapBasedMultimap.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public class MapBasedMultimap<K, V> extends AbstractMapBasedMultimap<K, V> {
    public MapBasedMultimap(Map<K, Collection<V>> map) {
        super(map);
    }
}
