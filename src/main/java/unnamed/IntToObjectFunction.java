/*
 * Stateless IntFunction singleton that returns ArrayFactory.create for each int it receives;
 * INSTANCE and getInstance give the same object.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class IntToObjectFunction implements IntFunction {
    public static final IntToObjectFunction INSTANCE = new IntToObjectFunction();

    public static IntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(int value) {
        return ArrayFactory.create(value);
    }
}
