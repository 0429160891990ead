/*
 * Shared stateless function that casts its argument to double[] and returns Collectors.OooOO0o of
 * it; any other type throws ClassCastException.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class DoubleArrayFunction implements Function {
    public static final DoubleArrayFunction INSTANCE = new DoubleArrayFunction();

    public static Function getInstance() { return INSTANCE; }

    @Override
    public Object apply(Object at) { return Collectors.OooOO0o((double[])at); }
}
