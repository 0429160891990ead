/*
 * Supplier singleton that returns a new, empty LongSummaryStatistics on every get, so no two
 * callers share a container.
 */
package unnamed;

import java8.util.LongSummaryStatistics;
import java8.util.function.Supplier;

public final class LongStatsSupplier implements Supplier {

    public static final LongStatsSupplier INSTANCE = new LongStatsSupplier();

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new LongSummaryStatistics();
    }
}
