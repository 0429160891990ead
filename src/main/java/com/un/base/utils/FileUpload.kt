/*
 * Uploads a local file, a content Uri or a byte array to one storage bucket and returns the URL
 * that the app server reports back. Each uploadFile overload builds a PutObjectRequest with the
 * shared callback settings and sends it through one lazily built client. It then reads data.url
 * from the server's callback reply. Client, service and JSON failures become OssFileException,
 * whose OssErrorInfoBean carries a message, an aliOss code and the source path or name. The client
 * and its credential provider are created on the first upload, so the app context must be
 * available by then.
 */
package com.un.base.utils

import android.net.Uri
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.un.base.config.userConfig
import com.un.base.network.http.BaseRequest
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.utils_.ContextUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object FileUpload {

    /**
     * One provider instance is shared by the client below, and it is only built when the client
     * is.
     */
    private val credentialProvider: CredentialProvider by lazy {
        CredentialProvider()
    }

    private val oss: OSSClient by lazy {
        // The app.server.url setting points uploads at that server instead.
        val endpoint = System.getProperty("app.server.url") ?: "oss-cn-hangzhou.aliyuncs.com"
        // Built once on first access, so a later change to the property has no effect on a client
        // that already exists.
        OSSClient(
            ContextUtils.getContext(),
            endpoint,
            credentialProvider,
            // an endpoint given as an IP address is sent with this Host header
            ClientConfiguration().apply { ipWithHeader = Uri.parse(endpoint).authority }
        )
    }

    // Server callback settings attached to every upload request
    private val callbackParam by lazy {
        // The backslashes stop Kotlin from interpolating, so the storage service receives literal
        // ${bucket}, ${object}, ${size} and ${mimeType} placeholders to fill in when it calls the
        // server.
        mapOf(
            "callbackUrl" to "${BaseRequest.defUrl}/thirdService/v1/common/upload/callback",
            "callbackBody" to "\${bucket}&object=\${object}&size=\${size}&mimeType=\${mimeType}"
        )
    }

    /**
     * Default names are evaluated on each call. With no logged-in mobile and a file a.jpg, the
     * object key becomes logout_<current millis>_a.jpg, so repeated uploads of one file get
     * distinct keys.
     */
    fun uploadFile(
        filePath: File,
        fileName: String = "${userConfig.mobile ?: "logout"}_${System.currentTimeMillis()}_${filePath.name}"
    ): String = if (filePath.exists() && filePath.isFile) {
        // Directories and missing paths never reach this request; they fall to the else branch
        // below.
        val put = PutObjectRequest("un-wulian", fileName, filePath.path)
        put.callbackParam = callbackParam
        try {
            // putObject returns only after the upload and the server callback finish. The callback
            // reply must look like {"data":{"url":...}}, and a missing key raises JSONException,
            // which is reported as -102.
            val putResult: PutObjectResult = oss.putObject(put)
            Log.d("FileUpload", "PutObject UploadSuccess")
            Log.d("FileUpload", "ETag" + putResult.eTag)
            Log.d("FileUpload", "RequestId" + putResult.requestId)
            Log.d("FileUpload", "serverCallbackReturnBody" + putResult.serverCallbackReturnBody)
            JSONObject(putResult.serverCallbackReturnBody)
                .getJSONObject("data")
                .getString("url")
        } catch (clientExcepion: ClientException) {
            // ClientException maps to -100, and ServiceException maps to -101 with the service's
            // raw message and error code. Any other exception passes through unwrapped.
            throw OssFileException(
                OssErrorInfoBean(
                    "网络错误",
                    "aliOss:-100",
                    filePath.path
                )
            )
        } catch (serviceException: ServiceException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "${serviceException.rawMessage} code:${serviceException.errorCode}",
                    "aliOss:-101",
                    filePath.path
                )
            )
        } catch (jSONException: JSONException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "文件上传错误",
                    "aliOss:-102",
                    filePath.path
                )
            )
        }
    } else {
        // A missing file or a directory also reports aliOss:-102, the same code as an unparsable
        // callback reply.
        throw OssFileException(
            OssErrorInfoBean(
                "文件不存在",
                "aliOss:-102",
                filePath.path
            )
        )
    }

    fun uploadFile(
        filePath: Uri,
        fileName: String = "${userConfig.mobile ?: "logout"}_${System.currentTimeMillis()}"
    ): String {
        // The Uri itself goes to the request, which reads it through the content resolver, so
        // content and file Uris both work; an unreadable Uri reports -100.
        val put = PutObjectRequest("un-wulian", fileName, filePath)
        put.callbackParam = callbackParam
        try {
            val putResult: PutObjectResult = oss.putObject(put)
            Log.d("FileUpload", "PutObject UploadSuccess")
            Log.d("FileUpload", "ETag" + putResult.eTag)
            Log.d("FileUpload", "RequestId" + putResult.requestId)
            Log.d("FileUpload", "serverCallbackReturnBody" + putResult.serverCallbackReturnBody)
            return JSONObject(putResult.serverCallbackReturnBody)
                .getJSONObject("data")
                .getString("url")
        } catch (clientExcepion: ClientException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "网络错误",
                    "aliOss:-100",
                    filePath.toString()
                )
            )
        } catch (serviceException: ServiceException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "${serviceException.rawMessage} code:${serviceException.errorCode}",
                    "aliOss:-101",
                    filePath.toString()
                )
            )
        } catch (jSONException: JSONException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "文件上传错误",
                    "aliOss:-102",
                    filePath.toString()
                )
            )
        }
    }

    fun uploadFile(
        byteArray: ByteArray,
        fileName: String = "${userConfig.mobile ?: "logout"}_${System.currentTimeMillis()}"
    ): String {
        // The bytes are sent from memory, so there is no existence check.
        val put = PutObjectRequest("un-wulian", fileName, byteArray)
        put.callbackParam = callbackParam
        try {
            val putResult: PutObjectResult = oss.putObject(put)
            Log.d("FileUpload", "PutObject UploadSuccess")
            Log.d("FileUpload", "ETag" + putResult.eTag)
            Log.d("FileUpload", "RequestId" + putResult.requestId)
            Log.d("FileUpload", "serverCallbackReturnBody" + putResult.serverCallbackReturnBody)
            return JSONObject(putResult.serverCallbackReturnBody)
                .getJSONObject("data")
                .getString("url")
        } catch (clientExcepion: ClientException) {
            // With no path to report, the error bean carries the object key instead.
            throw OssFileException(
                OssErrorInfoBean(
                    "网络错误",
                    "aliOss:-100",
                    fileName
                )
            )
        } catch (serviceException: ServiceException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "${serviceException.rawMessage} code:${serviceException.errorCode}",
                    "aliOss:-101",
                    fileName
                )
            )
        } catch (jSONException: JSONException) {
            throw OssFileException(
                OssErrorInfoBean(
                    "文件上传错误",
                    "aliOss:-102",
                    fileName
                )
            )
        }
    }

    /**
     * Subclasses ViewModelException, so code that catches that type also catches upload failures.
     */
    class OssFileException(
        ossErrorInfoBean: OssErrorInfoBean
    ) : ViewModelException(
        ossErrorInfoBean
    )

    /**
     * filePath holds whatever identifies the source: the File path, the Uri string or, for byte
     * uploads, the object key.
     */
    class OssErrorInfoBean(
        message: String,
        errorCode: String = "",
        val filePath: String
    ) : ErrorInfoBean(
        message,
        errorCode
    )
}
