/*
 * Receives WeChat payment results and reports them to one static WxPayListener as success, cancel
 * or error, then closes. WeChat starts this activity and handleIntent calls onResp. The listener
 * must be set before payment starts, because a result that arrives with no listener is dropped.
 */
package com.brirolor.meiguanggong.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.un.utils_.XLogUtils;

import org.json.JSONException;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    /**
     * Static so the caller can set it before this activity exists; onDestroy clears it, so each
     * registration serves one payment result.
     */
    public static WxPayListener wxPayListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLogUtils.d("======WXPayEntryActivity start=======");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        wxPayListener = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        // With no listener the result is discarded and the activity simply closes.
        if (wxPayListener == null) {
            finish();
            return;
        }
        XLogUtils.d("wx result ===> code = " + resp.errCode + ";errStr = " + resp.errStr + ";type = " + resp.getType());
        switch (result) {
            case BaseResp.ErrCode.ERR_OK:
                // A success whose command type is not a payment is reported as an error.
                if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    wxPayListener.error();
                } else {
                    try {
                        wxPayListener.success();
                    } catch (JSONException e) {
                        // Rethrown unchecked because onResp cannot declare JSONException; in that
                        // case finish below is not reached.
                        throw new RuntimeException(e);
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    wxPayListener.error();
                } else {
                    wxPayListener.cancel();
                }
                break;
            // Any other code, such as a send failure, is reported as an error.
            default:
                wxPayListener.error();
                break;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    public interface WxPayListener {
        void success() throws JSONException;

        void error();

        void cancel();
    }
}
