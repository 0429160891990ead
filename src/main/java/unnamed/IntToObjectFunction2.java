/*
 * Stateless array generator that maps a requested length i to a new Object array of that length;
 * the one instance is shared through getInstance.
 */
package unnamed;

import java8.util.function.IntFunction;

public final class IntToObjectFunction2 implements IntFunction {
    public static final IntToObjectFunction2 INSTANCE = new IntToObjectFunction2();

    public static IntFunction getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.IntFunction
    public Object apply(int i) {
        return ArrayGenerators.ForObjects.newObjectArray(i);
    }
}
