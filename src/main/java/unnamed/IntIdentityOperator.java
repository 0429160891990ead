/*
 * Singleton IntUnaryOperator whose result for each int operand is whatever
 * IntUnaryOperators.OooO0OO returns for it; the shared instance is reached through getInstance.
 */
package unnamed;

import java8.util.function.IntUnaryOperator;
import java8.util.function.IntUnaryOperators;

public final class IntIdentityOperator implements IntUnaryOperator {
    public static final IntIdentityOperator instance;

    static {
        instance = new IntIdentityOperator();
    }

    public IntIdentityOperator() {
    }

    public static IntUnaryOperator getInstance() {
        return IntIdentityOperator.instance;
    }

    @Override
    public int applyAsInt(final int operand) {
        // No state is kept, so the one instance can be shared freely.
        return IntUnaryOperators.OooO0OO(operand);
    }
}
