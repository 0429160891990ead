/*
 * Singleton supplier that returns a new, empty StringBuilder on every get call, so separate
 * callers never share one buffer.
 */
package unnamed;

import java8.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier {
    public static final StringBuilderSupplier instance;

    public StringBuilderSupplier() {
    }

    public static Supplier getInstance() {
        return StringBuilderSupplier.instance;
    }

    @Override
    public Object get() {
        return new StringBuilder();
    }

    static {
        instance = new StringBuilderSupplier();
    }
}
