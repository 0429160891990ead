/*
 * Formats authorization outcomes as JSON strings and passes each to a DataCallback at most once;
 * after the first delivery the callback reference is cleared and later calls return early. Errors
 * carry the code, the message and a trace value, with empty resultData, while success embeds the
 * parsed data object. Both add operatorType "CU".
 */
package com.unicom.xiaowo.account.shield.token;

import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.util.HashUtil;

import org.json.JSONObject;

/**
 * 结果回调封装类
 */
public class ResultReporter {

    private AuthRequester.DataCallback callback = null;
    /**
     * 结果代码操作成功
     */
    public static final int RESULT_CODE_SUCCESS = 0;
    /**
     * AuthRequester uses 10000 for timeouts and 10002 for exceptions raised while handling a
     * response.
     */
    public static final int SDK_INTERNAL_ERROR = 10000;
    public static final int LOCAL_CALL_ERROR = 10002;


    public ResultReporter(AuthRequester.DataCallback callback) {
        this.callback = callback;
    }

    public void reportError(int resultCode, String resultMsg) {
        reportErrorWithTrace(resultCode, resultMsg, "");
    }

    //带错误追踪的错误码回调
    public void reportErrorWithTrace(int resultCode, String resultMsg, String resultData) {
        try {
            if (callback == null) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            // resultData is always empty on errors, and the third argument goes out as traceId
            // instead; reportError passes an empty trace.
            json.put("resultData", "");
            json.put("traceId", resultData);
            json.put("operatorType", "CU");
            callback.onResult(json.toString());
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //成功回调
    public void reportSuccess(String resultMsg, String resultData){
        try {
            if (callback == null) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("resultCode", RESULT_CODE_SUCCESS);
            json.put("resultMsg", resultMsg);
            // Null or empty data gives an empty resultData; otherwise the data must be a JSON
            // object, and a parse failure lands in the catch with the callback neither invoked nor
            // cleared.
            if (!TextUtils.isEmpty(resultData)) {
                JSONObject newDataJson = new JSONObject(resultData);
                // msgId is a hash of the current time in milliseconds; putting null for
                // operatorType removes that key from the inner object, so operatorType appears
                // only at the top level.
                newDataJson.put("msgId", HashUtil.hash("" + System.currentTimeMillis()));
                newDataJson.put("operatorType", null);
                json.put("resultData", newDataJson);
            } else {
                json.put("resultData", "");
            }
            json.put("operatorType", "CU");
            callback.onResult(json.toString());
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
