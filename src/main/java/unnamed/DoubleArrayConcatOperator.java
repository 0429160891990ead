/*
 * Shared singleton binary operator that casts both operands to double arrays and returns whatever
 * a Collectors helper produces for that pair.
 */
package unnamed;

import java8.util.function.BinaryOperator;
import java8.util.stream.Collectors;

public final class DoubleArrayConcatOperator implements BinaryOperator {
    public static final DoubleArrayConcatOperator instance;

    public DoubleArrayConcatOperator() {
    }

    public static BinaryOperator getInstance() {
        return DoubleArrayConcatOperator.instance;
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        // A non-double[] operand raises ClassCastException at the cast.
        return Collectors.o0OoOo0((double[])o, (double[]) o2);
    }

    static {
        instance = new DoubleArrayConcatOperator();
    }
}
