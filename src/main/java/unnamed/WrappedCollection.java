/*
 * Live view of the values under one key of an AbstractMapMultimap. Reads and writes go to
 * delegate, and each change updates the multimap's total size. When the root view goes from empty
 * to non-empty it puts its key into the backing map, and when it goes back to empty it removes the
 * key. A view built from another keeps it as ancestor: map updates are forwarded to the root, and
 * access fails with ConcurrentModificationException if the ancestor's delegate was replaced after
 * this view was made.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class WrappedCollection extends AbstractCollection {

    /**
     * ancestorDelegate snapshots the ancestor's collection now, for the identity check in
     * refreshDelegate.
     */
    public WrappedCollection(AbstractMapMultimap abstractMapMultimap, Object obj, Collection collection, WrappedCollection wrappedCollection) {
        this.multimap = abstractMapMultimap;
        this.key = obj;
        this.delegate = collection;
        this.ancestor = wrappedCollection;
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    /**
     * Only the root wrapper writes to the map, storing its delegate under key; sub-views recurse
     * upward.
     */
    public final void addToMap() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            AbstractMapMultimap.getMap(this.multimap).put(this.key, this.delegate);
        }
    }

    /**
     * Removes the key only when the root's delegate is empty, so emptying a sub-view while the
     * root still holds values keeps the entry.
     */
    public final void removeFromMapIfEmpty() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.removeFromMapIfEmpty();
        } else if (this.delegate.isEmpty()) {
            AbstractMapMultimap.getMap(this.multimap).remove(this.key);
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is read before the add because the map entry is created only on the
        // empty-to-non-empty step. Example: the first add to an empty delegate bumps the total by
        // one and puts the key into the map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            AbstractMapMultimap.incrementTotalSize(this.multimap);
            if (isEmpty) {
                addToMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // Calling size() also refreshes delegate before the add.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            // The total grows by the real change in size, which can be less than the input count.
            // Example: size 2 becoming 4 after three elements adds 2.
            AbstractMapMultimap.addToTotalSize(this.multimap, this.delegate.size() - size);
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final void clear() {
        int size = size();
        // Clearing an empty collection changes nothing, not even the map; otherwise the total
        // drops by the old size.
        if (size != 0) {
            this.delegate.clear();
            AbstractMapMultimap.subtractFromTotalSize(this.multimap, size);
            removeFromMapIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        // Equality and hashing follow the current delegate's own rules.
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new SynchronizedIteratorBase(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            AbstractMapMultimap.decrementTotalSize(this.multimap);
            removeFromMapIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // The difference is zero or negative here. Example: 5 elements falling to 3 passes -2,
            // which lowers the total.
            AbstractMapMultimap.addToTotalSize(this.multimap, this.delegate.size() - size);
            removeFromMapIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        // No empty-input shortcut here: retaining against an empty collection removes every
        // element.
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            AbstractMapMultimap.addToTotalSize(this.multimap, this.delegate.size() - size);
            removeFromMapIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @NullableDecl
    public final Object key;
    /**
     * Not final, because refreshDelegate may swap an empty delegate for the map's current
     * collection.
     */
    public Collection delegate;

    @NullableDecl
    public final WrappedCollection ancestor;

    @NullableDecl
    public final Collection ancestorDelegate;
    public final AbstractMapMultimap multimap;


    /**
     * A sub-view first refreshes the chain above it, then compares the ancestor's delegate by
     * identity with the captured one. A root whose delegate is empty looks the key up again and
     * adopts any non-null collection found, so a view made before the key was re-added follows the
     * new collection.
     */
    public final void refreshDelegate() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.refreshDelegate();
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) AbstractMapMultimap.getMap(this.multimap).get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }
}
