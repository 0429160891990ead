/*
 * Shared stateless operator that casts both arguments to IntSummaryStatistics and returns
 * Collectors.OooooOo applied to them, left first; other types throw ClassCastException.
 */
package unnamed;

import java8.util.IntSummaryStatistics;
import java8.util.function.BinaryOperator;
import java8.util.stream.Collectors;

public final class IntSummaryStatisticsMerger implements BinaryOperator {
    public static final IntSummaryStatisticsMerger INSTANCE = new IntSummaryStatisticsMerger();

    public static BinaryOperator getInstance() { return INSTANCE; }

    @Override
    public Object apply(Object left, Object right) { return Collectors.OooooOo((IntSummaryStatistics)left, (IntSummaryStatistics)right); }
}
