/*
 * Builds, signs and sends one JSON POST for ad feeds, then parses the JSON reply. requestAd
 * serializes a RequestData tree, hashes the body with sha256 for the Digest header, and signs a
 * string of host, date, request line and digest with hmacSha256 keyed by sk. It then sends ak and
 * that signature in an Authorization header. One OkHttpClient is built on first use and shared by
 * later calls on the same XYApi instance.
 */
package com.un.advertisement.xinyang

import android.util.Base64
import com.google.gson.annotations.SerializedName
import com.un.utils_.getGson
import com.un.utils_.toJsonString
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class XYApi {
    /**
     * Created on first read of okHttpClient; Kotlin's default lazy mode is synchronized, so
     * concurrent first calls still build only one client.
     */
    @JvmField
    val okHttpClientLazy: Lazy<OkHttpClient> = lazy(HttpClientProvider)

    /**
     * Function object passed to lazy as the initializer; it builds a client with OkHttp's default
     * settings.
     */
    object HttpClientProvider : () -> OkHttpClient {
        override operator fun invoke(): OkHttpClient {
            return OkHttpClient.Builder().build()
        }
    }

    /**
     * Both key and data are UTF-8 encoded; the 32-byte MAC is Base64-encoded by requestAd.
     */
    fun hmacSha256(data: String, key: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "HmacSHA256"))
        return mac.doFinal(data.toByteArray(Charset.forName("UTF-8")))
    }

    fun httpDate(): String {
        val calendar = Calendar.getInstance()
        // Locale.US keeps day and month names in English whatever the device locale is, and the
        // zone is forced to GMT to match the literal suffix.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(calendar.time)
    }

    /**
     * Returns the 32-byte digest, or null if either exception is thrown.
     */
    fun sha256(str: String): ByteArray? {
        try {
            val sha = MessageDigest.getInstance("SHA-256")
            sha.update(str.toByteArray(Charset.forName("UTF-8")))
            return sha.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    val okHttpClient: OkHttpClient by okHttpClientLazy

    fun requestAd(
        ak: String, sk: String, requestData: RequestData
    ): AdvertisingData {
        val jsonBody = requestData.toJsonString()
        // NO_WRAP keeps line breaks out of the header value.
        val digest = Base64.encodeToString(sha256(jsonBody), Base64.NO_WRAP)

        val domain = "open.soyoung.com"
        val path = "/union/api/feeds/get"
        val url = "https://$domain$path"

        // The same date string must go into both the signed text and the Date header, or the two
        // will not agree.
        val date = httpDate()
        // HTTP signature over host, date, request line and body digest
        val signatureStringOrg = "host: $domain\ndate: $date\nPOST $path HTTP/1.1\ndigest: SHA-256=$digest"
        // The order of the signed lines matches the order of the headers list in the Authorization
        // value.
        val signature = Base64.encodeToString(hmacSha256(signatureStringOrg,sk), Base64.NO_WRAP)

        val authorization = """hmac username="$ak", algorithm="hmac-sha256", headers="host date request-line digest", signature="$signature""""

        // The Digest header repeats the signed digest line, and the body sent is exactly jsonBody,
        // so the hash covers the bytes on the wire.
        val okHttpRequest = okhttp3.Request.Builder()
            .header("Host",domain)
            .header("Date", date)
            .header("Content-Type","application/raw")
            .header("Digest","SHA-256=$digest")
            .header("Authorization",authorization)
            .url(url)
            .post(jsonBody.toRequestBody())
            .build()

        // execute blocks the calling thread, so on Android this must run off the main thread.
        val response = okHttpClient.newCall(okHttpRequest).execute()
        var result:AdvertisingData? = null
        if(response.isSuccessful){
            val responseText = response.body?.string()
            result = getGson().fromJson(responseText,AdvertisingData::class.java)
        }
        // Result is null for a non-2xx status, or when Gson returns null for an empty body; both
        // cases throw.
        return result ?: throw Exception("")
    }

    data class AdvertisingData(
        val aa: String
    )

    /**
     * Serialized as the request body; the content field goes out under the capitalized key
     * "Content", while the other keys are lowercase.
     */
    data class RequestData(
        @SerializedName("api_version")
        val apiVersion: String = "1.3",
        @SerializedName("token")
        val token: String,
        @SerializedName("request_id")
        val requestId: String,

        @SerializedName("lng")
        val lng: String,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("ip")
        val ip: String,

        @SerializedName("device")
        val device: Device,

        @SerializedName("bu")
        val bu: Bu,
        @SerializedName("Content")
        val content: Content
    )

    data class Device(
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("os")
        val os: Int = 0
    )

    data class Content(
        @SerializedName("page")
        val page: Int = 1,

        @SerializedName("limit")
        val limit: Int = 1
    )

    data class Bu(
        @SerializedName("union_id")
        val unionId: String,
        @SerializedName("media_id")
        val mediaId: String,
        @SerializedName("media_type")
        val mediaType: Int = 1,
        @SerializedName("posid")
        val posId: String,
        @SerializedName("pack_name")
        val packName: String
    )
}
