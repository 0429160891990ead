/*
 * Function that holds one supplier. For each argument it returns what Collectors.Oooo0o yields for
 * that supplier and that argument; of is simply a factory for it.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;

public final class SupplierFunction implements Function {
    public final Supplier supplier;

    public SupplierFunction(final Supplier supplier) {
        this.supplier = supplier;
    }

    public static Function of(final Supplier supplier) {
        return new SupplierFunction(supplier);
    }

    @Override
    public Object apply(final Object o) {
        // The same supplier is passed on every call; only the argument changes.
        return Collectors.Oooo0o(this.supplier, o);
    }
}
