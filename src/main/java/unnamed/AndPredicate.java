/*
 * Adapts two stored predicates into one Predicate: test hands both of them, together with the
 * tested value, to Predicates.OooO00o and returns its boolean unchanged.
 */
package unnamed;

import java8.util.function.Predicate;
import java8.util.function.Predicates;

public final class AndPredicate implements Predicate {
    public static Predicate of(Predicate one, Predicate two) {
        return new AndPredicate(one, two);
    }

    public final Predicate one;
    public final Predicate two;

    public AndPredicate(Predicate one, Predicate two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public boolean test(final Object t) {
        return Predicates.OooO00o(one, two, t);
    }
}
