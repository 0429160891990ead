/*
 * Receives WeChat SDK callbacks for login, sharing and messages opened from WeChat, and relays
 * them to static listeners. Callers register a WxListener or WxShareListener before starting the
 * WeChat action. WeChat then starts this activity; onCreate or onNewIntent passes the intent to
 * handleIntent, which calls onReq or onResp. The handled results notify the matching listener and
 * close the activity, which has no screen content of its own.
 */
package com.brirolor.meiguanggong.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.un.mvvm.ui.util.ActivityUtil;
import com.un.utils_.XLogUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public static String TAG = "";
    public IWXAPI wxApi;
    /**
     * Static so a listener set before this activity exists reaches the instance WeChat starts;
     * onDestroy clears it.
     */
    public static WxListener wxListener;
    /**
     * Not cleared in onDestroy, so it stays registered until another call replaces it.
     */
    public static WxShareListener wxShareListener;

    public interface WxListener {
        void onLoginOk(String code);

        void cancelLogin(); //取消登录
    }

    public interface WxShareListener {
        void shareFailure(String msg);

        void shareSuccess();

        void shareCancel();
    }

    public static void setWxListener(WxListener wxListener) {
        WXEntryActivity.wxListener = wxListener;
    }

    public static void setWxShareListener(WxShareListener wxShareListener) {
        WXEntryActivity.wxShareListener = wxShareListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLogUtils.d("======WXEntryActivity start=======");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WXEntryActivity.wxListener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the running instance is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 收到微信发来的消息请求时，拼装跳转地址并启动对应页面，然后结束当前页面。
     */
    @Override
    public void onReq(BaseReq req) {
        XLogUtils.d("wx onReq ===> " + req.getType() + ";", WXEntryActivity.class.getSimpleName());
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            //从这里获取分享url/参数
            String extInfo = "unmgg://app.unwulian.com/redirect/h5" + ((ShowMessageFromWX.Req) req).message.messageExt;
            XLogUtils.d("wx onReq extInfo = " + extInfo + ";package=" + this.getPackageName(), WXEntryActivity.class.getSimpleName());
            // messageExt is appended to the fixed prefix as is, with no separator added.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(extInfo));
            //如果当前堆栈只有本Activity一个，就表示唯一Activity已经被重建
            if (ActivityUtil.INSTANCE.getRunActivityList().size() == 1) {
                // The isToMain extra tells the opened page that no other activity of the app is
                // running.
                intent.putExtra("isToMain", true);
            }
            startActivity(intent);
            // Finishing right after startActivity keeps this relay activity out of the back stack.
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        // Responses of type 19 only close the activity, with no logging or listener call.
        if (resp.getType() == 19) {
            finish();
            return;
        }
        XLogUtils.d("wx result ===> code = " + resp.errCode + ";errStr = " + resp.errStr + ";type = " + resp.getType());
        //用户取消
        if (result == BaseResp.ErrCode.ERR_USER_CANCEL || result == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            switch (resp.getType()) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                    XLogUtils.d("ErrCode=" + sendAuth.errCode + ";code=" + sendAuth.code + ";state=" + sendAuth.state + ";lang=" + sendAuth.lang + ";country=" + sendAuth.country);
                    if (wxListener != null) {
                        wxListener.cancelLogin();
                    }
                    finish();
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    XLogUtils.e(">>>errCode = " + resp.errCode);
                    if (wxShareListener != null) {
                        wxShareListener.shareCancel();
                    }
                    finish();
                    break;
            }

        } else if (result == BaseResp.ErrCode.ERR_SENT_FAILED) {
            // Send failures go to the share listener whatever the command type; the login listener
            // is not told.
            if (wxShareListener != null) {
                wxShareListener.shareFailure("ErrCode=" + resp.errCode);
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                    XLogUtils.d("ErrCode=" + sendAuth.errCode + ";code=" + sendAuth.code + ";state=" + sendAuth.state + ";lang=" + sendAuth.lang + ";country=" + sendAuth.country);
                }
            }
            finish();
        } else if (result == BaseResp.ErrCode.ERR_OK) {
            switch (resp.getType()) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                    XLogUtils.d("ErrCode=" + sendAuth.errCode + ";code=" + sendAuth.code + ";state=" + sendAuth.state + ";lang=" + sendAuth.lang + ";country=" + sendAuth.country);
                    if (wxListener != null) {
                        // Passes the auth code from the response to the login listener.
                        wxListener.onLoginOk(sendAuth.code);
                    }
                    finish();
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    if (wxShareListener != null) {
                        wxShareListener.shareSuccess();
                    }
                    finish();
                    break;
            }
        } else {
            // Any other error code closes the activity without notifying a listener.
            finish();
        }
    }

    /**
     * With back disabled, the activity stays until a WeChat callback finishes it.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
