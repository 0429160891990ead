/*
 * Captures one value at construction; every get returns Collectors.OooOo0 applied to that value.
 */
package unnamed;

import java8.util.function.Supplier;
import java8.util.stream.Collectors;

public final class ValueSupplier implements Supplier {
    public final Object value;

    public ValueSupplier(Object value) {
        this.value = value;
    }

    /**
     * Works like the constructor: each call builds a new supplier.
     */
    public static Supplier of(Object value) {
        return new ValueSupplier(value);
    }

    @Override
    public Object get() {
        return Collectors.OooOo0(value);
    }
}
