package com.un.base.vm

import androidx.lifecycle.ViewModel

/**
 * The upload screen's model; of it only VideoData is used here: a picked video and the path of its screenshot,
 * which SelectedVideosObserver hands to the H5 page as the cover.
 */
class FileUploadViewModel : ViewModel() {
    data class VideoData(val path: String, val screenshot: String?)
}
