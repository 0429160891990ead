/*
 * Stateless BiConsumer that casts both arguments to long[] and passes them to
 * BiConsumerHelper.combineLongArrays; other argument types throw ClassCastException.
 */
package unnamed;

import java8.util.function.BiConsumer;

public final class LongArrayBiConsumer implements BiConsumer {
    public static final LongArrayBiConsumer INSTANCE = new LongArrayBiConsumer();

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.BiConsumer
    public void accept(Object obj, Object obj2) {
        BiConsumerHelper.combineLongArrays((long[]) obj, (long[]) obj2);
    }
}
