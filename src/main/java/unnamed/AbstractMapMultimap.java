/*
 * Stores a multimap as a map from each key to a Collection of that key's values, and totalSize
 * counts the values across all the collections. Subclasses supply createCollection and
 * wrapCollection. The static helpers let other classes change totalSize or reach the map directly,
 * so any code that changes a value collection must move totalSize by the same amount.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapMultimap<K, V> extends AbstractMultimap<K, V> implements Serializable {
    public transient Map<K, Collection<V>> map;
    public transient int totalSize;

    /**
     * totalSize starts at 0, so the map must be empty; a non-empty map throws
     * IllegalArgumentException.
     */
    public AbstractMapMultimap(Map<K, Collection<V>> map2) {
        if (!map2.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map2;
    }

    public static void removeEntry(AbstractMapMultimap abstractMapMultimap, Object obj) {
        Map map = abstractMapMultimap.map;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            removed = map.remove(obj);
        } catch (ClassCastException | NullPointerException e) {
            // a key the map cannot hold counts as absent
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            // The size is read before clear empties the collection, so a key with 3 values lowers
            // totalSize by 3, and any view still holding the collection then sees it empty.
            int size = collection.size();
            collection.clear();
            abstractMapMultimap.totalSize -= size;
        }
    }

    public final List<V> wrapList(@NullableDecl K k, List<V> list, @NullableDecl WrappedCollection wrappedCollection) {
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, k, list, wrappedCollection) : new WrappedList(this, k, list, wrappedCollection);
    }

    @Override
    public final Map<K, Collection<V>> createAsMap() {
        return new AsMap(this, this.map);
    }

    @Override
    public final Set<K> createKeySet() {
        return new MultimapKeySet(this, this.map);
    }

    public final Collection<V> getCollection(@NullableDecl K k) {
        Collection<V> collection = this.map.get(k);
        // An absent key gets a fresh collection that is wrapped but not stored in the map here.
        if (collection == null) {
            collection = createCollection();
        }
        return wrapCollection(k, collection);
    }

    public abstract Collection<V> createCollection();

    public final void clear() {
        // Each collection is cleared before the map is, so wrappers still holding one see it
        // empty.
        for (Collection clear : this.map.values()) {
            clear.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    @Override
    public final boolean put(@NullableDecl K k, @NullableDecl V v) {
        Collection collection = this.map.get(k);
        if (collection == null) {
            // The new collection enters the map only after its first add succeeds, so this path
            // never stores an empty collection.
            Collection<V> createCollection = createCollection();
            if (createCollection.add(v)) {
                this.totalSize++;
                this.map.put(k, createCollection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(v)) {
            return false;
        } else {
            this.totalSize++;
            return true;
        }
    }

    /**
     * Returns the count before decrementing, unlike addToTotalSize and subtractFromTotalSize,
     * which return the new count: from 5 this returns 5 and leaves 4, and adding 3 after that
     * returns 7.
     */
    public static int decrementTotalSize(AbstractMapMultimap multimap) {
        return multimap.totalSize--;
    }

    public static int incrementTotalSize(AbstractMapMultimap multimap) {
        return multimap.totalSize++;
    }

    public static int addToTotalSize(AbstractMapMultimap multimap, int amount) {
        return multimap.totalSize += amount;
    }

    public static int subtractFromTotalSize(AbstractMapMultimap multimap, int amount) {
        return multimap.totalSize -= amount;
    }

    public static Map getMap(AbstractMapMultimap multimap) {
        return multimap.map;
    }

    public abstract Collection<V> wrapCollection(@NullableDecl K k, Collection<V> collection);
}
