/*
 * Exposes Collectors.o00o0O as a shared, stateless java8 Function over int arrays.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class IntArrayCollector implements Function {
    public static final IntArrayCollector INSTANCE = new IntArrayCollector();

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be an int[]; any other type fails the cast.
     */
    @Override
    public Object apply(Object o) {
        return Collectors.o00o0O((int[]) o);
    }
}
