/*
 * Pairs an id and name with a mutable selection flag.
 */
package com.un.receivingOrders.ui.grabbingOrders

data class SelectBean(
    val id: String?,
    val name: String?,
    var isSelect: Boolean
)
