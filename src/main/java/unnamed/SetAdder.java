/*
 * One shared BiConsumer that adds its second argument to its first, which must be a Set; adding a
 * duplicate leaves the set unchanged.
 */
package unnamed;

import java.util.Set;

import java8.util.function.BiConsumer;

public final class SetAdder implements BiConsumer {
    public static final SetAdder instance = new SetAdder();

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object s, Object n) {
        ((Set) s).add(n);
    }
}
