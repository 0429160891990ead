/*
 * A shared ToLongFunction that casts its argument to Long and unboxes it with
 * BiConsumerHelper.unboxLong; an argument that is not a Long throws ClassCastException.
 */
package unnamed;

import java8.util.function.ToLongFunction;

public final class LongValueFunction implements ToLongFunction {
    public static final LongValueFunction INSTANCE = new LongValueFunction();

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        return BiConsumerHelper.unboxLong((Long) obj);
    }
}
