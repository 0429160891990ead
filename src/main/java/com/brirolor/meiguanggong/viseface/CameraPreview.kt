package com.brirolor.meiguanggong.viseface

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * 相机预览: 打开前置(或后置)摄像头, 预览到本控件, 把检测到的人脸交给 [FaceRectView], 可拍照、
 * 切换摄像头与开关闪光灯
 */
@Suppress("DEPRECATION")
class CameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    private var camera: Camera? = null
    var cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
        private set
    var faceRectView: FaceRectView? = null
    /** Told whether at least one face is in the picture, at each detection. */
    var onFaceDetected: ((Boolean) -> Unit)? = null

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        open()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        release()
    }

    private fun open() {
        val opened = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            // No camera with that facing (or it is in use): nothing is previewed.
            null
        } ?: return
        camera = opened
        opened.setDisplayOrientation(90)
        opened.setPreviewDisplay(holder)
        opened.setFaceDetectionListener { faces, _ ->
            faceRectView?.drawFaces(faces, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT, 90)
            onFaceDetected?.invoke(faces.isNotEmpty())
        }
        opened.startPreview()
        if (opened.parameters.maxNumDetectedFaces > 0) {
            opened.startFaceDetection()
        }
    }

    fun release() {
        camera?.apply {
            setFaceDetectionListener(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun switchCamera() {
        release()
        cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        open()
    }

    /** Turns the torch on or off; returns whether it is on now. */
    fun toggleFlash(): Boolean {
        val c = camera ?: return false
        val parameters = c.parameters
        if (parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) != true) return false
        val on = parameters.flashMode != Camera.Parameters.FLASH_MODE_TORCH
        parameters.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        c.parameters = parameters
        return on
    }

    /** Takes a JPEG picture; the callback is not called when no camera is open. */
    fun takePicture(callback: (ByteArray) -> Unit) {
        camera?.takePicture(null, null) { data, _ ->
            callback(data ?: ByteArray(0))
        }
    }
}
