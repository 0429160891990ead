/*
 * Supplies a fresh ProtoBuilder.BuilderHolder.Builder on each get() call, through one shared
 * stateless INSTANCE that getInstance() returns.
 */
package unnamed;

import java8.util.function.Supplier;

public final class InstanceSupplier implements Supplier {
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new ProtoBuilder.BuilderHolder.Builder<>();
    }
}
