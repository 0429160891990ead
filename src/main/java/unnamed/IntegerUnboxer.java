/*
 * Shared stateless ToIntFunction that casts its argument to Integer and converts it with
 * IntegerOps.toInt; input that is not an Integer throws ClassCastException.
 */
package unnamed;

import java8.util.function.ToIntFunction;

public final class IntegerUnboxer implements ToIntFunction {

    public static final IntegerUnboxer INSTANCE = new IntegerUnboxer();

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object t) {
        return IntegerOps.toInt((Integer) t);
    }
}
