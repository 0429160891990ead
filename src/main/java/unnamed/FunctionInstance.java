/*
 * Stateless singleton Function that casts its argument to Collectors$OooO0O0 and returns OooO0OO's
 * result; any other type throws ClassCastException.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.stream.Collectors$OooO0O0;

public final class FunctionInstance implements Function {
  public static final FunctionInstance INSTANCE = new FunctionInstance();

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) {
    return ((Collectors$OooO0O0) obj).OooO0OO();
  }
}
