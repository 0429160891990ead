/*
 * Saves each crash Bugly reports to a local text log. The callback hands the crash details to the
 * saving method, which builds a timestamped block, deletes crash files older than three days from
 * a "crash" folder under the app's external files directory, and appends the block to a file named
 * by the current date.
 */
package com.brirolor.meiguanggong.base.error

import android.annotation.SuppressLint
import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.un.mvvm.ui.util.tryNull
import com.un.libunutil.DateUtil
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat

class AppCrashProcess(val context: Context) : CrashReport.CrashHandleCallback() {


    companion object {
        //缓存3天
        const val EXPIRE_DATE = 1000 * 60 * 60 * 24 * 3L
    }

    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String?,
        errorMessage: String?,
        errorStack: String?
    ): MutableMap<String, String>? {
        //先保存到本地
        saveCrashToFile(crashType, errorType, errorMessage, errorStack)
        // Returning null attaches no extra key-value data to the Bugly report.
        return null
    }

    @SuppressLint("SimpleDateFormat")
    fun saveCrashToFile(
        crashType: Int,
        errorType: String?,
        errorMessage: String?,
        errorStack: String?
    ) {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val sb = StringBuilder()
        sb.append("\n########################  ")
        sb.append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(System.currentTimeMillis()))
        sb.append("  ############################\n")
        // Bugly 崩溃类型
        val s = when (crashType) {
            0 -> "CRASHTYPE_JAVA_CRASH java错误"
            1 -> "CRASHTYPE_JAVA_CATCH java错误"
            2 -> "CRASHTYPE_NATIVE native错误"
            3 -> "CRASHTYPE_U3D u3d错误"
            4 -> "CRASHTYPE_ANR"
            5 -> "CRASHTYPE_COCOS2DX_JS"
            6 -> "CRASHTYPE_COCOS2DX_LUA"
            7 -> "CRASHTYPE_BLOCK"
            else -> ""
        }
        sb.append(s).append("\n")
        sb.append(errorType).append(':').append(errorMessage)
            .append('\n')
        sb.append(errorStack)
        sb.append("\n############################################################################\n\n            ")
        val msg = sb.toString()


        val dir = File(context.getExternalFilesDir(null), "crash")
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdirs()
        }
        val list = dir.listFiles()
        list?.let { files ->
            files.filter {
                // If a name does not parse as yyyy-MM-dd, its time falls back to 0, so its age
                // equals the current time and the file is always deleted; a file named
                // "notes.txt", for example, is removed.
                it.isFile && (System.currentTimeMillis() - (tryNull { format.parse(it.name).time }
                    ?: 0L) > EXPIRE_DATE)
            }
        }?.forEach {
            tryNull { it.delete() }
        }
        // Append mode lets repeated crashes under the same name collect in one file instead of
        // replacing it.
        FileOutputStream(File(dir, DateUtil.getCurrentDate()), true).use { outputStream ->
            outputStream.write(msg.toByteArray())
        }
    }
}
