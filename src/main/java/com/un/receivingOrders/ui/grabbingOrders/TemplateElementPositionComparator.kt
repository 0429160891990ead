/*
 * Sorts templates by ascending elementPosition; equal positions compare as 0.
 */
package com.un.receivingOrders.ui.grabbingOrders

class TemplateElementPositionComparator : Comparator<OrdersDetailsViewModel.Template> {

    override fun compare(o1: OrdersDetailsViewModel.Template, o2: OrdersDetailsViewModel.Template): Int {
        return compareValues(o1.elementPosition, o2.elementPosition)
    }

}
