/*
 * One shared Predicate that returns true exactly when its argument is null, by way of
 * Objects.isNull.
 */
package unnamed;

import java8.util.Objects;
import java8.util.function.Predicate;

public final class NullPredicate implements Predicate {
    public static final NullPredicate instance = new NullPredicate();

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        return Objects.isNull(value);
    }
}
