/*
 * ObjLongConsumer singleton that casts its container to LongSummaryStatistics and records the long
 * value in it; any other container type fails with ClassCastException.
 */
package unnamed;

import java8.util.LongSummaryStatistics;
import java8.util.function.ObjLongConsumer;

public final class LongStatsAccumulator implements ObjLongConsumer {

    public static final LongStatsAccumulator INSTANCE = new LongStatsAccumulator();

    public static ObjLongConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object a, long b) {
        LongSummaryStatistics ss = (LongSummaryStatistics) a;
        ss.accept(b);
    }
}
