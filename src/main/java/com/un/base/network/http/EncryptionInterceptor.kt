/*
 * Encrypts outgoing requests and decrypts JSON responses for URLs whose path contains "encrypt",
 * except on one fixed host. Unless the path also contains "encryptBack", the query parameters and
 * a JSON or form body are each flattened to a string and passed to
 * EncryptionAndDecryption.encryption. Each is then replaced by the resulting data, encryptKey and
 * signature. An application/json response is parsed into the same Req shape and decrypted back
 * into a plain body. A decryption failure is logged with the plain and encrypted inputs and
 * rethrown as HttpException.
 */
package com.un.base.network.http

import com.un.base.network.EncryptionAndDecryption
import com.un.mvvm.http.HttpException
import com.un.utils_.XLogUtils
import com.un.utils_.getGson
import com.un.utils_.toJsonString
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class EncryptionInterceptor : Interceptor {

    /**
     * Serializes the body by writing it into an okio Buffer and reading it back as UTF-8 text.
     */
    fun bodyToString(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url

        // raw and encryptUrl hold the last plaintext and ciphertext sent, only for the failure
        // log; when both query and body are encrypted, the body's values overwrite the query's.
        var encryptUrl: EncryptionAndDecryption.Req? = null
        var raw: String? = null

        val path = url.encodedPath
        if (!path.contains("encrypt")) {
            return chain.proceed(request)
        }

        if (url.host.contains("yapi.company.example")){
            return chain.proceed(request)
        }

        // Paths containing "encryptBack" also contain "encrypt", so such requests go out unchanged
        // while their JSON responses are still decrypted below.
        if (!path.contains("encryptBack")) {
            // Every query parameter is removed and each of its values joined as a decoded key=value
            // pair. For example, ?a=1&b=2 becomes "a=1&b=2", which is encrypted into three new parameters.
            if (url.queryParameterNames.isNotEmpty()) {
                val urlBuilder = request.url.newBuilder()
                val urlEncodeParameters = run {
                    val buffer = StringBuilder()
                    for (key in url.queryParameterNames) {
                        urlBuilder.removeAllQueryParameters(key)
                        for (value in url.queryParameterValues(key)) {
                            if (buffer.isNotEmpty()) {
                                buffer.append('&')
                            }
                            buffer.append("$key=$value")
                        }
                    }
                    buffer.toString()
                }
                raw = urlEncodeParameters
                encryptUrl = EncryptionAndDecryption.encryption(raw)

                urlBuilder.addQueryParameter("data", encryptUrl.data)
                urlBuilder.addQueryParameter("encryptKey", encryptUrl.encryptKey)
                urlBuilder.addQueryParameter("signature", encryptUrl.signature)
                val finalUrl = urlBuilder.build()
                val requestBuilder = request.newBuilder()
                request = requestBuilder
                        .url(finalUrl)
                        .build()
            }

            // The JSON body is replaced by the serialized Req object, keeping the original content
            // type and HTTP method.
            if (request.body?.contentType()?.type == "application" && request.body?.contentType()?.subtype == "json") {
                val body = request.body!!
                raw = bodyToString(body)
                encryptUrl = EncryptionAndDecryption.encryption(raw)

                val requestBody = encryptUrl.toJsonString()
                val bodyContent = requestBody.toRequestBody(body.contentType())
                val requestBuilder = request.newBuilder()
                request = requestBuilder
                        .method(request.method, bodyContent)
                        .build()
            } else if (request.body is FormBody) {
                val body = request.body as FormBody
                val bodyEncodeParameters =
                    run {
                        val buffer = StringBuilder()
                        // The size check stops an empty form from reading index 0; an empty form
                        // still yields an empty string that is encrypted.
                        val size = body.size
                        var i = 0
                        if (size > 0) {
                            do {
                                val index = i++
                                if (buffer.isNotEmpty()) {
                                    buffer.append('&')
                                }
                                buffer.append(body.name(index) + "=" + body.value(index))
                            } while (i < size)
                        }
                        buffer.toString()
                    }
                raw = bodyEncodeParameters
                encryptUrl = EncryptionAndDecryption.encryption(raw)


                // The !! assertions mean a Req missing any of the three fields throws
                // NullPointerException here, whereas the query branch passes them on as nullable
                // values.
                val requestBody = FormBody.Builder()
                        .addEncoded("data", encryptUrl.data!!)
                        .addEncoded("encryptKey", encryptUrl.encryptKey!!)
                        .addEncoded("signature", encryptUrl.signature!!)
                        .build()
                val requestBuilder = request.newBuilder()
                request = requestBuilder
                        .method(request.method, requestBody)
                        .build()
            }
        }
        val response = chain.proceed(request)
        val body = response.body
        if (body?.contentType()?.type == "application" && body.contentType()?.subtype == "json") {
            // string() consumes the body, so a rebuilt response carrying the decrypted text must
            // be returned instead of the original.
            val str = body.string()

           try {
               // Only EncryptionAndDecryptionException is caught; a Gson parse error or any other
               // exception propagates to the caller.
               val responseRaw = getGson().fromJson(str, EncryptionAndDecryption.Req::class.java)
               val rawData = EncryptionAndDecryption.decrypt(responseRaw)
               return response.newBuilder()
                   .body(rawData.toResponseBody(body.contentType()))
                   .build()
           }catch (e: EncryptionAndDecryption.EncryptionAndDecryptionException){
               XLogUtils.e("url:${request.url} \n请求参数:$raw \n" +
                       "加密请求参数:$encryptUrl \n" +
                       "返回值:$str \n 解密失败", "EncryptionInterceptor")
               // The code "decrypt:-101" maps to "http:-101" and every other code maps to
               // "http:-100"; the request URL is appended to the message.
               val errorCode = e.errorInfoBean.errorCode
               val errorInfoBean = HttpException.HttpInfoBean(
                   message = e.errorInfoBean.message + "  ${request.url}",
                   errorCode = if (errorCode != "decrypt:-100" && errorCode == "decrypt:-101") "http:-101" else "http:-100",
                   requestInfo = request.toString(),
                   responseInfo = body.toString(),
               )
               throw HttpException(errorInfoBean)
           }
        }

        return response
    }

    companion object {}
}
