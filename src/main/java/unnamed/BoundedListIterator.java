/*
 * Walks positions 0 to size by moving a cursor, while subclasses supply the element stored at each
 * index through elementAt. The cursor always sits between elements. next reads the element at the
 * cursor and then advances, and previous steps back first and then reads, so the two calls mirror
 * each other. The constructor passes the start index and size to zzf.zzb before storing them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzf;
import com.google.android.gms.internal.mlkit_vision_common.zzr;

import java.util.NoSuchElementException;

public abstract class BoundedListIterator<E> extends zzr<E> {
    public final int size;
    public int cursor;
    /**
     * next and previous only call this with an index in 0 to size - 1, because their bounds checks
     * run first.
     */
    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the element at the old cursor. For example, with size 3 and
        // cursor 0 this returns element 0 and leaves cursor at 1.
        return this.elementAt(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The pre-decrement makes this return the same element the last next call returned.
        return this.elementAt(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    public BoundedListIterator(int size, int index) {
        zzf.zzb(index, size, "index");
        this.size = size;
        this.cursor = index;
    }
}
