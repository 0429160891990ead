/*
 * BiConsumer that casts its container to long[] and passes the stored ToLongFunction, held in the
 * field named supplier, to Collectors.OooOOo along with the array and the element. Any other
 * container type fails with ClassCastException.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;
import java8.util.stream.Collectors;

public final class ToLongArrayAccumulator implements BiConsumer {

    public static BiConsumer of(ToLongFunction supplier) {
        return new ToLongArrayAccumulator(supplier);
    }

    public final ToLongFunction supplier;

    public ToLongArrayAccumulator(ToLongFunction supplier) {
        this.supplier = supplier;
    }

    @Override
    public void accept(final Object o, final Object o2) {
        Collectors.OooOOo(supplier, (long[]) o, o2);
    }
}
