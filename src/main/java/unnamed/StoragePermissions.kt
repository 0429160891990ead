package unnamed

import android.Manifest
import android.os.Build

/**
 * Permissions asked before an image is saved to the public Pictures folder; from Android 13 on images are asked
 * for by media type.
 */
fun getStoragePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
