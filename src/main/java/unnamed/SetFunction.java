/*
 * Shared stateless Function that casts its argument to Set and returns what Collectors.o000OOo
 * gives for it; input that is not a Set throws ClassCastException.
 */
package unnamed;

import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class SetFunction implements Function {

    public static final SetFunction INSTANCE = new SetFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        return Collectors.o000OOo((Set) t);
    }
}
