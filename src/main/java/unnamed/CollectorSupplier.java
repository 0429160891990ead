/*
 * Shared stateless supplier whose get returns the result of calling Collectors.o00O0O, once per
 * call.
 */
package unnamed;

import java8.util.function.Supplier;
import java8.util.stream.Collectors;

public final class CollectorSupplier implements Supplier {
    public static final CollectorSupplier INSTANCE = new CollectorSupplier();

    public static Supplier getInstance() { return INSTANCE; }

    @Override
    public Object get() { return Collectors.o00O0O(); }
}
