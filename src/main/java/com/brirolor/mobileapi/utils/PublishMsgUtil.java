package com.brirolor.mobileapi.utils;

/**
 * Messages published to a door unit through the private cloud.
 */
public class PublishMsgUtil {
    /** The unlock command; the unit answers with "tc_unlock_result_" and the result. */
    public static String getUnlockMsg(String userId) {
        return "tc_unlock_" + userId;
    }
}
