/*
 * An Iterator that runs each element of a backing iterator through transform as next is called.
 * hasNext and remove go straight to the backing iterator, so remove's support and rules are those
 * of the backing iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformedIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    public abstract T transform(F f);

    public TransformedIterator(Iterator<? extends F> it) {
        this.backingIterator = Objects.requireNonNull(it);
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final void remove() {
        this.backingIterator.remove();
    }
}
