/*
 * A single shared, stateless LongBinaryOperator that returns the larger of two longs and can serve
 * as a reduction step; for example, applyAsLong(3, 7) returns 7.
 */
package unnamed;

import java8.util.function.LongBinaryOperator;

public final class MaxOperator implements LongBinaryOperator {
    public static final MaxOperator INSTANCE = new MaxOperator();

    public static LongBinaryOperator getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.LongBinaryOperator
    public long applyAsLong(long left, long right) {
        return Math.max(left, right);
    }
}
