/*
 * A single shared, stateless Supplier that returns a new StreamBuilders.Holder.Builder on every
 * get() call, so no two callers share builder state.
 */
package unnamed;

import java8.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    public static final BuilderSupplier INSTANCE = new BuilderSupplier();

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.Supplier
    public Object get() {
        return new StreamBuilders.Holder.Builder();
    }
}
