/*
 * LongFunction that stores an IntFunction and routes each apply(long) call, with the long
 * argument, to IntFunctionApplier.applyIntFunction.
 */
package unnamed;

import java8.util.function.IntFunction;
import java8.util.function.LongFunction;

public final class IntFunctionLongAdapter implements LongFunction {

    public final IntFunction function;

    public IntFunctionLongAdapter(IntFunction intFunction) {
        this.function = intFunction;
    }

    public static LongFunction of(IntFunction intFunction) {
        return new IntFunctionLongAdapter(intFunction);
    }

    @Override
    public Object apply(long j) {
        return ((EventLogger.FunctionHelpers.IntFunctionApplier) null).applyIntFunction(this.function, j);
    }
}
