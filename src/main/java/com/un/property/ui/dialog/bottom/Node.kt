/*
 * Contract for a tree item: text, links, and checkbox state.
 */
package com.un.property.ui.dialog.bottom

interface Node {
    var id: String
    var content: String
    var parent: Node?
    var children: List<Node>?
    var checked: Boolean
    var showCheckBox: Boolean
}
