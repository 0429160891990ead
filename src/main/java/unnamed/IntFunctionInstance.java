/*
 * Singleton IntFunction returning its int argument autoboxed as an Integer, so apply(7) gives
 * Integer 7.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class IntFunctionInstance implements IntFunction {
  public static final IntFunctionInstance INSTANCE = new IntFunctionInstance();

  public static IntFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(int value) {
    return value;
  }
}
