/*
 * Node for the bottom select list; checked and showCheckBox live in the body, so equals and
 * hashCode ignore them.
 */
package com.un.property.ui.dialog.bottom

data class CommunityNode(
        override var id: String,
        override var content: String,
        override var parent: Node? = null,
        override var children: List<Node>? = null
) : Node {
    override var checked: Boolean = false
    override var showCheckBox: Boolean = false
}
