/*
 * Supplies the result of Collectors.OooO() afresh on each get call, through one shared, stateless
 * instance.
 */
package unnamed;

import java8.util.function.Supplier;
import java8.util.stream.Collectors;

public final class CollectionSupplier implements Supplier {
    public static final CollectionSupplier instance = new CollectionSupplier();

    /**
     * Returns the same shared object on every call.
     */
    public static Supplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return Collectors.OooO();
    }
}
