package com.brirolor.meiguanggong.dialog;

/**
 * 对话框按钮回调: onOK for the right button, onCancle for the left one.
 */
public interface OnDialogListener {
    void onOK();

    void onCancle();
}
