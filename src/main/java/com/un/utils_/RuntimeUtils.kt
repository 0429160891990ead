/*
 * Starts a process and feeds it commands through stdin. If baseSh is set, that shell starts and
 * every cmd string is written to its input. Otherwise cmd[0] starts and the remaining strings are
 * written to it rather than passed as arguments. Closing stdin gives the process end of input.
 */
package com.un.utils_

import kotlin.concurrent.thread

object RuntimeUtils {

    /**
     * Read again on each call, so changing it affects every later exec.
     */
    var baseSh: String? = null

    fun exec(cmd: Array<String>, isThrowError: Boolean = true): String {
        val sh: String? = baseSh
        val runtime = when {
            sh.isNullOrEmpty().not() -> Runtime.getRuntime().exec(sh).also {
                it.outputStream.toWriterString(*cmd)
            }
            else -> Runtime.getRuntime().exec(cmd[0]).also {
                // An empty cmd with no baseSh has already failed at cmd[0] with
                // ArrayIndexOutOfBoundsException.
                if (cmd.size >= 2) {
                    val subCmd = cmd.drop(1)
                    it.outputStream.toWriterString(*subCmd.toTypedArray())
                }
            }
        }
        // Both outputs are read to their end before waitFor, stderr on its own thread, so a full
        // pipe cannot block the command while this waits for it to exit.
        var error = ""
        val errorReader = thread { error = runtime.errorStream.toReadString() }
        val output = runtime.inputStream.toReadString()
        errorReader.join()
        // Exit code 0 returns stdout; any other code throws RuntimeException with the stderr text,
        // or returns stderr when isThrowError is false.
        return when {
            runtime.waitFor() == 0 -> output
            isThrowError -> throw RuntimeException(error)
            else -> error
        }
    }

    fun exec(cmd: Array<String>, exeRunt: (String) -> Unit): Process {
        val sh: String? = baseSh
        val runtime = when {
            sh.isNullOrEmpty().not() -> Runtime.getRuntime().exec(sh).also {
                it.outputStream.toWriterString(*cmd)
            }
            else -> Runtime.getRuntime().exec(cmd[0]).also {
                if (cmd.size >= 2) {
                    val subCmd = cmd.drop(1)
                    it.outputStream.toWriterString(*subCmd.toTypedArray())
                }
            }
        }
        // Blocks until stdout ends, calling exeRunt once per line, then returns the Process
        // without waiting for it to exit.
        runtime.inputStream.toReader().readLines(exeRunt)
        return runtime
    }

}
