/*
 * Opens a preview when a template element is clicked: elementType 0 goes to the image viewer, any
 * other type to the video viewer with elementFirst.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.view.View
import com.un.base.ui.mediaPreview.SeeImageActivity
import com.un.base.ui.mediaPreview.SeeVideoActivity

class TemplateClickHandler(
    private val template: OrdersDetailsViewModel.Template,
    private val activity: OrdersDetailsActivity
) : (View) -> Unit {
    fun handleTemplateClick(view: View) {
        if (template.elementType == 0) {
            SeeImageActivity.start(template.url, activity)
        } else {
            SeeVideoActivity.start(template.url, template.elementFirst, activity)
        }
    }

    override fun invoke(p1: View) {
        handleTemplateClick(p1)
    }
}
