/*
 * Supplier that holds one spliterator and returns ArrayUtils.fromSpliterator of it on each get, so
 * the call waits until a value is asked for.
 */
package unnamed;

import java8.util.Spliterator;
import java8.util.function.Supplier;

public final class SpliteratorSupplier implements Supplier {
    public final Spliterator s;

    public SpliteratorSupplier(Spliterator s) { this.s = s; }

    public static Supplier of(Spliterator s) { return new SpliteratorSupplier(s); }

    @Override
    public Object get() { return ArrayUtils.fromSpliterator(this.s); }
}
