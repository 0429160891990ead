/*
 * Provides a single shared IntConsumer instance, handed out by getInstance instead of creating new
 * ones.
 */
package unnamed;

import java8.util.function.IntConsumer;

public final class IntConsumerStub implements IntConsumer {
    public static final IntConsumerStub INSTANCE = new IntConsumerStub();

    public static IntConsumer getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.IntConsumer
    public void accept(int i) {
        ((Diagnostics.IntSink) null).consume(i);
    }
}
