/*
 * Declares the 2k/3k door system's HTTP calls for Retrofit, with paths relative to the host the
 * service was created with; the token and community id go with each call.
 */
package com.brirolor.smartentry.api;

import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.Equipment_2k3k;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The 2k/3k door system's service, as SmartEntryApi calls it.
 */
interface Entry2k3kService {
    @GET("2k3k/equipments")
    Call<ResultList<Equipment_2k3k>> getEquipments(@Query("token") String token, @Query("CommunityId") String communityId);

    /**
     * A form-encoded POST with token, CommunityId and DoorId; its ResultObj carries a Boolean.
     */
    @FormUrlEncoded
    @POST("2k3k/unlock")
    Call<ResultObj<Boolean>> unlock(@Field("token") String token, @Field("CommunityId") String communityId,
            @Field("DoorId") String doorId);
}
