package unnamed;

import java8.util.function.ToDoubleFunction;

public final class DoubleValueFunction implements ToDoubleFunction {
    public static final DoubleValueFunction instance;

    public DoubleValueFunction() {
    }

    public static ToDoubleFunction getInstance() {
        return DoubleValueFunction.instance;
    }

    @Override
    public double applyAsDouble(final Object o) {
        // A non-Double argument fails with ClassCastException here.
        return DoubleArrays.unboxDouble((Double) o);
    }

    static {
        instance = new DoubleValueFunction();
    }
}
