/*
 * Stateless predicate shared through INSTANCE that tests whether an OptionalInt has a value; any
 * other argument type fails its cast.
 */
package unnamed;

import java8.util.OptionalInt;
import java8.util.function.Predicate;

public final class OptionalIntPresentPredicate implements Predicate {
    public static final OptionalIntPresentPredicate INSTANCE = new OptionalIntPresentPredicate();

    public static Predicate getInstance() {
        return INSTANCE;
    }
    @Override
    public boolean test(Object object) {
        return ((OptionalInt) object).isPresent();
    }

}
