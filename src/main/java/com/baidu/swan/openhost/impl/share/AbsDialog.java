/*
 * Base for dialogs whose subclass names a layout and wires up its views. The constructor inflates
 * that layout and makes it the content, enables cancel on outside touch, strips the window frame
 * and applies the requested gravity and size, and only then calls init with the root view. Because
 * getLayoutRes and init run inside this constructor, they execute before any subclass field
 * initializers. show and dismiss are guarded so that repeated or late calls do nothing.
 */
package com.baidu.swan.openhost.impl.share;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.baidu.swan.openhost.R;

/**
 * 弹出提示框基类
 */
public abstract class AbsDialog extends Dialog {
    public Context mContext;
    private View mRootView;

    public AbsDialog(@NonNull Context context) {
        this(context, R.style.dialog, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
    }

    public AbsDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
    }

    public AbsDialog(@NonNull Context context, @StyleRes int themeResId, int gravity, int width,
                     int height) {
        super(context, themeResId);
        mContext = context;
        // Inflating with no parent drops the layout root's own layout params, so the window width
        // and height set below decide the size.
        mRootView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(mRootView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(-1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Zero decor padding together with the transparent background lets the content reach
            // the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setAttributes(layoutParams);
        }

        init(mRootView);
    }

    /**
     * 获取当前Dialog 显示的View
     *
     * @return 返回显示的 View
     */
    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void init(View view);

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // A finishing or destroyed activity can no longer host the dialog window, so the call is
        // skipped.
        if (mContext instanceof Activity &&
                (((Activity) mContext).isFinishing() ||
                        ((Activity) mContext).isDestroyed())) {
            return;
        }
        if (!isShowing()) {
            super.show();
        }
    }
}
