/*
 * Lazily runs PredicateUtils.filter on a stored source and predicate. Nothing is filtered at
 * construction, and every get call invokes filter again rather than keeping an earlier result.
 */
package unnamed;

import java8.util.function.Predicate;
import java8.util.function.Supplier;

/**
 * Defers {@code PredicateUtils.filter(source, predicate)} until the value is requested.
 */
public final class FilteredSupplier implements Supplier {
    public final PredicateUtils.DoubleSource source;
    public final Predicate predicate;

    public FilteredSupplier(PredicateUtils.DoubleSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    public static Supplier create(PredicateUtils.DoubleSource source, Predicate predicate) {
        return new FilteredSupplier(source, predicate);
    }

    @Override
    public Object get() {
        return PredicateUtils.filter(this.source, this.predicate);
    }
}
