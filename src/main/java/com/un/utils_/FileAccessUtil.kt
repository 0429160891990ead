/*
 * Resolves app-private storage directories and probes access to public storage.
 * fetchPrivacyRootPath picks one of the two private getters based on whether external storage is
 * mounted. visitPublicDir splits on API level: on Q and above it tests MediaStore access by
 * inserting a Downloads row, and below Q it returns the legacy public directory. Each method works
 * through the application context.
 */
package com.un.utils_

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Environment.MEDIA_MOUNTED
import android.provider.MediaStore
import java.io.File

object FileAccessUtil {

    /**
     * Throws NullPointerException when getExternalFilesDir returns null, which the platform does
     * when shared storage is unavailable.
     */
    fun getPrivacyExternalStorage(context: Context, extraDir: String? = null): File {
        return context.applicationContext.getExternalFilesDir(extraDir)!!
    }

    fun getPrivacyInternalStorage(context: Context, extraDir: String? = null): File {
        val ctx = context.applicationContext
        return when {
            // Only a non-empty extraDir gets a subdirectory under filesDir, and mkdir creates just
            // that one level; a null or "" extraDir returns filesDir itself.
            extraDir.isNullOrEmpty().not() -> {
                val dir = File(ctx.filesDir, extraDir)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                dir
            }
            else -> ctx.filesDir!!
        }
    }

    fun fetchPrivacyRootPath(context: Context): String {
        // Mounted external storage gives the app-specific external files directory; any other
        // state falls back to the internal filesDir.
        return when (Environment.getExternalStorageState() == MEDIA_MOUNTED) {
            true -> getPrivacyExternalStorage(context).absolutePath
            else -> getPrivacyInternalStorage(context).absolutePath
        }
    }

    /**
     * On Android Q and above always returns null; throws IllegalAccessException
     * if the public dir can not be accessed.
     */
    fun visitPublicDir(context: Context, type: String = Environment.DIRECTORY_DOWNLOADS): File? {
        val ctx = context.applicationContext
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val resolver = ctx.contentResolver
                val values = ContentValues().run {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "")
                    put(MediaStore.MediaColumns.MIME_TYPE, "")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "")
                    this
                }
                // The mount state decides which Downloads collection receives the probe row.
                val uri = when (Environment.getExternalStorageState() == MEDIA_MOUNTED) {
                    true -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    false -> MediaStore.Downloads.INTERNAL_CONTENT_URI
                }
                val insertUri = resolver.insert(uri, values)

                if (insertUri == null)
                    throw IllegalAccessException()

                null
            }
            else -> when (Environment.getExternalStorageState() == MEDIA_MOUNTED) {
                true -> Environment.getExternalStoragePublicDirectory(type)
                false -> throw IllegalAccessException()
            }
        }
    }

}
