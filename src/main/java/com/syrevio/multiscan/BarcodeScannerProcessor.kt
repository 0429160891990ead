package com.syrevio.multiscan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.internal.zzj
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Finds barcodes in images and reports them on the main thread: type 1 with the codes found, 0
 * when there is none, 2 when decoding failed.
 *
 * ML Kit's own decoder is not used: its barcode-scanning artifact hands images to Google Play
 * services (or, bundled, to a native Android library), neither of which runs on a plain JVM host.
 * Images are decoded with ZXing and the codes are handed over as ML Kit Barcode objects.
 */
class BarcodeScannerProcessor(
    context: Context,
    private val listener: (scanResultType: Int, barcodes: List<Barcode>?) -> Unit
) : VisionImageProcessor {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val busy = AtomicBoolean(false)
    @Volatile
    private var stopped = false

    override fun processBitmap(bitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        // Camera frames arrive faster than they decode: a frame coming while one is decoded is
        // dropped.
        if (stopped || !busy.compareAndSet(false, true)) {
            return
        }
        graphicOverlay.clear()
        graphicOverlay.add(CameraImageGraphic(graphicOverlay, bitmap))
        graphicOverlay.postInvalidate()
        executor.execute {
            val type: Int
            var barcodes: List<Barcode>? = null
            try {
                barcodes = decode(bitmap)
                type = if (barcodes.isEmpty()) 0 else 1
            } catch (e: Exception) {
                Log.e(TAG, "Barcode detection failed", e)
                busy.set(false)
                post(2, null)
                return@execute
            }
            busy.set(false)
            post(type, barcodes)
        }
    }

    private fun post(type: Int, barcodes: List<Barcode>?) {
        mainHandler.post {
            if (!stopped) {
                listener(type, barcodes)
            }
        }
    }

    private fun decode(bitmap: Bitmap): List<Barcode> {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        val results: Array<Result> = try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(binaryBitmap, hints)
        } catch (e: NotFoundException) {
            emptyArray()
        }
        return results.distinctBy { it.text }.map { Barcode(ZxingBarcodeSource(it)) }
    }

    override fun stop() {
        stopped = true
        executor.shutdownNow()
    }

    /**
     * One ZXing result as the source of an ML Kit Barcode (raw value, bytes, bounds, corners,
     * format); the structured value types are not filled.
     */
    private class ZxingBarcodeSource(private val result: Result) : zzj {
        private val corners: Array<Point> =
            result.resultPoints.orEmpty().filterNotNull().map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()

        override fun zza(): Rect? {
            if (corners.isEmpty()) return null
            return Rect(
                corners.minOf { it.x }, corners.minOf { it.y },
                corners.maxOf { it.x }, corners.maxOf { it.y }
            )
        }

        override fun zzb(): Array<Point> = corners
        override fun zzc(): String? = result.text
        override fun zzd(): ByteArray? = result.rawBytes
        override fun zze(): String? = result.text
        override fun zzf(): Int = when (result.barcodeFormat) {
            BarcodeFormat.QR_CODE -> Barcode.FORMAT_QR_CODE
            BarcodeFormat.AZTEC -> Barcode.FORMAT_AZTEC
            BarcodeFormat.CODABAR -> Barcode.FORMAT_CODABAR
            BarcodeFormat.CODE_39 -> Barcode.FORMAT_CODE_39
            BarcodeFormat.CODE_93 -> Barcode.FORMAT_CODE_93
            BarcodeFormat.CODE_128 -> Barcode.FORMAT_CODE_128
            BarcodeFormat.DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
            BarcodeFormat.EAN_8 -> Barcode.FORMAT_EAN_8
            BarcodeFormat.EAN_13 -> Barcode.FORMAT_EAN_13
            BarcodeFormat.ITF -> Barcode.FORMAT_ITF
            BarcodeFormat.PDF_417 -> Barcode.FORMAT_PDF417
            BarcodeFormat.UPC_A -> Barcode.FORMAT_UPC_A
            BarcodeFormat.UPC_E -> Barcode.FORMAT_UPC_E
            else -> Barcode.FORMAT_UNKNOWN
        }

        override fun zzg(): Int =
            if (result.text.startsWith("http://") || result.text.startsWith("https://")) Barcode.TYPE_URL else Barcode.TYPE_TEXT

        override fun zzh(): Barcode.Email? = null
        override fun zzi(): Barcode.Phone? = null
        override fun zzj(): Barcode.Sms? = null
        override fun zzk(): Barcode.WiFi? = null
        override fun zzl(): Barcode.UrlBookmark? = null
        override fun zzm(): Barcode.GeoPoint? = null
        override fun zzn(): Barcode.CalendarEvent? = null
        override fun zzo(): Barcode.ContactInfo? = null
        override fun zzp(): Barcode.DriverLicense? = null
    }

    companion object {
        private const val TAG = "BarcodeScannerProcessor"
    }
}
