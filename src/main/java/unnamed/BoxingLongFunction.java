/*
 * Stateless LongFunction singleton: apply passes each long to EventLogger.boxLong and returns that
 * result, so one shared INSTANCE is enough.
 */
package unnamed;

import java8.util.function.LongFunction;

public final class BoxingLongFunction implements LongFunction {
    public static final BoxingLongFunction INSTANCE = new BoxingLongFunction();

    public static LongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(long value) {
        return EventLogger.boxLong(value);
    }
}
