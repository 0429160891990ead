/*
 * Static entry point of the SDK. startSDK verifies the account with the server, or skips the check
 * when CocUtils.isOpenTime() is true, and sets the shared flag isSdkVerifiedOK. Login and every
 * request method check this flag first. login stores the returned credentials in CocSession,
 * connects UCSService and returns the house; that house's Cur_Sign and H_AutoID are what the
 * house-scoped calls take. Each request method builds one request object and returns whatever
 * Network.performRequest gives back, so it blocks until that call returns.
 */
package com.brirolor.lib;

import android.content.Context;
import android.content.Intent;

import com.brirolor.lib.model.CocArea;
import com.brirolor.lib.model.CocCommunity;
import com.brirolor.lib.model.CocEquipment;
import com.brirolor.lib.model.CocHouse;
import com.brirolor.lib.model.CocIHouse;
import com.brirolor.lib.model.CocNotice;
import com.brirolor.lib.model.CocRegister;
import com.brirolor.lib.model.CocResponseResult;
import com.brirolor.lib.model.CocRoom;
import com.brirolor.lib.model.CocRoomInCommunity;
import com.brirolor.lib.model.CocUpdateUserInfo;
import com.brirolor.net.AreaRequest;
import com.brirolor.net.CommunityRequest;
import com.brirolor.net.EquipmentRequest;
import com.brirolor.net.LoginRequest;
import com.brirolor.net.Network;
import com.brirolor.net.NoticeDetailsRequestAnalysis;
import com.brirolor.net.NoticeRequestAnalysis;
import com.brirolor.net.RegisterRequest;
import com.brirolor.net.RoomInCRequest;
import com.brirolor.net.RoomRequest;
import com.brirolor.net.SdkVerifiedRequest;
import com.brirolor.net.SendSMSRequest;
import com.brirolor.net.UnlockPwdRequest;
import com.brirolor.net.UpdatePwdRequest;
import com.brirolor.net.UpdateUserInfoRequest;
import com.brirolor.utils.CocLog;
import com.brirolor.utils.CocUtils;
import com.lanlevio.api.UCSCall;
import com.lanlevio.api.UCSService;

import java.io.IOException;
import java.util.List;

/**
 * SDK入口类
 */
public class CocTenement {


    private static final String TAG = "CocTenement";

    /**
     * SDK认证状态
     */
    protected static boolean isSdkVerifiedOK = false;

    /**
     * Account ID saved only after a successful server verification. register copies it into each
     * CocRegister. The open-time path never sets it.
     */
    protected static String mSid = "";

    /**
     * Saved together with mSid, and only when server verification succeeds.
     */
    protected static String mToken = "";

    /**
     * 获取短信验证码时随请求发送的验证码
     */
    private static final String VERIFICATION_CODE = "5128";


    /**
     * 初始化SDK
     *
     * @param context    上下文
     * @param accountSid Dm平台账户ID
     * @param token      Dm平台账号授权令牌
     */
    public static void startSDK(final Context context, final String accountSid,
                                final String token) {
        // Delegates with enableLog true, so this form always starts the log saving task.
        startSDK(context, accountSid, token, true);
    }

