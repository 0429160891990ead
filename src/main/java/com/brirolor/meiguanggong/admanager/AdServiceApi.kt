/*
 * Retrofit contract for a single POST call that sends a sign header and a map body, with the reply
 * parsed as AdResponseCpt.
 */
package com.brirolor.meiguanggong.admanager

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AdServiceApi {
    @POST("/chitu/v1/cptad")
    fun reportAdLog(@Header("sign") sign: String, @Body requestBodyPram: Map<String, @JvmSuppressWildcards Any>): Call<AdResponseCpt>
}
