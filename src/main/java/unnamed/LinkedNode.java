/*
 * One link of a singly linked chain, holding a nullable name and value plus the next node.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LinkedNode {
    @NullableDecl
    public String name;
    @NullableDecl
    public LinkedNode next;
    @NullableDecl
    public Object value;

    public LinkedNode(NodeFactory nodeFactory) {
    }
}
