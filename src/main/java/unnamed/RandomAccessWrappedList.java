/*
 * WrappedList variant that only adds the RandomAccess marker, passing all four constructor
 * arguments to the superclass unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(AbstractMapMultimap abstractMapMultimap, Object obj, List list, WrappedCollection ancestor) {
        super(abstractMapMultimap, obj, list, ancestor);
    }
}
