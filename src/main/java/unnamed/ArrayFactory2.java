/*
 * A single shared, stateless IntFunction that turns a requested size into
 * ArrayUtils.createArray(size), for callers that need an array generator.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class ArrayFactory2 implements IntFunction {
    public static final ArrayFactory2 INSTANCE = new ArrayFactory2();

    public static IntFunction getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.IntFunction
    public Object apply(int size) {
        return ArrayUtils.createArray(size);
    }
}
