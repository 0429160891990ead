/*
 * Keeps a PredicateUtils.DoubleSource and a LongPredicate from construction and, on each get,
 * returns PredicateUtils.filter(src, predicate), computing it again every call without caching.
 */
package unnamed;

import java8.util.function.LongPredicate;
import java8.util.function.Supplier;

public final class SupplierWrapper implements Supplier {
  public final PredicateUtils.DoubleSource src;
  public final LongPredicate predicate;

  public SupplierWrapper(PredicateUtils.DoubleSource src, LongPredicate predicate) {
    this.src = src;
    this.predicate = predicate;
  }

  public static Supplier create(PredicateUtils.DoubleSource src, LongPredicate predicate) {
    return new SupplierWrapper(src, predicate);
  }

  @Override
  public Object get() {
    return PredicateUtils.filter(src, predicate);
  }
}
