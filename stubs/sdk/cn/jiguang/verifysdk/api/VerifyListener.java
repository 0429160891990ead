package cn.jiguang.verifysdk.api;

/**
 * Stand-in: result of a one-click login step. code 0 is success; content is the masked number
 * (preLogin) or the carrier's authorization token (loginAuth).
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
