/*
 * Wraps entry-service endpoints as RequestCall objects that use two separate backends. Most
 * methods fetch their service from SmartEntryRetrofitManager, which init configures. The 2k3k
 * methods use Entry2k3kRetrofitManager, which init2k3k configures. Each method checks its string
 * arguments with TextUtils.isEmpty and throws TcException before any Call exists, then builds the
 * Call and wraps it in a Convert inside a new RequestCall. The two member-write methods flatten an
 * entity into named RequestBody parts, and they reset out-of-range gender and child flags on the
 * passed object itself before sending.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.DataPacket;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.smartentry.entity.AddHouseMember;
import com.brirolor.smartentry.entity.AfficheContentView;
import com.brirolor.smartentry.entity.AfficheReleaseView;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.FamilyMember;
import com.brirolor.smartentry.entity.HouseAndRoomHouse;
import com.brirolor.smartentry.entity.OpenDoorLog;
import com.brirolor.smartentry.entity.UpdateMemberInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SmartEntryApi {

    /**
     * Integer codes for community kinds, with 0 as the unknown value.
     */
    public final static int COMMUNITY_TYPE_2K = 1;
    public final static int COMMUNITY_TYPE_3K = 2;
    public final static int COMMUNITY_TYPE_U9 = 3;
    public final static int COMMUNITY_TYPE_UNKNOWN = 0;

    /**
     * Configures only the main manager; init2k3k configures the separate manager that the 2k3k
     * methods read.
     */
    public static void init(String authToken) {
        SmartEntryRetrofitManager.getInstance().init(authToken);
    }

    private static SmartEntryService getSEService() {
        return SmartEntryRetrofitManager.getInstance().getService();
    }

    public static RequestCall<ResultList<Equipment_Mobile>> getEquipmentList(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<Equipment_Mobile>> call = getSEService().getEquipmentList(token);
        return new RequestCall<ResultList<Equipment_Mobile>>()
                .convert(new Convert<ResultList<Equipment_Mobile>>(call));
    }

    public static RequestCall<ResultList<AfficheReleaseView>> getAfficheList(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<AfficheReleaseView>> call = getSEService().getAfficheList(token);
        return new RequestCall<ResultList<AfficheReleaseView>>()
                .convert(new Convert<ResultList<AfficheReleaseView>>(call));
    }

    /**
     * Both the token and the affiche id must be non-empty; null or "" for either one throws with
     * code 0.
     */
    public static RequestCall<ResultObj<AfficheContentView>> getAffiche(String token, String afficheId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (TextUtils.isEmpty(afficheId)) {
            throw new TcException(0, "AfficheId is null!");
        }

        Call<ResultObj<AfficheContentView>> call = getSEService().getAffiche(token, afficheId);
        return new RequestCall<ResultObj<AfficheContentView>>()
                .convert(new Convert<ResultObj<AfficheContentView>>(call));
    }

    /**
     * Only the token is checked; the password comes back as the String inside a ResultObj.
     */
    public static RequestCall<ResultObj<String>> getRandomUnlockPwd(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultObj<String>> call = getSEService().getRandomUnlockPwd(token);
        return new RequestCall<ResultObj<String>>()
                .convert(new Convert<ResultObj<String>>(call));
    }

    /**
     * pageSize and rowIndex are forwarded unchecked, so zero or negative values are not rejected
     * here.
     */
    public static RequestCall<ResultObj<DataPacket<OpenDoorLog>>> getUnlockLog(String token
            , int pageSize, int rowIndex) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultObj<DataPacket<OpenDoorLog>>> call = getSEService().getUnlockLog(token, pageSize, rowIndex);
        return new RequestCall<ResultObj<DataPacket<OpenDoorLog>>>()
                .convert(new Convert<ResultObj<DataPacket<OpenDoorLog>>>(call));
    }

    /**
     * Checks houseHold and turns it into named RequestBody parts. Empty Name, Mobile, IdentityNo
     * or R_ID throws code 0, and an unknown IdentityType throws code -1. An out-of-range Gender or
     * IsChild is reset to 0 on the caller's object instead of being rejected. Checks run in
     * written order, so a member with a bad gender and no room id already has its gender rewritten
     * when the RoomID exception is thrown.
     */
    public static RequestCall<ResultObj<HouseAndRoomHouse>> addHouseHoldsMember(String token
            , AddHouseMember houseHold) {
        // 判断token是否为空
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        // 判断Name是否为空
        if (TextUtils.isEmpty(houseHold.getName())) {
            throw new TcException(0, "Name is null!");
        }

        // 判断Mobile是否为空
        if (TextUtils.isEmpty(houseHold.getMobile())) {
            throw new TcException(0, "Mobile is null!");
        }

        // 判断IdentityNo是否为空
        if (TextUtils.isEmpty(houseHold.getIdentityNo())) {
            throw new TcException(0, "IdentityNo is null!");
        }

        // 判断身份证类型是否合法
        if (!TextUtils.equals(houseHold.getIdentityType(), "10")
                && !TextUtils.equals(houseHold.getIdentityType(), "14")
                && !TextUtils.equals(houseHold.getIdentityType(), "20")
                && !TextUtils.equals(houseHold.getIdentityType(), "38")
                && !TextUtils.equals(houseHold.getIdentityType(), "50")
                && !TextUtils.equals(houseHold.getIdentityType(), "60")
                && !TextUtils.equals(houseHold.getIdentityType(), "99")) {
            // The type must exactly match one of the seven listed codes. TextUtils.equals accepts
            // null, so a null type matches none of them and ends up here with code -1 rather than
            // 0.
            throw new TcException(-1, "Unsupported IdentityType type!");
        }

        // 判断性别是否合法
        if (houseHold.getGender() != 0 && houseHold.getGender() != 1
                && houseHold.getGender() != 2) {
            // Example: a gender of 5 is not 0, 1 or 2, so it becomes 0 here, and "0" is what gets
            // sent.
            houseHold.setGender(0);
        }

        // 判断是否是儿童是否合法
        if (houseHold.getIsChild() != 0 && houseHold.getIsChild() != 1) {
            // Any IsChild other than 0 or 1, such as 2, becomes 0, and the object passed in is
            // changed as well.
            houseHold.setIsChild(0);
        }

        // 判断RoomId是否为空
        if (TextUtils.isEmpty(houseHold.getR_ID())) {
            throw new TcException(0, "RoomID is null!");
        }

        // Each key becomes a part name for the service call. The mandatory parts are always put,
        // while the optional text fields below are put only when non-empty.
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // 必填字段
        params.put("token", HttpUtil.turn2RequestBody(token));
        params.put("Name", HttpUtil.turn2RequestBody(houseHold.getName()));
        params.put("Mobile", HttpUtil.turn2RequestBody(houseHold.getMobile()));
        // An optional field is left out entirely when it is null or "", rather than sent as an
        // empty part.
        if (!TextUtils.isEmpty(houseHold.getPassword())) {
            params.put("Password", HttpUtil.turn2RequestBody(houseHold.getPassword()));
        }
        if (!TextUtils.isEmpty(houseHold.getAddress())) {
            params.put("Address", HttpUtil.turn2RequestBody(houseHold.getAddress()));
        }
        if (!TextUtils.isEmpty(houseHold.getMail())) {
            params.put("Mail", HttpUtil.turn2RequestBody(houseHold.getMail()));
        }
        if (!TextUtils.isEmpty(houseHold.getQQ())) {
            params.put("QQ", HttpUtil.turn2RequestBody(houseHold.getQQ()));
        }
        if (!TextUtils.isEmpty(houseHold.getNickName())) {
            params.put("NickName", HttpUtil.turn2RequestBody(houseHold.getNickName()));
        }

        // Integers are sent as decimal text through string concatenation; for example, gender 2
        // becomes "2".
        params.put("Gender", HttpUtil.turn2RequestBody(houseHold.getGender() + ""));
        params.put("IdentityNo", HttpUtil.turn2RequestBody(houseHold.getIdentityNo()));
        params.put("IdentityType", HttpUtil.turn2RequestBody(houseHold.getIdentityType()));
        params.put("IsChild", HttpUtil.turn2RequestBody(houseHold.getIsChild() + ""));
        params.put("R_ID", HttpUtil.turn2RequestBody(houseHold.getR_ID()));
        // The four boolean flags are always sent, as "true" or "false" from string concatenation.
        params.put("IsShowMKJ", HttpUtil.turn2RequestBody(houseHold.isShowMKJ() + ""));
        params.put("AppTalkable", HttpUtil.turn2RequestBody(houseHold.isAppTalkable() + ""));
        params.put("PhoneTalkable", HttpUtil.turn2RequestBody(houseHold.isPhoneTalkable() + ""));
        params.put("IsVideoCall", HttpUtil.turn2RequestBody(houseHold.isVideoCall() + ""));
        Call<ResultObj<HouseAndRoomHouse>> call = getSEService().addHouseHoldsMember(params);
        return new RequestCall<ResultObj<HouseAndRoomHouse>>()
                .convert(new Convert<ResultObj<HouseAndRoomHouse>>(call));
    }

    /**
     * Both the token and the room id must be non-empty, or TcException with code 0 is thrown
     * before the service is touched.
     */
    public static RequestCall<ResultList<FamilyMember>> getRoomHouseList(String token
            , String roomId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (TextUtils.isEmpty(roomId)) {
            throw new TcException(0, "RoomID is null!");
        }

        Call<ResultList<FamilyMember>> call = getSEService().getRoomHouseList(token, roomId);
        return new RequestCall<ResultList<FamilyMember>>()
                .convert(new Convert<ResultList<FamilyMember>>(call));
    }

    /**
     * The three identifiers are checked in the order token, house id, room id, so the first empty
     * one decides the message.
     */
    public static RequestCall<ResultObj<String>> houseHolderDeleteHouse(String token
            , String houseId, String roomId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (TextUtils.isEmpty(houseId)) {
            throw new TcException(0, "HouseID is null!");
        }

        if (TextUtils.isEmpty(roomId)) {
            throw new TcException(0, "RoomID is null!");
        }

        Call<ResultObj<String>> call = getSEService().houseHolderDeleteHouse(token, houseId, roomId);
        return new RequestCall<ResultObj<String>>()
                .convert(new Convert<ResultObj<String>>(call));
    }

    /**
     * Follows the same pattern as addHouseHoldsMember, but for edits. ID, Name and IdentityNo must
     * be non-empty, IdentityType must be one of the same seven codes, and Gender and IsChild are
     * reset to 0 on the passed member when out of range. Unlike adding, it sends no Mobile, room
     * id or boolean flags, and it reads the type through getIdentityTyp.
     */
    public static RequestCall<ResultObj<String>> houseHolderEditHouse(String token
            , UpdateMemberInfo member) {
        // 判断token是否为空
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        // 判断ID是否为空
        if (TextUtils.isEmpty(member.getID())) {
            throw new TcException(0, "HouseID is null!");
        }

        // 判断Name是否为空
        if (TextUtils.isEmpty(member.getName())) {
            throw new TcException(0, "Name is null!");
        }

        // 判断性别是否合法
        if (member.getGender() != 0 && member.getGender() != 1
                && member.getGender() != 2) {
            // Gender is reset before IdentityNo and IdentityType are checked, so a member that is
            // then rejected may still come back with its gender changed.
            member.setGender(0);
        }

        // 判断IdentityNo是否为空
        if (TextUtils.isEmpty(member.getIdentityNo())) {
            throw new TcException(0, "IdentityNo is null!");
        }

        // 判断身份证类型是否合法
        if (!TextUtils.equals(member.getIdentityTyp(), "10")
                && !TextUtils.equals(member.getIdentityTyp(), "14")
                && !TextUtils.equals(member.getIdentityTyp(), "20")
                && !TextUtils.equals(member.getIdentityTyp(), "38")
                && !TextUtils.equals(member.getIdentityTyp(), "50")
                && !TextUtils.equals(member.getIdentityTyp(), "60")
                && !TextUtils.equals(member.getIdentityTyp(), "99")) {
            // Code -1 sets a bad identity type apart from the code 0 used for empty fields.
            throw new TcException(-1, "Unsupported IdentityType type!");
        }

        // 判断是否是儿童是否合法
        if (member.getIsChild() != 0 && member.getIsChild() != 1) {
            member.setIsChild(0);
        }

        // Seven parts are always sent: token, ID, Name, Gender, IdentityNo, IdentityType and
        // IsChild. The four optional text fields follow only when non-empty.
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // 必填字段
        params.put("token", HttpUtil.turn2RequestBody(token));
        params.put("ID", HttpUtil.turn2RequestBody(member.getID()));
        params.put("Name", HttpUtil.turn2RequestBody(member.getName()));
        params.put("Gender", HttpUtil.turn2RequestBody(member.getGender() + ""));
        params.put("IdentityNo", HttpUtil.turn2RequestBody(member.getIdentityNo()));
        params.put("IdentityType", HttpUtil.turn2RequestBody(member.getIdentityTyp()));
        params.put("IsChild", HttpUtil.turn2RequestBody(member.getIsChild() + ""));

        if (!TextUtils.isEmpty(member.getAddress())) {
            params.put("Address", HttpUtil.turn2RequestBody(member.getAddress()));
        }
        if (!TextUtils.isEmpty(member.getMail())) {
            params.put("Mail", HttpUtil.turn2RequestBody(member.getMail()));
        }
        if (!TextUtils.isEmpty(member.getQQ())) {
            params.put("QQ", HttpUtil.turn2RequestBody(member.getQQ()));
        }
        if (!TextUtils.isEmpty(member.getNickName())) {
            params.put("NickName", HttpUtil.turn2RequestBody(member.getNickName()));
        }

        Call<ResultObj<String>> call = getSEService().houseHolderEditHouse(params);
        return new RequestCall<ResultObj<String>>()
                .convert(new Convert<ResultObj<String>>(call));
    }

    /**
     * Configures the separate manager whose service the 2k3k methods fetch through get2k3kService.
     */
    public static void init2k3k(String authToken) {
        Entry2k3kRetrofitManager.getInstance().init(authToken);
    }

    /**
     * The token and the community id are required, and the call goes to the 2k3k service rather
     * than the one set up by init.
     */
    public static RequestCall<ResultList<Equipment_2k3k>> get2k3kEquipments(String token
            , String communityId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (TextUtils.isEmpty(communityId)) {
            throw new TcException(0, "CommunityId is null!");
        }

        Call<ResultList<Equipment_2k3k>> call = get2k3kService().getEquipments(token, communityId);
        return new RequestCall<ResultList<Equipment_2k3k>>()
                .convert(new Convert<ResultList<Equipment_2k3k>>(call));
    }

    /**
     * The ids are checked in the order token, community, door, and the result is a ResultObj
     * wrapping a Boolean.
     */
    public static RequestCall<ResultObj<Boolean>> toUnlock2k3k(String token
            , String communityId, String doorId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        if (TextUtils.isEmpty(communityId)) {
            throw new TcException(0, "CommunityId is null!");
        }

        if (TextUtils.isEmpty(doorId)) {
            throw new TcException(0, "DoorId is null!");
        }

        Call<ResultObj<Boolean>> call = get2k3kService().unlock(token, communityId, doorId);
        return new RequestCall<ResultObj<Boolean>>()
                .convert(new Convert<ResultObj<Boolean>>(call));
    }

    /**
     * Same pattern as getSEService, but it reads from the 2k3k manager singleton.
     */
    private static Entry2k3kService get2k3kService() {
        return Entry2k3kRetrofitManager.getInstance().getService();
    }
}
