/*
 * Launches a media picker for images or videos, asks for camera and storage permissions, and
 * returns the chosen files to callbacks or LiveData. Every public entry configures the picker's
 * shared selection settings first and only then starts MatisseActivity after permission is
 * granted, because the activity reads those settings when it opens. Picked image paths can be
 * compressed with Luban into a cache subdirectory, either file by file through a listener or as
 * one list on an IO thread. Picked videos can be enriched off the main thread with width, height
 * and a compressed cover frame.
 */
package com.un.base.utils

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.un.base.R
import com.un.base.config.userConfig
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.ContextUtils
import com.un.libunutil.FileUtil
import com.un.utils_.MyLiveData
import com.un.utils_.ThreadManager
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.cameraPermissions
import unnamed.storagePermissions

object TakePhotoUtil {
    /**
     * Result item for a picked video; the fields other than filePath stay null when metadata or
     * cover extraction did not set them.
     */
    data class VideoInfo(
        val filePath: String,
        val coverPath: String?,
        val height: String?,
        val width: String?
    )


    /**
     * Only fills the picker's selection settings and launches nothing, so callers must start
     * MatisseActivity afterwards for the settings to apply; capture is enabled and the captured
     * photo is placed in the "AddPhotos" directory through the given file provider authority.
     */
    private fun configureMatisse(
        activity: FragmentActivity,
        mimeType: Set<MimeType>?,
        selectPhotoMaxSize: Int,
    ) {
        val gridExpectedSize =
            activity.resources.getDimensionPixelSize(R.dimen.grid_expected_size)
        Matisse.from(activity)
            .choose(mimeType)
            .countable(true)
            .showSingleMediaType(true)
            .maxSelectable(selectPhotoMaxSize)
            .gridExpectedSize(gridExpectedSize)
            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.brirolor.meiguanggong.fileprovider", "AddPhotos")
            )

    }

    /**
     * Reports absolute file paths of the chosen images; the callback runs only on RESULT_OK, so a
     * cancelled picker produces no call.
     */
    fun takePhoto(
        activity: FragmentActivity,
        maxSize: Int,
        imageFile: (List<String>) -> Unit,
    ) {

        val mimeType = MimeType.ofImage()
        configureMatisse(activity, mimeType, maxSize)
        // Camera and storage permission arrays are merged into a single vararg request; denial
        // shows a toast and never opens the picker.
        PermissionsUtil.requestPermission(
            activity,
            object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    activity.startActivity(MatisseActivity::class.java) { resultCode, data ->
                        onImagePicked(imageFile, resultCode, data)
                    }
                }

                override fun permissionDenied(permissions: Array<String>) {
                    ToastUtil.show(activity, activity.getString(R.string.permission_deny))
                }
            },
            *arrayOf(
                *cameraPermissions,
                *storagePermissions
            )
        )
    }

    /**
     * Same flow as takePhoto but returns content Uris, and unlike takePhoto it also reports
     * cancellation as an empty list.
     */
    fun takePhotoUri(
        activity: FragmentActivity,
        maxSize: Int,
        imageFile: (List<Uri>) -> Unit,
    ) {

        val mimeType = MimeType.ofImage()
        configureMatisse(activity, mimeType, maxSize)
        PermissionsUtil.requestPermission(
            activity,
            object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    activity.startActivity(MatisseActivity::class.java) { resultCode, data ->
                        onUriPicked(imageFile, resultCode, data)
                    }
                }

                override fun permissionDenied(permissions: Array<String>) {
                    ToastUtil.show(activity, activity.getString(R.string.permission_deny))
                }
            },
            *arrayOf(
                *cameraPermissions,
                *storagePermissions
            )
        )
    }


    /**
     * Compresses the given paths asynchronously into the cache "AddPhotosZip" directory and calls
     * imageFiles separately for each compressed file, so a three-image selection gives three
     * callbacks.
     */
    private fun zipFiles(
        activity: FragmentActivity,
        filePathList: List<String>,
        imageFiles: (File) -> Unit,
    ) {
        val cacheZipDirPath: String =
            FileUtil.fetchRootCacheDir(activity) + File.separator + "AddPhotosZip/"
        val dirFile = File(cacheZipDirPath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // ignoreBy(100) makes Luban skip compressing images under 100 KB; compression failures
        // show a toast and do not reach imageFiles.
        Luban.with(activity)
            .load(filePathList)
            .ignoreBy(100)
            .setTargetDir(dirFile.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    XLogUtils.e("Luban OnStart")
                }

                override fun onSuccess(file: File) {
                    XLogUtils.e("Luban OnSuccess name=${file.absolutePath};Thread=${Thread.currentThread().name}")
                    imageFiles(file)
                }

                override fun onError(e: Throwable) {
                    XLogUtils.e("Luban onError", e)
                    ToastUtil.show(activity, "照片上传失败")
                }
            })
            .launch()
    }

    /**
     * Collects all compressed files into one list instead of per-file callbacks, which is why the
     * blocking work is moved onto the IO executor.
     */
    private fun zipFilesToLiveData(
        activity: FragmentActivity,
        filePathList: List<String>,
        liveData: MyLiveData<List<File>>,
    ) {
        val cacheZipDirPath: String =
            FileUtil.fetchRootCacheDir(activity) + File.separator + "AddPhotosZip/"
        val dirFile = File(cacheZipDirPath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        ThreadManager.getIo().execute {
            compressFileToLiveData(liveData, filePathList, dirFile)
        }
    }

    /**
     * Runs on the calling thread and blocks until every file is compressed, so it must not be
     * called from the main thread.
     */
    private fun compressFileToLiveData(
        liveData: MyLiveData<List<File>>,
        filePathList: List<String>,
        dirFile: File,
    ) {

        // get() is Luban's synchronous mode; it uses the application context because the activity
        // may be gone by the time the background task runs.
        val files = Luban.with(ContextUtils.getContext())
            .load(filePathList)
            .ignoreBy(100)
            .setTargetDir(dirFile.absolutePath)
            .get()
        liveData.value = files
    }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED are ignored and never reach imageFile.
     */
    private fun onUriPicked(
        imageFile: (List<Uri>) -> Unit,
        resultCode: Int,
        data: Intent?,
    ) {
        when (resultCode) {
            RESULT_CANCELED -> imageFile(arrayListOf())
            RESULT_OK -> {
                val images = Matisse.obtainResult(data)
                imageFile(images)
            }
        }

    }

    /**
     * Any result code except RESULT_OK, including cancellation, leaves the callback uncalled.
     */
    private fun onImagePicked(
        imageFile: (List<String>) -> Unit,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == RESULT_OK) {
            val images = Matisse.obtainPathResult(data)
            imageFile(images)
        }
    }

    /**
     * Matisse stores picked videos the same way as images, so the path list is read with the same
     * call.
     */
    private fun onVideoPicked(
        videoFile: (List<String>) -> Unit,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == RESULT_OK) {
            val images = Matisse.obtainPathResult(data)
            videoFile(images)
        }
    }

    /**
     * Chains the picker with per-file compression: each chosen image arrives at imageFile only
     * after Luban finishes it.
     */
    fun takePhotoZIP(
        activity: FragmentActivity,
        selectPhotoMaxSize: Int,
        imageFile: (File) -> Unit
    ) {
        takePhoto(activity, selectPhotoMaxSize) {
            zipFiles(activity, it, imageFile)
        }
    }

    /**
     * Configures the picker for videos only and adds a duration filter before launching, so
     * overlong clips cannot be selected.
     */
    fun takeVideo(
        activity: FragmentActivity,
        selectPhotoMaxSize: Int,
        filterVideoDuration: Long,
        videoFile: (List<String>) -> Unit
    ) {

        val gridExpectedSize =
            activity.resources.getDimensionPixelSize(R.dimen.grid_expected_size)
        Matisse.from(activity)
            .choose(MimeType.ofVideo())
            .countable(true)
            .showSingleMediaType(true)
            .maxSelectable(selectPhotoMaxSize)
            .gridExpectedSize(gridExpectedSize)
            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .addFilter(object : Filter() {

                // Returning a non-null cause marks the item as unselectable and shows its message;
                // null means the item passes.
                override fun filter(context: Context, item: Item): IncapableCause? {
                    val incapableCause =
                        if (item.isVideo) {
                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(context, item.contentUri)
                            val duration =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // Duration metadata is in milliseconds, so filterVideoDuration is too:
                            // a 45000 ms clip against a limit of 30000 is rejected, while a 30000
                            // ms clip passes because the check is strictly greater.
                            if (duration!!.toLong() > filterVideoDuration) {
                                val cause = IncapableCause("视频时间过长")
                                cause
                            } else {
                                null
                            }
                        } else {
                            // Non-video items are always rejected with a format message.
                            val cause = IncapableCause("格式不正确")
                            cause
                        }
                    return incapableCause
                }

                // Restricts this filter to video MIME types.
                override fun constraintTypes(): MutableSet<MimeType> {


                    return MimeType.ofVideo()
                }

            })
            .imageEngine(GlideEngine())
            .showPreview(false)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.brirolor.meiguanggong.fileprovider",
                    "AddPhotos"
                )
            )
        PermissionsUtil.requestPermission(
            activity,
            object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    activity.startActivity(MatisseActivity::class.java) { resultCode, data ->
                        onVideoPicked(videoFile, resultCode, data)
                    }
                }

                override fun permissionDenied(permissions: Array<String>) {
                    ToastUtil.show(activity, activity.getString(R.string.permission_deny))
                }
            },
            *arrayOf(
                *cameraPermissions,
                *storagePermissions
            )
        )
    }

    /**
     * Returns the LiveData immediately; it receives one list of compressed files later, after the
     * picker closes and background compression completes, and receives nothing on cancel.
     */
    fun takePhotoZIP(activity: FragmentActivity, selectPhotoMaxSize: Int): LiveData<List<File>> {
        val liveData = MyLiveData<List<File>>()
        takePhoto(activity, selectPhotoMaxSize) {
            zipFilesToLiveData(activity, it, liveData)
        }
        return liveData
    }

    /**
     * Wraps the callback-based takeVideo and posts a single list with one VideoInfo per picked
     * path, in selection order, once all are processed.
     */
    fun takeVideo(
        activity: FragmentActivity,
        selectPhotoMaxSize: Int,
        filterVideoDuration: Long
    ): LiveData<List<VideoInfo>> {
        val liveData = MyLiveData<List<VideoInfo>>()
        takeVideo(activity, selectPhotoMaxSize, filterVideoDuration) { paths ->
            ThreadManager.getIo().execute {
                // Runs on the IO executor because frame extraction, file writes and Luban's
                // synchronous get() all block.
                val mutableListOf = mutableListOf<VideoInfo>()
                paths.forEach { path ->
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    val file = File(path)

                    // Declared outside the try so values read before a later step can still be
                    // used after the finally block.
                    var width: String? = null
                    var height: String? = null
                    var coverPath: String? = null
                    try {
                        mediaMetadataRetriever.setDataSource(path)
                        // frameAtTime without a time argument gives a representative frame, which
                        // becomes the cover image.
                        val videoFrame = mediaMetadataRetriever.frameAtTime
                        width =
                            mediaMetadataRetriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                            )
                        height =
                            mediaMetadataRetriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                            )
                        val bytes = FileUtil.bitmap2Bytes(videoFrame)
                        // Cover file name combines the video name, the current time and the user
                        // id, e.g. "a.mp4" becomes "a.mp4_<millis>_<userId>.jpeg" in the root
                        // cache dir, so repeated picks do not overwrite each other.
                        val targetFile = File(
                            FileUtil.fetchRootCacheDir(ContextUtils.getContext()),
                            "${file.name}_${System.currentTimeMillis()}_${userConfig.userId}.jpeg"
                        )
                        FileUtil.saveFile(targetFile, bytes)
                        // Only one path is loaded, so the single compressed result is taken at
                        // index 0; without setTargetDir Luban writes to its default cache
                        // location.
                        val compressFile = Luban.with(ContextUtils.getContext())
                            .load(targetFile.path)
                            .ignoreBy(100)
                            .get()[0]
                        coverPath = compressFile.path

                    } finally {
                        // Releases the native retriever for every path, including when an
                        // extraction step throws.
                        mediaMetadataRetriever.release()
                    }

                    mutableListOf.add(
                        VideoInfo(
                            filePath = path, coverPath = coverPath, height = height, width = width
                        )
                    )
                }
                // Delivered once after the loop, so observers see the complete list rather than
                // partial results.
                liveData.setValue(mutableListOf)
            }

        }
        return liveData
    }
}
