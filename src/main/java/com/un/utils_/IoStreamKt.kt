/*
 * Stream and reader helpers. The consuming and writing helpers close their stream when done, and
 * all of them use the platform default charset.
 */
package com.un.utils_

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Reader
import java.io.Writer

fun Reader.readLines(block: (String) -> Unit) {
    BufferedReader(this).use {
        while (true) {
            val readString = it.readLine() ?: break
            block(readString)
        }
    }

}

fun InputStream.toReadString(): String {
    return this.toReader().use(Reader::readText)
}

fun InputStream.toReader(): Reader {
    return InputStreamReader(this!!)
}

fun OutputStream.toWriter(): Writer {
    return OutputStreamWriter(this!!)
}

/**
 * Writes the strings back to back with no separator, then closes the writer and the stream with
 * it; RuntimeUtils relies on this to end a process's input.
 */
fun OutputStream.toWriterString(vararg s: String) {
    this.toWriter().use { writer ->
        s.forEach {
            writer.write(it)
        }
    }
}
