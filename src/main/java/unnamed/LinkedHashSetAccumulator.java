/*
 * Shared stateless accumulator that adds the second argument to the first, a LinkedHashSet, which
 * keeps first-insertion order and ignores duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

import java8.util.function.BiConsumer;

public final class LinkedHashSetAccumulator implements BiConsumer {
    public static final LinkedHashSetAccumulator INSTANCE = new LinkedHashSetAccumulator();

    public static BiConsumer getInstance() { return INSTANCE; }

    @Override
    public void accept(Object left, Object right) { ((LinkedHashSet)left).add(right); }
}
