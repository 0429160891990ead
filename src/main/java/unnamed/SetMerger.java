/*
 * A single shared BiConsumer that merges two LinkedHashSets by adding everything from the source
 * into the target. Existing target elements keep their order, new ones are appended, and
 * duplicates are skipped.
 */
package unnamed;

import java.util.LinkedHashSet;

import java8.util.function.BiConsumer;

public final class SetMerger implements BiConsumer {
    public static final SetMerger INSTANCE = new SetMerger();

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override // java8.util.function.BiConsumer
    public void accept(Object target, Object source) {
        ((LinkedHashSet) target).addAll((LinkedHashSet) source);
    }
}
