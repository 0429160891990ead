/*
 * Supplier that calls PredicateUtils.create with the stored DoubleSource and DoublePredicate on
 * every get, so create runs once per get rather than once at construction. of is a factory for the
 * same object.
 */
package unnamed;

import java8.util.function.DoublePredicate;
import java8.util.function.Supplier;

public final class PredicateSupplier implements Supplier {

    public final PredicateUtils.DoubleSource source;
    public final DoublePredicate predicate;

    public PredicateSupplier(final PredicateUtils.DoubleSource source, final DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    public static Supplier of(final PredicateUtils.DoubleSource source, final DoublePredicate predicate) {
        return new PredicateSupplier(source, predicate);
    }

    @Override
    public Object get() {
        return PredicateUtils.create(source, predicate);
    }
}
