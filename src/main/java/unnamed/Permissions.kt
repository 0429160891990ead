package unnamed

import android.Manifest

/**
 * The runtime permissions the photo and video pickers ask for.
 */
val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

val storagePermissions: Array<String> =
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