    /**
     * 初始化SDK
     *
     * @param context    上下文
     * @param accountSid Dm平台账户ID
     * @param token      Dm平台账号授权令牌
     * @param enableLog  是否打开LOG保存功能
     */
    public static void startSDK(final Context context, final String accountSid,
                                final String token, boolean enableLog) {
        // Only with enableLog are the log saving task started and debug mode turned off. With
        // false, neither setting is touched.
        if (enableLog) {
            CocLog.openSaveLogTask(context);
            CocLog.setInDebugMode(false);
        }

        // 验证是否开通
        CocLog.i(TAG, "startSDK() " + accountSid);

        // In open time the server check is skipped: the flag is set and onVerified starts
        // CocService on the caller's thread. mSid and mToken keep whatever they held before.
        if (CocUtils.isOpenTime()) {

            isSdkVerifiedOK = true;
            onVerified(context);
        } else {
            CocLog.v(TAG, "SDK Verified now");
            // Otherwise verification runs on a new thread and startSDK returns at once. Until that
            // thread assigns the flag, gated methods keep the earlier value, so a call made right
            // after startSDK may still be refused with ERROR_PERMISSIONS.
            Thread sdkVerifiedThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // If performRequest throws, the assignment never completes and onVerified is
                    // not called, so isSdkVerifiedOK keeps its previous value. The catch blocks
                    // report the failure by broadcast instead.
                    try {
                        // Credentials are stored only on a true result. A false result leaves
                        // isSdkVerifiedOK false and is reported by onVerified.
                        isSdkVerifiedOK = Network.performRequest(
                                new SdkVerifiedRequest(accountSid, token)).booleanValue();
                        if (isSdkVerifiedOK) {
                            mSid = accountSid;
                            mToken = token;
                        }
                        onVerified(context);
                    } catch (IOException e) {
                        // 网络异常
                        context.sendBroadcast(new Intent(
                                CocAction.ACTION_START_SDK_FAILED)
                                .putExtra("reason", 500001));
                        CocLog.e(TAG, "sdk Verified failed: " + e.getMessage());
                        e.printStackTrace();
                    } catch (CocException e) {
                        // 网络请求异常
                        CocLog.e(TAG, "sdk Verified failed: " + e.getMessage()
                                + " / " + e.getErrorCode());
                        // ERROR_RESP maps to reason 500002. Every other CocException code maps to
                        // 500001, the same reason an IOException gets.
                        if (e.getErrorCode() == CocException.ErrorEnum.ERROR_RESP
                                .getCode()) {
                            // 服务端返回错误
                            context.sendBroadcast(new Intent(
                                    CocAction.ACTION_START_SDK_FAILED)
                                    .putExtra("reason", 500002));
                        } else {
                            // 网络异常
                            context.sendBroadcast(new Intent(
                                    CocAction.ACTION_START_SDK_FAILED)
                                    .putExtra("reason", 500001));
                        }
                        e.printStackTrace();
                    }

                }
            });
            sdkVerifiedThread.start();
        }

    }

    /**
     * Runs once the verification result is known (at once in open time, else on the verifying
     * thread). The failure branch also sends reason 500002, so a listener cannot tell it apart
     * from a server error response by the reason alone.
     */
    private static void onVerified(Context context) {
        if (isSdkVerifiedOK) {
            // Starting CocService is the only success signal here; no success broadcast is sent.
            context.startService(new Intent(context, CocService.class));
            CocLog.v(TAG, "sdk Verified success");
        } else {
            // 账号验证失败
            context.sendBroadcast(new Intent(CocAction.ACTION_START_SDK_FAILED)
                    .putExtra("reason", 500002));
            CocLog.e(TAG, "sdk Verified failed");
        }
    }

    /**
     * Cancels the service's login-check thread if one exists, uninitialises UCSService and clears
     * the stored session. isSdkVerifiedOK is left unchanged, so login and the other requests stay
     * allowed afterwards without another startSDK.
     */
    public static void logout(Context context) {
        CocLog.v(TAG, "logout");
        if (CocService.mCheckLoginThread != null) {
            CocService.mCheckLoginThread.cancel();
        }
        UCSService.uninit();
        CocSession.get(context).clear();
    }

    /**
     * On success it stores sign, house ID, login name, password and both pairs of call credentials
     * in CocSession. It then configures and connects UCSService and broadcasts ACTION_LOGIN_STATUS
     * with status 500200. If the request throws, nothing is stored, connected or broadcast.
     */
    public static CocHouse login(
                                 Context context,
                                 String loginName,
                                 String password)
            throws IOException, CocException {
        CocLog.i(TAG, "login : " + loginName);
        CocIHouse userAndHouse = null;
        // The guard shared by all request methods: until verification succeeds, it logs and throws
        // ERROR_PERMISSIONS before any network access.
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "login() " + loginName + " / " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }

        userAndHouse = Network.performRequest(new LoginRequest(loginName,
                password));

        CocHouse house = userAndHouse.getHouse();

        // The talk name and password come from the house; the call user ID and its password come
        // from the response itself.
        CocSession.get(context.getApplicationContext()).initCocSession(
                userAndHouse.getCur_Sign(),
                house.getH_AutoID(),
                loginName,
                password,
                userAndHouse.getH_YZX_UserID(),
                userAndHouse.getH_YZX_PWD(),
                house.getH_TalkName(),
                house.getH_TalkPwd());

        // Copies the sign onto the returned house. Callers then pass house.getCur_Sign() and
        // house.getH_AutoID() to getEquipment, updateUserInfo, getNotices, getNotice and
        // applyUnlockPwd.
        house.setCur_Sign(userAndHouse.getCur_Sign());

        /**
         * 开启摄像头预览，关闭外部音频传输
         */
        UCSCall.setCameraPreViewStatu(context.getApplicationContext(), true);
        // Both call settings are applied before connect, so they are already in place when the
        // connection starts.
        UCSCall.setExtAudioTransEnable(context.getApplicationContext(), false);
        UCSService.connect(userAndHouse.getH_YZX_UserID(),
                userAndHouse.getH_YZX_PWD(), house.getH_TalkName(),
                house.getH_TalkPwd());
        // The talk password on the returned object is overwritten only after connect has used it.
        // The value already handed to CocSession is a separate reference and is not changed.
        house.setH_TalkPwd("");

        context.sendBroadcast(new Intent(CocAction.ACTION_LOGIN_STATUS)
                .putExtra("status", 500200));

        return house;
    }

    public static CocResponseResult register(CocRegister info, String roomName)
            throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "register() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        // Overwrites any account ID the caller set on info, so the caller's object is modified.
        info.setAccountSid(mSid);
        //返回请求结果
        return Network.performRequest(new RegisterRequest(info, roomName));
    }

    /**
     * 获取省市区列表
     *
     * @return 省市区列表
     * @throws IOException
     * @throws CocException
     */
    public static List<CocArea> searchAllArea() throws IOException,
            CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "searchAllArea() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }

        return Network.performRequest(new AreaRequest());
    }

    /**
     * 获取所有小区列表
     *
     * @return 小区列表
     * @throws IOException
     * @throws CocException
     */
    public static List<CocCommunity> searchAllCommunity() throws IOException,
            CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "searchAllCommunity() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }

        return Network.performRequest(new CommunityRequest());
    }

    public static List<CocRoomInCommunity> getTopRoom(String communityId)
            throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getTopRoom() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        // true pairs with a community ID here. getNextRoom sends a room ID with false to the same
        // request type.
        return Network.performRequest(
                new RoomInCRequest(communityId, true));
    }

    public static List<CocRoomInCommunity> getNextRoom(String roomId)
            throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getNextRoom() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        return Network.performRequest(
                new RoomInCRequest(roomId, false));
    }

    public static List<CocRoom> getRoom(String roomName)
            throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getRoom() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        return Network.performRequest(new RoomRequest(roomName));
    }

    public static List<CocEquipment> getEquipment(String Cur_Sign, String H_AutoID) throws CocException,
            IOException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getEquipment() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS, "未授权");
        }
        // Cur_Sign and H_AutoID are the values from the house returned by login. The same holds
        // for updateUserInfo, the notice calls and applyUnlockPwd.
        return Network.performRequest(new EquipmentRequest(Cur_Sign, H_AutoID));
    }

    public static CocResponseResult updateUserInfo(String Cur_Sign, String H_AutoID,
                                                   CocUpdateUserInfo info) throws IOException,
            CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "updateUserInfo() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        return Network.performRequest(new UpdateUserInfoRequest(Cur_Sign, H_AutoID, info));
    }

    public static String getVerificationCode(String phone) throws IOException,
            CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getVerificationCode() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        // Every SMS request carries the fixed VERIFICATION_CODE along with the phone number, and
        // the request's string result is returned as is.
        return Network.performRequest(new SendSMSRequest(phone,
                VERIFICATION_CODE));
    }

    public static CocResponseResult updatePwd(String smsID, String user,
                                              String newPwd, String smsCode) throws IOException,
            CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "updatePwd() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        // All four values go to the request as given; nothing here checks them against an earlier
        // getVerificationCode call.
        return Network.performRequest(new UpdatePwdRequest(smsID, user, newPwd,
                smsCode));
    }

    public static List<CocNotice> getNotices(String Cur_Sign,
                                             String H_AutoID, int curIndex,int count)
            throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getNotices() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        // curIndex and count are passed through unchanged, with no range check here.
        return Network.performRequest(new NoticeRequestAnalysis(Cur_Sign,
                H_AutoID, curIndex,count));
    }

    public static CocNotice getNotice(String Cur_Sign, String H_AutoID,
                                      String NoticeID) throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "getNotice() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        return Network.performRequest(new NoticeDetailsRequestAnalysis(
                Cur_Sign, H_AutoID, NoticeID));
    }

    public static String applyUnlockPwd(String Cur_Sign, String H_AutoID,
                                        String doorAutoID) throws IOException, CocException {
        if (!isSdkVerifiedOK) {
            CocLog.e(TAG, "applyUnlockPwd() " + "未授权");
            throw new CocException(CocException.ErrorEnum.ERROR_PERMISSIONS,
                    "未授权");
        }
        return Network.performRequest(new UnlockPwdRequest(Cur_Sign, H_AutoID,
                doorAutoID));
    }
}
