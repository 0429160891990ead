/*
 * Handles the bottom dialog's choices for a long-pressed image. Saving passes the fragment's
 * hit-test extra to saveImage, sharing opens a WebShareDialog with that extra as the image path,
 * and cancel does nothing.
 */
package com.un.base.ui.widget.view

import com.un.base.ui.widget.dialog.SavePicFromBottomDialog
import com.un.share.ShareClient
import com.un.share.WebShareDialog

class LongClickSaveCallback(private val fragment: WebViewFragment) : SavePicFromBottomDialog.SavePicInterface {
    override fun saveToAlbum() {
        // hitTestResult and its extra must both be set, or the !! throws.
        val result = fragment.hitTestResult!!
        fragment.saveImage(result.extra!!)
    }

    override fun share() {
        WebShareDialog().also { dialog ->
            dialog.needParams(ShareClient.ShareBean().also { bean ->
                bean.imgPath = fragment.hitTestResult!!.extra
                bean.type = 1
            }, null, null)
        }.show(fragment.childFragmentManager, WebShareDialog::class.java.simpleName)
    }

    override fun cancel() {
    }
}
