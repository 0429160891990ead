/*
 * Singleton IntBinaryOperator that combines two ints with Integers.sum and returns the result.
 */
package unnamed;

import java8.lang.Integers;
import java8.util.function.IntBinaryOperator;

public final class IntSumOperator implements IntBinaryOperator {
    public static final IntSumOperator instance;

    public IntSumOperator() {
    }

    public static IntBinaryOperator getInstance() {
        return IntSumOperator.instance;
    }

    @Override
    public int applyAsInt(final int n, final int n2) {
        // As with int addition, overflow wraps: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return Integers.sum(n, n2);
    }

    static {
        instance = new IntSumOperator();
    }
}
