/*
 * Shared stateless DoubleFunction whose apply returns its primitive double autoboxed as a Double.
 */
package unnamed;

import java8.util.function.DoubleFunction;

public final class DoubleBoxer implements DoubleFunction {

    public static final DoubleBoxer INSTANCE = new DoubleBoxer();

    public static DoubleFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(double t) {
        return t;
    }
}
