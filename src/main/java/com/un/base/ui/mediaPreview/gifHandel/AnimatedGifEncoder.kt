/*
 * Streams an animated GIF straight to the OutputStream given to start, which writes the header.
 * The first addFrame also writes the screen descriptor sized to that frame, the 256-colour palette
 * and a loop block. Every addFrame then writes a control block with the current delay, an image
 * descriptor and LZW data of the frame's palette indices. finish writes the trailer and drops the
 * stream, so later calls return false. Each step returns false instead of throwing when the stream
 * fails.
 */
package com.un.base.ui.mediaPreview.gifHandel

import android.graphics.Bitmap
import java.io.IOException
import java.io.OutputStream

/**
 * Writes frames as an animated GIF89a that loops forever: start, then setDelay and addFrame per frame, then
 * finish. Colours are reduced to a fixed 6x6x6 palette; frames are LZW-compressed.
 */
class AnimatedGifEncoder {
    private var out: OutputStream? = null
    /**
     * Delay in hundredths of a second, reused for every frame until setDelay changes it.
     */
    private var delayCs = 0
    private var firstFrame = true

    fun start(os: OutputStream): Boolean {
        out = os
        firstFrame = true
        return try {
            os.write("GIF89a".toByteArray(Charsets.US_ASCII))
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Delay before the next frame, in milliseconds (GIF keeps hundredths of a second).
     */
    fun setDelay(ms: Int) {
        // Example: 75 ms gives 7.5, which rounds to 8 hundredths.
        delayCs = Math.round(ms / 10f)
    }

    /**
     * Adds one frame; a transparent frame keeps fully transparent pixels see-through.
     */
    fun addFrame(image: Bitmap?, transparent: Boolean): Boolean {
        val os = out ?: return false
        image ?: return false
        return try {
            val width = image.width
            val height = image.height
            if (firstFrame) {
                writeShort(os, width)
                writeShort(os, height)
                // Global colour table of 256 entries.
                os.write(0x80 or 0x70 or 7)
                os.write(0)
                os.write(0)
                writePalette(os)
                writeLoop(os)
                firstFrame = false
            }
            val pixels = IntArray(width * height)
            image.getPixels(pixels, 0, width, 0, 0, width, height)
            val indexed = ByteArray(pixels.size)
            for (i in pixels.indices) {
                val p = pixels[i]
                // Partial alpha is ignored; index 255 never comes from paletteIndex, whose maximum
                // is 215, so only fully transparent pixels get it.
                indexed[i] = if (transparent && (p ushr 24) == 0) TRANSPARENT_INDEX.toByte() else paletteIndex(p).toByte()
            }
            // Graphic control extension: delay, and the transparent index when asked for.
            os.write(0x21)
            os.write(0xF9)
            os.write(4)
            // 0x09 sets disposal method 2 (restore to background) and the transparency flag; 0x00
            // sets neither.
            os.write(if (transparent) 0x09 else 0x00)
            writeShort(os, delayCs)
            os.write(if (transparent) TRANSPARENT_INDEX else 0)
            os.write(0)
            // Image descriptor, no local colour table.
            os.write(0x2C)
            writeShort(os, 0)
            writeShort(os, 0)
            writeShort(os, width)
            writeShort(os, height)
            os.write(0)
            LzwWriter(os).write(indexed)
            true
        } catch (e: IOException) {
            false
        }
    }

    fun finish(): Boolean {
        val os = out ?: return false
        // Cleared before writing, so a second finish or a later addFrame returns false.
        out = null
        return try {
            // 0x3B is the GIF trailer; the stream is flushed but left open for the caller.
            os.write(0x3B)
            os.flush()
            true
        } catch (e: IOException) {
            false
        }
    }

    private fun writePalette(os: OutputStream) {
        for (i in 0 until 256) {
            // Entries 0..215 form the 6x6x6 cube, e.g. 157 gives red LEVELS[4]=204, green
            // LEVELS[2]=102, blue LEVELS[1]=51; entries 216..255 are black.
            if (i < 216) {
                os.write(LEVELS[i / 36])
                os.write(LEVELS[i / 6 % 6])
                os.write(LEVELS[i % 6])
            } else {
                os.write(0)
                os.write(0)
                os.write(0)
            }
        }
    }

    private fun writeLoop(os: OutputStream) {
        os.write(0x21)
        os.write(0xFF)
        os.write(11)
        // Application extension NETSCAPE2.0; its sub-block holds 1 and a loop count of 0, which
        // repeats forever.
        os.write("NETSCAPE2.0".toByteArray(Charsets.US_ASCII))
        os.write(3)
        os.write(1)
        writeShort(os, 0)
        os.write(0)
    }

    private fun writeShort(os: OutputStream, value: Int) {
        // Low byte first, as GIF stores 16-bit fields.
        os.write(value and 0xFF)
        os.write(value shr 8 and 0xFF)
    }

    private fun paletteIndex(argb: Int): Int {
        // Rounds each channel to one of six levels: e.g. 0xC86432 gives r=(200*5+127)/255=4, g=2,
        // b=1, so the index is 4*36+2*6+1 = 157.
        val r = ((argb shr 16 and 0xFF) * 5 + 127) / 255
        val g = ((argb shr 8 and 0xFF) * 5 + 127) / 255
        val b = ((argb and 0xFF) * 5 + 127) / 255
        return r * 36 + g * 6 + b
    }

    /**
     * Variable-width LZW of 8-bit indices, as GIF wants it: codes packed low bit first into sub-blocks of up to
     * 255 bytes.
     */
    private class LzwWriter(private val os: OutputStream) {
        private val block = ByteArray(255)
        private var blockSize = 0
        private var bitBuffer = 0
        private var bitCount = 0

        fun write(data: ByteArray) {
            // With 8-bit indices, clear is 256, end is 257, and new codes start at 258 with a
            // 9-bit width.
            val minCodeSize = 8
            val clear = 1 shl minCodeSize
            val end = clear + 1
            os.write(minCodeSize)
            var codeSize = minCodeSize + 1
            var nextCode = end + 1
            val table = HashMap<Int, Int>()
            writeCode(clear, codeSize)
            if (data.isNotEmpty()) {
                // Masked with 0xFF because indices above 127 were stored as negative bytes.
                var prefix = data[0].toInt() and 0xFF
                for (i in 1 until data.size) {
                    val c = data[i].toInt() and 0xFF
                    // The key packs the current string's code with the next byte; codes stay below
                    // 4096, so the key fits in an Int.
                    val key = (prefix shl 8) or c
                    val found = table[key]
                    if (found != null) {
                        prefix = found
                        continue
                    }
                    writeCode(prefix, codeSize)
                    if (nextCode < 4096) {
                        // The width grows by one bit once nextCode passes 1 shl codeSize, up to 12
                        // bits.
                        table[key] = nextCode++
                        if (nextCode > (1 shl codeSize) && codeSize < 12) codeSize++
                    } else {
                        // With all 4096 codes used, a clear code resets the table and the width
                        // for the input that follows.
                        writeCode(clear, codeSize)
                        table.clear()
                        codeSize = minCodeSize + 1
                        nextCode = end + 1
                    }
                    prefix = c
                }
                writeCode(prefix, codeSize)
            }
            writeCode(end, codeSize)
            // Pads the last partial byte with zero bits.
            if (bitCount > 0) addByte(bitBuffer and 0xFF)
            flushBlock()
            os.write(0)
        }

        private fun writeCode(code: Int, size: Int) {
            // Codes are packed low bit first; at most 7 bits wait in bitBuffer between calls.
            bitBuffer = bitBuffer or (code shl bitCount)
            bitCount += size
            while (bitCount >= 8) {
                addByte(bitBuffer and 0xFF)
                bitBuffer = bitBuffer ushr 8
                bitCount -= 8
            }
        }

        private fun addByte(b: Int) {
            block[blockSize++] = b.toByte()
            // A block holds at most 255 bytes because its length is one byte.
            if (blockSize == 255) flushBlock()
        }

        private fun flushBlock() {
            if (blockSize > 0) {
                os.write(blockSize)
                os.write(block, 0, blockSize)
                blockSize = 0
            }
        }
    }

    companion object {
        private val LEVELS = intArrayOf(0, 51, 102, 153, 204, 255)
        private const val TRANSPARENT_INDEX = 255
    }
}
