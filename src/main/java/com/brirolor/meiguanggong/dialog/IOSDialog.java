package com.brirolor.meiguanggong.dialog;

import android.content.Context;

/**
 * iOS 风格的提示对话框: the same title, message and two buttons as MyDialog.
 */
public class IOSDialog extends MyDialog {

    public IOSDialog(Context context, OnDialogListener listener) {
        super(context, listener);
    }
}
