/*
 * Gathers log files, zips them into the cache directory and hands the archive to
 * UploadFile.upload. The work runs on ThreadManager's io executor. uploadCrashFile sends the
 * top-level crash files and deletes them only after a successful upload. uploadLogObserved walks
 * the xlog and crash directories recursively and posts the outcome to a LiveData, which is false
 * when no file was found. Both share upload, which deletes the archive in every case.
 */
package com.un.app.log

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.un.log.upload.UploadFile
import com.un.utils_.ContextUtils
import com.un.libunutil.FileUtil
import com.un.utils_.ThreadManager
import com.un.utils_.XLogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 日志上传: 把 xlog 日志和崩溃日志压缩后上传到七牛
 */
object UploadLog {

    private const val TAG = "UploadLog"

    /**
     * 崩溃日志目录, Bugly 崩溃回调(AppCrashProcess)写入
     */
    private fun crashDir(context: Context) = File(context.getExternalFilesDir(null), "crash")

    /**
     * xlog 日志目录, XLogUtils 写入
     */
    private fun xlogDir(context: Context) = File(FileUtil.fetchRootDir(context), "xlog")

    /**
     * 上传崩溃日志, 上传成功后删除已上传的崩溃文件
     * @param name 上传文件名, 如 "<versionCode>-<userId>"
     */
    fun uploadCrashFile(name: String) {
        val context = ContextUtils.getContext()
        ThreadManager.getIo().execute {
            // listFiles returns null for a missing directory, which becomes an empty list.
            val files = crashDir(context).listFiles()?.filter { it.isFile }.orEmpty()
            if (files.isEmpty()) {
                XLogUtils.i("uploadCrashFile: 没有崩溃日志", TAG)
                return@execute
            }
            // Files are kept when the upload fails, so a later call sends them again.
            if (upload(context, "crash-$name", files)) {
                files.forEach { it.delete() }
            }
        }
    }

    /**
     * 上传 xlog 日志与崩溃日志
     * @param name 上传校验码, 放进上传文件名
     * @return 是否上传成功
     */
    fun uploadLogObserved(name: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val context = ContextUtils.getContext()
        ThreadManager.getIo().execute {
            val files = listOf(xlogDir(context), crashDir(context))
                .flatMap { dir -> dir.walk().filter { it.isFile }.toList() }
            // The && skips zipping when there are no files; postValue is needed because this runs
            // off the main thread.
            result.postValue(files.isNotEmpty() && upload(context, "log-$name", files))
        }
        return result
    }

    /**
     * 压缩后上传, 压缩包上传完即删除
     */
    private fun upload(context: Context, name: String, files: List<File>): Boolean {
        // The millisecond suffix keeps repeated uploads with the same name apart.
        val zip = File(context.cacheDir, "$name-${System.currentTimeMillis()}.zip")
        return try {
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                files.forEach { file ->
                    out.putNextEntry(ZipEntry(file.parentFile?.name + "/" + file.name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            // The use block has already closed the archive, so the upload reads a complete zip.
            UploadFile.upload(zip.path, null)
        } catch (e: IOException) {
            XLogUtils.e("upload: 压缩日志失败", e, TAG)
            false
        } finally {
            // Runs after success, failure or an exception.
            zip.delete()
        }
    }
}
