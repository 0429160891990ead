/*
 * Shared ObjLongConsumer that folds each long into a long[] accumulator by delegating to
 * BiConsumerHelper.accumulate; getInstance returns the single INSTANCE.
 */
package unnamed;

import java8.util.function.ObjLongConsumer;

public final class LongArrayAccumulator implements ObjLongConsumer<long[]>
 {
    public static final LongArrayAccumulator INSTANCE = new LongArrayAccumulator();


    public static ObjLongConsumer<long[]> getInstance() {
        return LongArrayAccumulator.INSTANCE;
    }
    
    @Override
    public void accept(final long[] array, final long n) {
        BiConsumerHelper.accumulate(array, n);
    }
}
