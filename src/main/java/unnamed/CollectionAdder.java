/*
 * Adapts Collection.add to a java8 BiConsumer, shared through one stateless INSTANCE.
 */
package unnamed;

import java.util.Collection;

import java8.util.function.BiConsumer;

public final class CollectionAdder implements BiConsumer {
    public static final CollectionAdder INSTANCE = new CollectionAdder();

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * The first argument must be a Collection or the cast throws ClassCastException; the result of
     * add is discarded.
     */
    @Override
    public void accept(Object o, Object o2) {
        ((Collection) o).add(o2);
    }
}
