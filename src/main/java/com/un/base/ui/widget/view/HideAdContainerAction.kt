/*
 * Hides the fragment's ad container with GONE, so it takes no layout space.
 */
package com.un.base.ui.widget.view

import android.view.View

class HideAdContainerAction(private val fragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.ui.flAdContainer.visibility = View.GONE
    }
}
