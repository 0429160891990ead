/*
 * Stateless BinaryOperator singleton that joins two Node.OfInt values, left before right, into an
 * EventLogger.ConcatNode.MergedIntNode.
 */
package unnamed;

import java8.util.function.BinaryOperator;
import java8.util.stream.Node;

public final class IntNodeMerger implements BinaryOperator {
    public static final IntNodeMerger INSTANCE = new IntNodeMerger();

    public static BinaryOperator instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object left, Object right) {
        // The casts throw ClassCastException unless both arguments are Node.OfInt.
        return new EventLogger.ConcatNode.MergedIntNode((Node.OfInt) left, (Node.OfInt) right);
    }
}
