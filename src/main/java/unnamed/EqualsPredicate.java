/*
 * Predicate that holds one target object and tests each input by passing target and input, in that
 * order, to Predicates.OooO0O0.
 */
package unnamed;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

public final class EqualsPredicate implements Predicate {

    public final Object target;

    public EqualsPredicate(Object target) {
        this.target = target;
    }

    public static Predicate equalTo(Object target) {
        return new EqualsPredicate(target);
    }

    @Override
    public boolean test(Object t) {
        return Predicates.OooO0O0(target, t);
    }
}
