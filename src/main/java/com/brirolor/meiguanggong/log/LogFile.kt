/*
 * Captures logcat output into three rotating files in one directory. initSavePath must run before
 * executeCmds, which starts a logcat process and one background thread. That thread reads lines
 * and appends them to the file chosen by the persisted appConfig.logIndex. When the active file
 * reaches the size limit, writing moves head→mid→end→head, and the file after the new target is
 * emptied first. Pause, resume and terminate share the isTerminalRecord flag with the loop, and
 * terminate closes every stream on a separate thread.
 */
package com.brirolor.meiguanggong.log

import com.un.base.config.appConfig
import com.un.utils_.XLogUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.LazyThreadSafetyMode

/**
 * Single shared recorder reached through instance; the constructor is private.
 */
class LogFile private constructor() {

    companion object {

        /**
         * File names created inside the directory given to initSavePath.
         */
        const val Head_Path = "LogFileHead.log"
        const val Mid_Path = "LogFileMid.log"
        const val End_Path = "LogFileEnd.log"

        /**
         * Values stored in appConfig.logIndex; writeLog treats any other value as the head file.
         */
        const val Head_File_Index = 0
        const val Mid_File_Index = 1
        const val End_File_Index = 2

        /**
         * 7 * 1024 * 1024 = 7,340,032 bytes, checked after every written line.
         */
        const val Max_Byte_Container = 7 * 1024 * 1024

        val instance: LogFile by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LogFile()
        }
    }

    /**
     * Streams are shared by the write thread and closeReaders; inputStream is the logcat process
     * output.
     */
    private var outputStream: FileOutputStream? = null
    private var inputStream: InputStream? = null
    private var inputStreamReader: InputStreamReader? = null
    private var bufferedReader: BufferedReader? = null

    private var headFile: File? = null
    private var midFile: File? = null
    private var endFile: File? = null

    /**
     * Set by pause and terminate, and read by the write loop before each line.
     */
    private var isTerminalRecord = false

    /**
     * 日志录制线程是否在运行
     */
    var isLogging = false
    /**
     * Index of the active file, copied to appConfig on every rotation so a later run continues in
     * the same file.
     */
    private var logIndex = 0


    private fun writeLog() {
        try {
            logIndex = appConfig.logIndex

            val target: File = when (logIndex) {
                Head_File_Index -> headFile!!
                Mid_File_Index -> midFile!!
                End_File_Index -> endFile!!
                else -> headFile!!
            }
            outputStream = FileOutputStream(target, true)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader, 512)

            XLogUtils.d("isTerminalRecord=$isTerminalRecord")
            while (!isTerminalRecord) {
                // readLine blocks until logcat prints; null at end of stream also ends the loop.
                val readLine = bufferedReader!!.readLine() ?: break
                outputStream!!.write("$readLine${System.getProperty("line.separator")}".toByteArray())
                // Rotation runs after each line, so a file can pass the limit by at most one line.
                rotateLogFile()
            }
            XLogUtils.d("LogFile Looping Over")
            // Cleared so that resumeLogRecord can start a new thread.
            isLogging = false
        } catch (e: Exception) {
            XLogUtils.e("writeLog Exception", e)
            closeAsync()
        }
    }

    /**
     * Resets both flags, so a later executeCmds call can start a new write thread.
     */
    private fun closeReaders() {
        bufferedReader?.close()
        inputStreamReader?.close()
        inputStream?.close()
        outputStream?.close()
        isLogging = false
        isTerminalRecord = false
    }

    /**
     * Example: the head file is active and reaches 7,340,032 bytes, so the index becomes 1, the
     * end file is emptied and the stream reopens on mid. Each branch also needs a matching
     * logIndex, so only the active file can trigger a switch.
     */
    private fun rotateLogFile() {
        when {
            headFile!!.length() >= Max_Byte_Container && logIndex == Head_File_Index -> {
                logIndex = Mid_File_Index
                appConfig.logIndex = logIndex
                endFile!!.delete()
                endFile!!.createNewFile()
                outputStream!!.close()
                outputStream = FileOutputStream(midFile, true)
            }
            midFile!!.length() >= Max_Byte_Container && logIndex == Mid_File_Index -> {
                logIndex = End_File_Index
                appConfig.logIndex = logIndex
                headFile!!.delete()
                headFile!!.createNewFile()
                outputStream!!.close()
                outputStream = FileOutputStream(endFile, true)
            }
            endFile!!.length() >= Max_Byte_Container && logIndex == End_File_Index -> {
                logIndex = Head_File_Index
                appConfig.logIndex = logIndex
                midFile!!.delete()
                midFile!!.createNewFile()
                outputStream!!.close()
                outputStream = FileOutputStream(headFile, true)
            }
        }
    }

    /**
     * 在子线程中关闭日志读写流
     */
    fun closeAsync() {
        Thread { closeReaders() }.start()
    }


    private fun startWriteThread() {
        // Keeps a second thread from reading the same stream.
        if (isLogging) return
        isLogging = true
        Thread { writeLog() }.start()
    }

    /**
     * 通过命令抓取日志
     * @param pid app的pid
     * @param logMode log mode
     * @param filterMode filter mode
     */
    fun executeCmds(
        pid: Int = -1,
        logMode: String = "threadtime",
        filterMode: String = "*:D"
    ) {
        // Fails until initSavePath has set all three files.
        if (null == headFile || null == endFile || null == midFile) {
            throw IllegalArgumentException("LogFile headFile or endFile or midFile is not init")
        }
        val cmdStringBuilder = StringBuilder()
        // Example: the defaults with pid 1234 give "logcat -v threadtime *:D --pid=1234".
        cmdStringBuilder.append("logcat -v")
        cmdStringBuilder.append(" $logMode")
        cmdStringBuilder.append(" $filterMode")
        if (pid != -1) {
            cmdStringBuilder.append(" --pid=$pid")
        }
        XLogUtils.d("cmdStringBuilder = $cmdStringBuilder")
        try {
            val process = Runtime.getRuntime().exec(cmdStringBuilder.toString())
            inputStream = process.inputStream
            startWriteThread()
        } catch (e: IOException) {
            XLogUtils.e("executeCmds IOException", e)
            isLogging = false
        }
    }


    /**
     * 传入一个日志文件保存的路径，如果文件没有创建，会主动创建
     */
    fun initSavePath(fileDir: String): LogFile {
        // Only the first directory passed in takes effect.
        if (null != headFile && null != midFile && null != endFile) {
            return this
        }
        headFile = File(fileDir, Head_Path)
        midFile = File(fileDir, Mid_Path)
        endFile = File(fileDir, End_Path)

        if (headFile!!.exists().not()) {
            headFile!!.createNewFile()
        }

        if (midFile!!.exists().not()) {
            midFile!!.createNewFile()
        }

        if (endFile!!.exists().not()) {
            endFile!!.createNewFile()
        }
        return this
    }

    /**
     * 暂停log录制
     */
    fun pauseLogRecord() {
        isTerminalRecord = true
    }

    /**
     * 继续log录制
     */
    fun resumeLogRecord() {
        isTerminalRecord = false
        // Restarts the loop only if a logcat process was already started.
        if (inputStream != null) startWriteThread()
    }

    /**
     * 终止log录制
     */
    fun terminalLogRecord() {
        isTerminalRecord = true
        closeAsync()
    }


}
