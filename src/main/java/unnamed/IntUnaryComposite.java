/*
 * Combines two IntUnaryOperators into one: applyAsInt passes both operators and the operand to
 * IntUnaryOperators.OooO00o, which decides how they are chained. compose is a factory for the same
 * object.
 */
package unnamed;

import java8.util.function.IntUnaryOperator;
import java8.util.function.IntUnaryOperators;

public final class IntUnaryComposite implements IntUnaryOperator {

    public final IntUnaryOperator first;
    public final IntUnaryOperator second;

    public IntUnaryComposite(final IntUnaryOperator first,
            final IntUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    public static IntUnaryOperator compose(final IntUnaryOperator first,
                                           final IntUnaryOperator second) {
        return new IntUnaryComposite(first, second);
    }

    @Override
    public int applyAsInt(final int operand) {
        return IntUnaryOperators.OooO00o(first, second, operand);
    }
}
