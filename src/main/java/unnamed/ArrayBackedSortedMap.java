/*
 * Keeps a sorted map in two tiers: the smallest keys sit in an ascending list of at most maxSize
 * SmallEntry objects, and all larger keys sit in a TreeMap that also has a live descending view.
 * Lookups binary-search the list and fall back to the TreeMap. Overflow gets entries only once the
 * list is full, and removing a list entry pulls the smallest overflow entry back, so every
 * overflow key stays above every list key. Both tiers start as shared empty collections and are
 * replaced on first write. After makeImmutable, every guarded mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to {@code maxSize} entries in a sorted list and
 * the remaining ones in an overflow tree map.
 */
public class ArrayBackedSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Capacity of the list tier; a put whose insertion point reaches this index goes to overflow
     * instead.
     */
    public final int maxSize;
    public List<SmallEntry> entries;
    public Map<K, V> overflow;
    /**
     * Descending view of overflow, rebuilt each time overflow is replaced by a fresh TreeMap.
     */
    public Map<K, V> overflowView;
    public boolean immutable;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile SmallEntrySet entrySetCache;
    @Override
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    /**
     * When both maps split at the same list size, list entries are compared pairwise in order and
     * then the overflow maps are compared; otherwise the full entry sets are compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayBackedSortedMap)) {
            return super.equals(o);
        }
        ArrayBackedSortedMap<?, ?> that = (ArrayBackedSortedMap)o;
        int size = this.size();
        if (size != that.size()) {
            return false;
        }
        int entryListSize = this.getEntryListSize();
        if (entryListSize == that.getEntryListSize()) {
            for(int i = 0; i < entryListSize; ++i) {
                if (!this.getArrayEntry(i).equals(that.getArrayEntry(i))) {
                    return false;
                }
            }

            return entryListSize != size ? this.overflow.equals(that.overflow) : true;
        } else {
            return this.entrySet().equals(that.entrySet());
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        // A key that is not Comparable fails this cast with ClassCastException; a null key throws
        // NullPointerException from compareTo once the list holds any entry.
        Comparable<K> key = (Comparable<K>)o;
        int index = this.binarySearch((K) key);
        return index >= 0 || this.overflow.containsKey(key);
    }

    @Override
    public final V get(Object o) {
        Comparable<K> key = (Comparable<K>)o;
        int index = this.binarySearch((K) key);
        return index >= 0 ? (V) ((SmallEntry)this.entries.get(index)).getValue() : this.overflow.get(key);
    }

    /**
     * Sums the hash codes of the list entries and adds the overflow map's hash code only when
     * overflow has entries.
     */
    @Override
    public final int hashCode() {
        int entryListSize = this.getEntryListSize();
        int hash = 0;
        for (int i = 0; i < entryListSize; i++) {
            hash += this.entries.get(i).hashCode();
        }
        return this.overflow.size() > 0 ? hash + this.overflow.hashCode() : hash;
    }

    @Override
    public final V put(K key, V value) {
        this.checkMutable();
        int index = this.binarySearch(key);
        if (index >= 0) {
            return (V) ((SmallEntry)this.entries.get(index)).setValue(value);
        } else {
            this.checkMutable();
            // The constructor's empty list cannot grow, so the first insertion swaps in an
            // ArrayList sized to maxSize.
            if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
                this.entries = new ArrayList(this.maxSize);
            }

            int insertionPoint = -(index + 1);
            // The insertion point can reach maxSize only when the list is full and the key sorts
            // after all of it; e.g. maxSize 2, list [1,2], key 5 gives binarySearch -3 and
            // insertion point 2, so the entry goes to overflow.
            if (insertionPoint >= this.maxSize) {
                return (V) this.getOverflowMap().put(key, value);
            } else {
                // A full list with an interior insertion point first evicts its largest entry to
                // overflow; e.g. list [1,3], put 2 moves 3 to overflow and leaves [1,2].
                if (this.entries.size() == this.maxSize) {
                    SmallEntry lastEntry = (SmallEntry)this.entries.remove(this.maxSize - 1);
                    ((SortedMap) this.getOverflowMap()).put(lastEntry.comparableKey(), (V) lastEntry.getValue());
                }

                this.entries.add(insertionPoint, new SmallEntry(this, key, value));
                // Null signals that the key was absent before this call.
                return null;
            }
        }
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new SmallEntrySet(this, null);
        }

        return (Set<Map.Entry<K, V>>) (Set) this.entrySetCache;
    }

    // Returns the index of the key in the entry list, or -(insertion point + 1) if it is absent.
    public final int binarySearch(K key) {
        int high = this.entries.size() - 1;
        int low;
        // The last entry is checked first, so a key larger than every list key returns without a
        // search; e.g. keys [2,5,9] with key 12 give -(2+2) = -4, insertion point 3.
        if (high >= 0) {
            low = key.compareTo(((SmallEntry)this.entries.get(high)).comparableKey());
            if (low > 0) {
                return -(high + 2);
            }

            if (low == 0) {
                return high;
            }
        }

        low = 0;

        while(low <= high) {
            int middle = (low + high) / 2;
            int comp = key.compareTo(((SmallEntry)this.entries.get(middle)).comparableKey());
            if (comp < 0) {
                high = middle - 1;
            } else {
                if (comp <= 0) {
                    return middle;
                }

                low = middle + 1;
            }
        }

        // When the loop exits, low is the insertion point; e.g. keys [2,5,9] with key 3 narrow to
        // low 1 and return -2.
        return -(low + 1);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // The view is wrapped separately because it is a distinct object from overflow.
            this.overflow = (Map)(this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow));
            this.overflowView = (Map)(this.overflowView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowView));
            this.immutable = true;
        }

    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    /**
     * Both tiers start as immutable empty collections until the first put or overflow access swaps
     * them.
     */
    public ArrayBackedSortedMap(int size, MapOptions options) {
        this.maxSize = size;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.overflowView = Collections.emptyMap();
    }

    public final V removeArrayEntry(int i) {
        this.checkMutable();
        V v_ret = (V) ((SmallEntry)this.entries.remove(i)).getValue();
        // Overflow keys all exceed list keys, so appending the smallest one keeps the list sorted
        // and full again.
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the freed list slot.
            Iterator<Entry<K, V>> it = this.getOverflowMap().entrySet().iterator();
            Entry<K, V> next = (Entry)it.next();
            this.entries.add(new SmallEntry(this, (Comparable)next.getKey(), (V) next.getValue()));
            it.remove();
        }

        return v_ret;
    }

    @Override
    public final V remove(Object o) {
        this.checkMutable();
        Comparable<K> key = (Comparable<K>)o;
        int index = this.binarySearch((K) key);
        if (index >= 0) {
            return this.removeArrayEntry(index);
        } else {
            // An empty overflow returns null without being touched.
            return this.overflow.isEmpty() ? null : this.overflow.remove(key);
        }
    }

    /**
     * Iterates only the overflow entries, from the largest key down; list entries are not
     * included.
     */
    public final Iterable<Map.Entry<K, V>> descendingEntrySet() {
        return this.overflow.isEmpty() ? EmptyIterables.iterable() : this.overflowView.entrySet();
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> getOverflowMap() {
        this.checkMutable();
        // The first call replaces the empty immutable map with a TreeMap and its descending view;
        // because checkMutable runs first, an immutable map throws here.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap<K, V>();
            this.overflowView = ((TreeMap)this.overflow).descendingMap();
        }

        return (SortedMap)this.overflow;
    }

    public final int getEntryListSize() {
        return this.entries.size();
    }

    public final Map.Entry<K, V> getArrayEntry(int index) {
        return (Map.Entry)this.entries.get(index);
    }

    /**
     * Removes the list entry at index and returns its value, refilling from overflow as
     * removeArrayEntry does.
     */
    public static Object valueAt(ArrayBackedSortedMap h, int index) {
        return h.removeArrayEntry(index);
    }

    public static void checkMutableOf(ArrayBackedSortedMap h) {
        h.checkMutable();
    }

    public static Map getOverflowMapOf(ArrayBackedSortedMap h) {
        return h.overflow;
    }

    public static List getEntryListOf(ArrayBackedSortedMap h) {
        return h.entries;
    }
}
