/*
 * Wraps Functions.OooO0OO as a shared java8 Function; apply returns whatever that call gives for
 * its argument.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.function.Functions;

public final class IdentityFunction implements Function {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return Functions.OooO0OO(o);
    }
}
