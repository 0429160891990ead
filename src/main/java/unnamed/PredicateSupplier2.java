/*
 * Supplier that holds a DoubleSource and an IntPredicate and, on every get call, passes both to
 * PredicateUtils.create and returns the result, so that call waits until a value is requested.
 */
package unnamed;

import java8.util.function.IntPredicate;
import java8.util.function.Supplier;

public final class PredicateSupplier2 implements Supplier {
    public final PredicateUtils.DoubleSource source;
    public final IntPredicate predicate;

    public PredicateSupplier2(PredicateUtils.DoubleSource doubleSource, IntPredicate intPredicate) {
        this.source = doubleSource;
        this.predicate = intPredicate;
    }

    public static Supplier create(PredicateUtils.DoubleSource doubleSource, IntPredicate intPredicate) {
        return new PredicateSupplier2(doubleSource, intPredicate);
    }

    @Override // java8.util.function.Supplier
    public Object get() {
        return PredicateUtils.create(this.source, this.predicate);
    }
}
