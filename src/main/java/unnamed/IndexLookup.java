/*
 * A single static lookup that turns a zero-based position into the matching entry of the fixed
 * keys 1 to 5.
 */
package unnamed;

public final class IndexLookup {
    /**
     * For 2, the loop matches ordinal 2 at candidate 3 and returns 3; for 7 or -1 nothing matches,
     * so the method falls through to 1.
     */
    public static int successorOrOne(int value) {
        int[] keys = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int candidate = keys[i];
            int ordinal = candidate - 1;
            if (candidate == 0) {
                throw null;
            }
            if (ordinal == value) {
                return candidate;
            }
        }
        return 1;
    }
}
