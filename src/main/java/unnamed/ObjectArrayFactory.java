/*
 * Stateless IntFunction singleton that passes the requested size to ArrayFactory.create and
 * returns whatever that call yields.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class ObjectArrayFactory implements IntFunction {
    public static final ObjectArrayFactory INSTANCE = new ObjectArrayFactory();

    public static IntFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(int size) {
        return ArrayFactory.create(size);
    }
}
