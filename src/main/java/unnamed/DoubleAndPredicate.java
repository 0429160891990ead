/*
 * Combines two double predicates into one: test passes both, with the tested value, to
 * DoublePredicates.OooO00o and returns its answer.
 */
package unnamed;

import java8.util.function.DoublePredicate;
import java8.util.function.DoublePredicates;

public final class DoubleAndPredicate implements DoublePredicate {
    public final DoublePredicate first;
    public final DoublePredicate second;

    /**
     * Both predicates are kept in the order given and are fixed for the object's life.
     */
    public DoubleAndPredicate(DoublePredicate first, DoublePredicate second) {
        this.first = first;
        this.second = second;
    }

    public static DoublePredicate of(DoublePredicate first, DoublePredicate second) {
        return new DoubleAndPredicate(first, second);
    }

    @Override
    public boolean test(double value) {
        return DoublePredicates.OooO00o(this.first, this.second,
                value);
    }
}
