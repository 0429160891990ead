/*
 * Handles a tap on one file slot of the order detail screen: a slot in state 1 or 2 opens a
 * preview (image for type 0, video otherwise), and any other slot starts a capture, but only in
 * edit mode with the binding's upload flag set and a selection made. Photo results go to
 * FileCaptureCallback; video results arrive through an observed LiveData and are written into the
 * shared UploadFile and its binding. The class is itself a (View) -> Unit, so it can be set
 * directly as a click listener.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.content.Intent
import android.view.View
import com.un.base.ui.mediaPreview.SeeImageActivity
import com.un.base.ui.mediaPreview.SeeVideoActivity
import com.un.base.utils.TakePhotoUtil
import com.un.receivingOrders.databinding.ActivityOrdersDetailsBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.utils_.toast

class FileHandleClickAction constructor(
    private val file: OrdersDetailsViewModel.UploadFile,
    private val activity: OrdersDetailsActivity,
    private val binding: LayoutFileTemplateBinding,
    private val hasSelection: () -> Boolean
) : (View) -> Unit {
    fun handleClick(view: View) {
        // For these two states the method previews and returns, so a tap never re-captures.
        if (file.state == 1 || file.state == 2) {
            if (file.type == 0) {
                SeeImageActivity.start(file.fileUrl.orEmpty(), activity)
            } else {
                activity.startActivity(
                    Intent(activity, SeeVideoActivity::class.java)
                        .putExtra("path", file.fileUrl)
                        .putExtra("coverUrl", file.coverUrl)
                )
            }
            return
        }
        // The == true check means a null flag does not enable capture.
        if (activity.isEdit && binding.isUploadFile == true) {
            // hasSelection is evaluated at click time, so it reflects the activity's current
            // selection rather than one fixed at construction.
            if (hasSelection.invoke())
                when (file.type) {
                    0 -> {
                        // FileCaptureCallback receives the same file and binding, so it updates
                        // this slot.
                        TakePhotoUtil.takePhotoZIP(
                            activity, 1, FileCaptureCallback(
                                activity,
                                file,
                                binding
                            )
                        )
                    }

                    1 -> {
                        val videoInfoLiveData = TakePhotoUtil.takeVideo(activity, 1, 30000)
                        // The observer is bound to the activity's lifecycle and fires when the
                        // capture result is delivered.
                        videoInfoLiveData.observe(activity) {
                            if (it.isNotEmpty() && it[0].coverPath != null) {
                                if (!activity.adopt) {
                                    // The counter only moves when a slot leaves state 0;
                                    // recapturing a slot already at -1 does not count it twice.
                                    // Example: uploadedCount 2 and selectedMaxSize 5 give "3/5".
                                    if (file.state == 0) {
                                        activity.uploadedCount++
                                        (activity.ui as ActivityOrdersDetailsBinding).unitUploadProgress =
                                            "${activity.uploadedCount}/${activity.selectedMaxSize}"
                                    }
                                }
                                file.coverUrl = it[0].coverPath
                                file.fileUrl = it[0].filePath
                                binding.imageUrl = it[0].coverPath
                                // State -1 differs from 1 and 2, so a later tap on this slot
                                // captures again instead of previewing.
                                file.state = -1
                                binding.state = file.state
                                binding.vFrame.background = null
                                binding.llState.background = null
                            } else {
                                "文件选择失败".toast()
                            }
                        }
                    }
                }
            else {
                "请先选择楼栋或单元".toast()
            }
        }
    }

    override fun invoke(p1: View) {
        handleClick(p1)
    }
}
