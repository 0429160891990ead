/*
 * Merges two stream Nodes by wrapping them in an EventLogger.ConcatNode, with t1 placed before t2;
 * one shared instance serves every call.
 */
package unnamed;

import java8.util.function.BinaryOperator;
import java8.util.stream.Node;

public final class NodeMergeOperator implements BinaryOperator {
    public static final NodeMergeOperator instance = new NodeMergeOperator();

    public static BinaryOperator getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // An argument that is not a Node throws ClassCastException.
        return new EventLogger.ConcatNode((Node) t1,
                (Node) t2);
    }
}
