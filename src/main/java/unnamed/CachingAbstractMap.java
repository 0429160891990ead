/*
 * Base map whose entry set comes from the subclass's createEntrySet and whose values view is a
 * ValuesView over the map itself. Each is built on first request and the same object is returned
 * afterwards.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class CachingAbstractMap<K, V> extends AbstractMap<K,V> {

    /**
     * Transient, so a deserialized map starts with null caches and rebuilds them on demand.
     */
    @NullableDecl public transient Set<Map.Entry<K,V>> entrySetCache;
    @NullableDecl public transient Collection<V> valuesCache;

    public abstract Set<Map.Entry<K,V>> createEntrySet();

    @Override
    final public Set<Entry<K,V>> entrySet() {
        Set<Entry<K,V>> result = entrySetCache;
        return (result == null) ? (entrySetCache = createEntrySet()) : result;
    }

    @Override
    final public Collection<V> values() {
        Collection<V> result = valuesCache;
        return (result == null) ? (valuesCache = (Collection<V>)new ValuesView(this)) : result;
    }
}
