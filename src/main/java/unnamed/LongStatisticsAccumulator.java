/*
 * A BiConsumer that adds one element to a LongSummaryStatistics by passing the stored
 * ToLongFunction, the statistics object and the element to Collectors.Oooooo0. create builds a new
 * accumulator for each mapper.
 */
package unnamed;

import java8.util.LongSummaryStatistics;
import java8.util.function.BiConsumer;
import java8.util.function.ToLongFunction;
import java8.util.stream.Collectors;

public final class LongStatisticsAccumulator implements BiConsumer {
    public final ToLongFunction mapper;

    public LongStatisticsAccumulator(ToLongFunction toLongFunction) {
        this.mapper = toLongFunction;
    }

    public static BiConsumer create(ToLongFunction toLongFunction) {
        return new LongStatisticsAccumulator(toLongFunction);
    }

    @Override
    public void accept(Object statistics, Object element) {
        // The first argument must be a LongSummaryStatistics, or the cast throws
        // ClassCastException.
        Collectors.Oooooo0(this.mapper, (LongSummaryStatistics) statistics, element);
    }
}
