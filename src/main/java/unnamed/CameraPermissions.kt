package unnamed

import android.Manifest

/**
 * Permissions asked before the scanner opens the camera.
 */
fun getCameraPermissions() = arrayOf(Manifest.permission.CAMERA)
