/*
 * Wraps a Comparator as a BinaryOperator: apply gives the stored comparator and both operands to
 * BinaryOperators.OooO00o and returns its result.
 */
package unnamed;

import java.util.Comparator;

import java8.util.function.BinaryOperator;
import java8.util.function.BinaryOperators;

public final class ComparatorBinaryOperator implements BinaryOperator {
    public static BinaryOperator of(Comparator comparator) {
        return new ComparatorBinaryOperator(comparator);
    }

    /**
     * The same comparator serves every apply call, so it must accept every operand type this
     * operator receives.
     */
    public final Comparator comparator;

    public ComparatorBinaryOperator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public Object apply(Object first, Object second) {
        return BinaryOperators.OooO00o(comparator, first, second);
    }
}
