/*
 * Appends timestamped log lines to three files used in rotation, each capped near 7 MiB, on one
 * background thread. initSavePath must run first: it creates the executor and files and picks
 * which file to resume; before that, writeLog drops lines because the executor is null. Each
 * queued write opens the current file in append mode, writes and flushes, then rotateFiles moves
 * head to mid to end and back to head once the active file reaches the cap. Files, streams and the
 * current index are shared state touched only by that single worker thread.
 */
package com.un.utils_

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

internal class LogForSocket private constructor() {

    fun initSavePath(context: Context): LogForSocket {
        // One worker and an unbounded queue keep lines in call order; DiscardPolicy silently drops
        // tasks submitted after shutdown.
        executor = ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(), ThreadPoolExecutor.DiscardPolicy(),
        )

        // Files are resolved and created only once per instance; later calls reuse the same
        // handles.
        if (
            headFile == null
            ||
            midFile == null
            ||
            endFile == null
        ) {
            //创建文件
            val logDir: File? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                //内存卡可用，存储到内存卡
                context.applicationContext.getExternalFilesDir("socket")
            } else {
                //内存卡不可用，存储到手机内存
                context.filesDir
            }

            headFile = File(logDir, Head_Path)
            midFile = File(logDir, Mid_Path)
            endFile = File(logDir, End_Path)
            if (!headFile!!.exists()) headFile!!.createNewFile()
            if (!midFile!!.exists()) midFile!!.createNewFile()
            if (!endFile!!.exists()) endFile!!.createNewFile()
        }

        // The three checks run in order, so the last file holding 1 byte to just under the cap
        // wins, e.g. head full, mid 3 MiB, end empty resumes mid; if none qualifies the index
        // stays unchanged.
        if (1 <= headFile!!.length() && headFile!!.length() < Max_Byte_Container)
            currentFileIndex = Head_File_Index

        if (1 <= midFile!!.length() && midFile!!.length() < Max_Byte_Container)
            currentFileIndex = Mid_File_Index

        if (1 <= endFile!!.length() && endFile!!.length() < Max_Byte_Container)
            currentFileIndex = End_File_Index

        return this
    }

    fun writeLog(string: String) {
        val writeString =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()) +
            " - " +
            "thread=${Thread.currentThread().name}" +
            " - " +
            string +
            "\n"
        // The timestamp and thread name are captured on the caller's thread before queuing, so
        // they describe the caller, not the worker.
        executor?.execute {
            writeToFile(writeString)
        }
    }

    private var headFile: File? = null
    private var midFile: File? = null
    private var endFile: File? = null

    private var outputStream: FileOutputStream? = null
    private var writer: OutputStreamWriter? = null

    private var executor: ExecutorService? = null

    private var currentFileIndex = Head_File_Index

    private fun writeToFile(writeString: String) {
        try {
            // A fresh append stream is opened per line rather than kept open between writes.
            outputStream = when (currentFileIndex) {
                Mid_File_Index -> FileOutputStream(midFile!!, true)
                End_File_Index -> FileOutputStream(endFile!!, true)
                else -> FileOutputStream(headFile!!, true)
            }
            writer = OutputStreamWriter(outputStream)
            writer!!.write(writeString)
            writer!!.flush()

            // Rotation runs after flush so the file length already includes the line just written.
            rotateFiles()
            writer!!.close()
            outputStream!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // This also shuts down the executor, so every later writeLog task is discarded.
            closeStreams()
        }
    }

    @Throws(IOException::class)
    fun rotateFiles() {
        // Each branch needs both the size limit and the matching index, so one call rotates at
        // most once; the file after the new active one is emptied so it starts fresh when rotation
        // reaches it.
        if (headFile!!.length() >= Max_Byte_Container && currentFileIndex == Head_File_Index) {
            currentFileIndex = Mid_File_Index

            //删除end文件的所有内容
            endFile!!.delete()
            endFile!!.createNewFile()

            outputStream!!.close()
            outputStream = FileOutputStream(midFile, true)
        } else if (midFile!!.length() >= Max_Byte_Container && currentFileIndex == Mid_File_Index) {
            currentFileIndex = End_File_Index

            //删除head文件的所有内容
            headFile!!.delete()
            headFile!!.createNewFile()

            outputStream!!.close()
            outputStream = FileOutputStream(endFile, true)
        } else if (endFile!!.length() >= Max_Byte_Container && currentFileIndex == End_File_Index) {
            currentFileIndex = Head_File_Index

            //删除mid文件的所有内容
            midFile!!.delete()
            midFile!!.createNewFile()

            outputStream!!.close()
            outputStream = FileOutputStream(headFile, true)
        }
    }

    private fun closeStreams() {
        if (writer != null) writer!!.close()
        if (outputStream != null) outputStream!!.close()

        if (executor != null) executor!!.shutdown()
    }

    companion object {

        /**
         * 7 * 1024 * 1024 = 7,340,032 bytes.
         */
        const val Max_Byte_Container = 7 * 1024 * 1024 //7m

        const val Head_File_Index = 0
        const val Mid_File_Index = 1
        const val End_File_Index = 2

        const val Head_Path = "SocketHead.txt"
        const val Mid_Path = "SocketMid.txt"
        const val End_Path = "SocketEnd.txt"

        /**
         * The constructor is private, so this lazily built, synchronized instance is the only one.
         */
        val instance: LogForSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LogForSocket() }
    }
}
