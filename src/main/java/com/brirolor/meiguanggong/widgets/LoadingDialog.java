/*
 * A dialog that fills the window with the dialog_loading layout under R.style.dialog, set up once
 * in the constructor. Back can cancel it, but a touch outside cannot. setMessage writes text into
 * that layout's tvMessage view.
 */
package com.brirolor.meiguanggong.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;

public class LoadingDialog extends Dialog {
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        initWindow();
    }

    public final void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the status bar is made translucent so the dialog can draw behind
            // it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The content must be set here, before setMessage, because findViewById looks in this
        // layout.
        setContentView(R.layout.dialog_loading);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // MATCH_PARENT on both axes stretches the dialog window over the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setMessage(String message) {
        // Looks up the view on every call. The layout must contain tvMessage.
        messageView = (TextView) findViewById(R.id.tvMessage);
        messageView.setText(message);
    }

    @Override
    public void show() {
        super.show();
    }
}
