package com.un.receivingOrders.ui.grabbingOrders

import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import java.io.File

/**
 * Takes the compressed photo picked for one upload slot: the slot shows it and holds it as a new
 * file (state -1) until the order is submitted.
 */
class FileCaptureCallback(
    private val activity: OrdersDetailsActivity,
    private val file: OrdersDetailsViewModel.UploadFile,
    private val binding: LayoutFileTemplateBinding
) : (File) -> Unit {
    override fun invoke(photo: File) {
        if (!activity.adopt && file.state == 0) {
            activity.uploadedCount++
            activity.ui.unitUploadProgress =
                "${activity.uploadedCount}/${activity.selectedMaxSize}"
        }
        file.coverUrl = photo.path
        file.fileUrl = photo.path
        binding.imageUrl = photo.path
        file.state = -1
        binding.state = file.state
        binding.vFrame.background = null
        binding.llState.background = null
    }
}
