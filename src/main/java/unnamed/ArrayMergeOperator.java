/*
 * Wraps a stored binary operator so that two operands, cast to Object arrays, are passed with it
 * to a Collectors helper; that helper's result is returned as the merged value.
 */
package unnamed;

import java8.util.function.BinaryOperator;
import java8.util.stream.Collectors;

public final class ArrayMergeOperator implements BinaryOperator {
    public final BinaryOperator operator;

    public ArrayMergeOperator(final BinaryOperator operator) {
        this.operator = operator;
    }

    public static BinaryOperator of(final BinaryOperator operator) {
        return new ArrayMergeOperator(operator);
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        // An operand that is not an Object array raises ClassCastException before the helper runs.
        return Collectors.OoooOoO(this.operator, (Object[]) o, (Object[]) o2);
    }
}
