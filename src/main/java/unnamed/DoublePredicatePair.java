/*
 * A DoublePredicate built from two others; each test passes both stored predicates and the tested
 * value to DoublePredicates.OooO0OO and returns its answer.
 */
package unnamed;

import java8.util.function.DoublePredicate;
import java8.util.function.DoublePredicates;

public final class DoublePredicatePair implements DoublePredicate {
    public final DoublePredicate firstPredicate;
    public final DoublePredicate secondPredicate;

    public DoublePredicatePair(DoublePredicate first, DoublePredicate second) {
        this.firstPredicate = first;
        this.secondPredicate = second;
    }

    public static DoublePredicate of(DoublePredicate first, DoublePredicate second) {
        return new DoublePredicatePair(first, second);
    }

    @Override
    public boolean test(double value) {
        // OooO0OO decides how the two results combine; this class only supplies them.
        return DoublePredicates.OooO0OO(firstPredicate, secondPredicate, value);
    }
}
