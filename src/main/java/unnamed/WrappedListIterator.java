/*
 * Gives list-iterator access to a collection that belongs to a multimap, forwarding each call to
 * the delegate ListIterator after validateIterator runs. add also keeps the multimap's total size
 * in step and, when the collection was empty before the add, calls owner.addToMap. The second
 * constructor starts the delegate at a given index of the owner's List.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends SynchronizedIteratorBase implements ListIterator {
    public final AbstractWrappedCollection owner;

    public WrappedListIterator(AbstractWrappedCollection abstractWrappedCollection) {
        super(abstractWrappedCollection);
        this.owner = abstractWrappedCollection;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Emptiness must be read before the delegate add, since afterwards the collection is never
        // empty and addToMap would never run.
        boolean isEmpty = this.owner.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        // Each element added through this iterator is counted in the multimap's total here.
        AbstractMapMultimap.incrementTotalSize(this.owner.multimap);
        if (isEmpty) {
            this.owner.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // set replaces an element in place, so neither the total size nor the map entry is
        // touched.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    public WrappedListIterator(AbstractWrappedCollection abstractWrappedCollection, int i) {
        // The delegate must be a List for this cast to succeed, and i must lie between 0 and its
        // size, or listIterator throws IndexOutOfBoundsException.
        super(abstractWrappedCollection, ((List) abstractWrappedCollection.delegate).listIterator(i));
        this.owner = abstractWrappedCollection;
    }
}
