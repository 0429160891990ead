/*
 * Defines an unchecked exception that can carry an integer error code next to its message, along
 * with shared constants for those codes and for the message texts. Code that throws it picks a
 * code from the ERROR_ constants and a text from the ERR_MSG_ constants, and handlers read the
 * code back with getCode.
 */
package com.brirolor.http;

public class TcException extends RuntimeException {

    /**
     * Constructors that take no code leave this at 0, which equals ERROR_NULL, so getCode cannot
     * tell an explicit ERROR_NULL from no code given.
     */
    private int code = 0;

    /**
     * Small values mark local failures: unknown, null input, connection and format errors.
     */
    public static final int ERROR_UNKNOW = -1;
    public static final int ERROR_NULL = 0;

    public static final int ERROR_CONNECT = 1;
    public static final int ERROR_FORMAT = 2;

    /**
     * Values from 70000 upward mark problems with the server response itself, matching
     * ERR_MSG_RESPONSE_NULL and ERR_MSG_RESPONSE_BODY_NULL below.
     */
    public static final int ERROR_RESPONSE_FAIL = 70000;
    public static final int ERROR_RESPONSE_NULL = 70001;
    public static final int ERROR_RESPONSE_BODY_NULL = 70002;


    /**
     * Neither message nor cause is set, and code stays 0.
     */
    public TcException() {
    }

    /**
     * The message stays null, so getMessage returns null and only the code describes the failure.
     */
    public TcException(int code) {
        this.code = code;
    }

    public TcException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause for stack traces; code stays 0.
     */
    public TcException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, RuntimeException uses the cause's toString as the message.
     */
    public TcException(Throwable cause) {
        super(cause);
    }


    /**
     * Pairs a code with a message, for example ERROR_RESPONSE_BODY_NULL with
     * ERR_MSG_RESPONSE_BODY_NULL.
     */
    public TcException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Fixed message texts for missing or malformed inputs; each names the missing parameter, so a
     * thrown message says which argument failed.
     */
    public static final String ERR_MSG_NEW_PWD_NULL = "NewPwd is null!";
    public static final String ERR_MSG_OLD_PWD_NULL = "OldPwd is null!";
    public static final String ERR_MSG_MOBILE_NULL = "Account/Mobile is null!";
    public static final String ERR_MSG_MOBILE_MALFPRMED = "Parameters 'mobile' is malformed!";
    public static final String ERR_MSG_ACCOUNT_MALFPRMED = "Account is malformed!";
    public static final String ERR_MSG_PWD_NULL = "Pwd is null!";
    public static final String ERR_MSG_TOKEN_NULL = "Token is null!";
    public static final String ERR_MSG_MESSAGE_NULL = "Message is null!";
    public static final String ERR_MSG_PARENT_ID_NULL = "ParentId is null!";

    public static final String ERR_MSG_HTTP_CLIENT_NULL = "HttpClient is null!";

    public static final String ERR_MSG_IDENTIYTYPE_ERROR = "Unsupported IdentityType type!";

    public static final String ERR_MSG_RESPONSE_NULL = "Response is null!";
    public static final String ERR_MSG_RESPONSE_BODY_NULL = "Response's body is null!";

    public static final String ERR_MSG_PARAM_NULL = "Param is null!";

    public static final String ERR_MSG_PRI_URL_NULL = "PrivateUrl is null!";

    public static final String ERR_MSG_MAP_TOKEN_NULL = "ParamsMap does not contain Token!";
    public static final String ERR_MSG_MAP_NULL = "ParamsMap is null!";

    public static final String ERR_MSG_SMS_CODE_NULL = "VerificationCode is null!";
    public static final String ERR_MSG_PUSH_ID_NULL = "PushId is null!";

    public static final String ERR_MSG_USER_ID_NULL = "UserId is null!";
    public static final String ERR_MSG_COMMUNITY_ID_NULL = "CommunityId is null!";
    public static final String ERR_MSG_ROOM_ID_NULL = "RoomId is null!";
    public static final String ERR_MSG_DOOR_ID_NULL = "DoorId is null!";
    public static final String ERR_MSG_AREA_ID_NULL = "AreaId is null!";

    public static final String ERR_MSG_UPDATE_HOUSE_NULL = "UpdateHouse is null!";
    /**
     * Used when an update request is present but carries no parameters, unlike
     * ERR_MSG_UPDATE_HOUSE_NULL for a missing request.
     */
    public static final String ERR_MSG_UPDATE_HOUSE_PARAMS_NULL = "The number of UpdateHouse's params is 0!";

    public static final String ERR_MSG_SMART_ENTRY_SERVICE_NULL = "SmartEntryService is null!";
    public static final String ERR_MSG_SMART_ENTRY_URL_NULL = "SmartEntryUrl is null!";

    public static final String ERR_MSG_SMART_ENTRY_2k3k_SERVICE_NULL = "SmartEntry2k3kService is null!";
    public static final String ERR_MSG_SMART_ENTRY_2k3k_URL_NULL = "SmartEntry2k3kUrl is null!";

    public static final String ERR_MSG_COMMUNITY_STRUCT_ID_NULL = "CommunityStructId is null!";

    public static final String ERR_MSG_SMART_ENTRY_ILLEGAL_INDEX = "Index must be greater than 0!";

    public static final String ERR_MSG_PUBLISH_MSG_NULL = "PublishMsg is null!";
    public static final String ERR_MSG_PUBLIC_SERVICE_NULL = "PublicService is null!";

    public static final String ERR_MSG_AFFICHE_ID_NULL = "AfficheId is null!";

    public static final String ERR_MSG_DEF_ROOM_NULL = "DefaultRoomId is null!";

    public static final String ERR_MSG_NAME_NUM_NULL = "Name is null!";
    public static final String ERR_MSG_IDENTITY_TYPE_INVALID = "IdentityType is invalid!";
    public static final String ERR_MSG_IDENTITY_NUM_NULL = "IdentityNo is null!";
    public static final String ERR_MSG_HID_NUM_NULL = "HouseID is null!";
    public static final String ERR_MSG_Mobile_NUM_NULL = "Mobile is null!";
    public static final String ERR_MSG_RID_NUM_NULL = "RoomID is null!";


    /**
     * Messages for a missing call library and for an absent call configuration.
     */
    public static final String ERR_MSG_CLOUD_CALL_NOT_FOUND = "Can't found the CloudCall library!";
    public static final String ERR_MSG_CLOUD_CALL_CONFIG_NULL = "CloudCall config is null!";
}
