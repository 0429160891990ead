package com.tencent.tauth;

/** Stand-in for the QQ SDK's result listener (only the members the app calls). */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
