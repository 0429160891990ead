/*
 * Double operator that holds two operators and evaluates them together through
 * DoubleUnaryOperators.OooO00o, with compose as a factory.
 */
package unnamed;

import java8.util.function.DoubleUnaryOperator;
import java8.util.function.DoubleUnaryOperators;

public final class ComposedDoubleOperator implements DoubleUnaryOperator {
    public final DoubleUnaryOperator first;
    public final DoubleUnaryOperator second;

    public ComposedDoubleOperator(DoubleUnaryOperator first, DoubleUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    public static DoubleUnaryOperator compose(DoubleUnaryOperator first, DoubleUnaryOperator second) { return new ComposedDoubleOperator(first, second); }

    @Override
    public double applyAsDouble(double value) { return DoubleUnaryOperators.OooO00o(this.first, this.second, value); }
}
