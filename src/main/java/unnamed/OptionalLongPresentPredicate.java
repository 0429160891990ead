/*
 * One shared Predicate that is true when its OptionalLong argument holds a value.
 */
package unnamed;

import java8.util.OptionalLong;
import java8.util.function.Predicate;

public final class OptionalLongPresentPredicate implements Predicate {
    public static final OptionalLongPresentPredicate instance = new OptionalLongPresentPredicate();

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // An argument that is not an OptionalLong throws ClassCastException; a null argument
        // throws NullPointerException.
        return ((OptionalLong) value).isPresent();
    }
}
