/*
 * Declares the intercom module's HTTP calls for Retrofit: door units, notices, unlock password and
 * log, and the members of a room. Paths are relative to the host the service was created with; GET
 * calls pass token as a query value, form POSTs as a field, and multipart POSTs take every value,
 * token included if needed, from the caller's part map.
 */
package com.brirolor.smartentry.api;

import com.brirolor.http.DataPacket;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.AfficheContentView;
import com.brirolor.smartentry.entity.AfficheReleaseView;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.FamilyMember;
import com.brirolor.smartentry.entity.HouseAndRoomHouse;
import com.brirolor.smartentry.entity.OpenDoorLog;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The intercom module's service, as SmartEntryApi calls it.
 */
interface SmartEntryService {
    @GET("entry/equipment/list")
    Call<ResultList<Equipment_Mobile>> getEquipmentList(@Query("token") String token);

    @GET("entry/affiche/list")
    Call<ResultList<AfficheReleaseView>> getAfficheList(@Query("token") String token);

    @GET("entry/affiche")
    Call<ResultObj<AfficheContentView>> getAffiche(@Query("token") String token, @Query("AfficheId") String afficheId);

    @GET("entry/unlockPwd")
    Call<ResultObj<String>> getRandomUnlockPwd(@Query("token") String token);

    /**
     * PageSize and RowIndex go as decimal query values; the page comes back as a DataPacket inside
     * ResultObj.
     */
    @GET("entry/unlockLog")
    Call<ResultObj<DataPacket<OpenDoorLog>>> getUnlockLog(@Query("token") String token,
            @Query("PageSize") int pageSize, @Query("RowIndex") int rowIndex);

    /**
     * Each map key names one multipart part; the answer carries the added member as a
     * HouseAndRoomHouse.
     */
    @Multipart
    @POST("entry/roomHouse/add")
    Call<ResultObj<HouseAndRoomHouse>> addHouseHoldsMember(@PartMap Map<String, RequestBody> params);

    /**
     * Lists the members of room R_ID.
     */
    @GET("entry/roomHouse/list")
    Call<ResultList<FamilyMember>> getRoomHouseList(@Query("token") String token, @Query("R_ID") String roomId);

    /**
     * Removes house H_ID from room R_ID; token and both ids go as form fields, and the answer
     * carries a String.
     */
    @FormUrlEncoded
    @POST("entry/roomHouse/delete")
    Call<ResultObj<String>> houseHolderDeleteHouse(@Field("token") String token, @Field("H_ID") String houseId,
            @Field("R_ID") String roomId);

    /**
     * Like the add call, each map key names one part; the answer carries a String.
     */
    @Multipart
    @POST("entry/roomHouse/edit")
    Call<ResultObj<String>> houseHolderEditHouse(@PartMap Map<String, RequestBody> params);
}
