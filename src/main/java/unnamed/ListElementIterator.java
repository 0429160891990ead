/*
 * IndexedIterator over a zzu list. The list size is read once at construction and passed up with
 * the start position, and each element is fetched with list.get(index).
 */
package unnamed;

import com.google.android.gms.internal.common.zzu;

public final class ListElementIterator<E> extends IndexedIterator<E> {

    public final zzu<E> list;

    public ListElementIterator(zzu<E> list, int start) {
        super(list.size(), start);
        this.list = list;
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

}
