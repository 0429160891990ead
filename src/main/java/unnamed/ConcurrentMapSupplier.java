/*
 * A single shared, stateless Supplier that returns a new, empty ConcurrentHashMap on each get()
 * call, so every caller gets its own concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java8.util.function.Supplier;

public final class ConcurrentMapSupplier implements Supplier {
    public static final ConcurrentMapSupplier INSTANCE = new ConcurrentMapSupplier();

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.Supplier
    public Object get() {
        return new ConcurrentHashMap();
    }
}
