/*
 * A shared IntConsumer that forwards each int it receives to EventLogger.intTarget through
 * acceptValue.
 */
package unnamed;

import java8.util.function.IntConsumer;

public final class IntSink implements IntConsumer {
    public static final IntSink INSTANCE = new IntSink();

    public static IntConsumer getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.IntConsumer
    public final void accept(int i) {
        EventLogger.intTarget.acceptValue(i);
    }
}
