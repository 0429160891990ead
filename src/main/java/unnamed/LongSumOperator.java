/*
 * Stateless singleton LongBinaryOperator that adds two longs with Longs.sum, so it can serve as a
 * reduction step; like plain long addition, the sum wraps on overflow.
 */
package unnamed;

import java8.lang.Longs;
import java8.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {

  public static final LongSumOperator INSTANCE = new LongSumOperator();

  public static LongBinaryOperator getInstance() {
    return INSTANCE;
  }

  @Override
  public long applyAsLong(long left, long right) {
    return Longs.sum(left, right);
  }
}
