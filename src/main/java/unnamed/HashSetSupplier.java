/*
 * Shared stateless Supplier; get builds a new empty HashSet on every call, so results are never
 * shared between callers.
 */
package unnamed;

import java.util.HashSet;

import java8.util.function.Supplier;

public final class HashSetSupplier implements Supplier {

    public static final HashSetSupplier INSTANCE = new HashSetSupplier();

    public static Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new HashSet();
    }
}
