/*
 * Function that keeps two functions and hands both, together with the argument, to
 * Functions.OooO0O0 on every apply call. compose only wraps the constructor.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.function.Functions;

public final class ComposedFunction implements Function {

  public final Function first;
  public final Function second;

  public ComposedFunction(Function first, Function second) {
    this.first = first;
    this.second = second;
  }

  public static Function compose(Function first, Function second) {
    return new ComposedFunction(first, second);
  }

  @Override
  public Object apply(Object argument) {
    return Functions.OooO0O0(first, second, argument);
  }
}
