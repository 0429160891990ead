/*
 * Shows a confirmation dialog with an optional title, message, confirm button and cancel button,
 * configured through the nested Builder. Builder collects texts, colours, sizes, the cancelable
 * flag and two click listeners, and build passes them all to the constructor, which keeps them in
 * final fields. onCreate inflates the layout and applies cancelability. applyContent then writes
 * each non-empty text and each non-sentinel colour or size into the views and wires both buttons,
 * each of which dismisses the dialog before calling its listener.
 */
package com.un.base.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.un.base.R;

import java.util.Objects;

/**
 * 功能：带有标题,提示信息,取消和确认按钮的弹出框
 *
 */
public class CustomDialog extends Dialog {
    public final String title;
    public final String message;
    public final String cancelText, confirmText;
    /**
     * -1 is the sentinel for keeping the layout's colour or size, and sizes are applied in dip. A
     * colour int equal to -1, opaque white 0xFFFFFFFF, is therefore also left at the layout's
     * colour.
     */
    public final int titleColor, messageColor, confirmColor, cancelColor,
            titleSize, messageSize, confirmSize, cancelSize;
    public final View.OnClickListener confirmListener, cancelListener;
    private final boolean cancelable;


    public CustomDialog(@NonNull Context context, String title, int titleColor, int titleSize, String message, int messageColor, int messageSize, String confirmText, int confirmColor, int confirmSize, String cancelText, int cancelColor, int cancelSize, boolean cancelable, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Every dialog uses the CloseAbleDialog theme; the constructor takes no theme argument.
        super(context, R.style.CloseAbleDialog);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
        this.titleSize = titleSize;
        this.messageSize = messageSize;
        this.confirmSize = confirmSize;
        this.cancelSize = cancelSize;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before applyContent, because its findViewById calls rely on it.
        setContentView(R.layout.dialog_custom);
        // Back and outside taps cancel only when the Builder's cancelable is true.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        applyContent();
    }

    /**
     * Shows the dialog and returns it, so build().shown() can create it, display it and keep a
     * reference in one expression.
     */
    public CustomDialog shown() {
        show();
        return this;
    }

    public final void applyContent() {
        //确认按钮
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        //取消按钮
        TextView btnCancel = findViewById(R.id.btn_cancel);
        //标题
        TextView tvTitle = findViewById(R.id.tv_title);
        //提示信息
        TextView tvMessage = findViewById(R.id.tvMessage);
        // A null or empty text leaves that view with whatever text and visibility the layout gives
        // it; only non-empty text makes it visible.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
            btnConfirm.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setVisibility(View.VISIBLE);
        }
        if (titleColor != -1) {
            tvTitle.setTextColor(titleColor);
        }
        if (messageColor != -1) {
            tvMessage.setTextColor(messageColor);
        }
        if (confirmColor != -1) {
            btnConfirm.setTextColor(confirmColor);
        }
        if (cancelColor != -1) {
            btnCancel.setTextColor(cancelColor);
        }
        if (titleSize != -1) {
            // COMPLEX_UNIT_DIP reads the integer as density-independent pixels, so 16 means 16 dp,
            // not 16 px or sp.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        }
        if (messageSize != -1) {
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSize);
        }
        if (confirmSize != -1) {
            btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, confirmSize);
        }
        if (cancelSize != -1) {
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, cancelSize);
        }
        //确认事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button can be made visible with text and a null listener; tapping it then
                // throws NullPointerException with this message, so a listener must come with any
                // confirm text.
                Objects.requireNonNull(confirmListener, "clicklistener is not null");
                // The dialog is dismissed first, so the listener runs after dismissal has been
                // requested.
                dismiss();
                confirmListener.onClick(v);
            }
        });
        //取消事件
        btnCancel.setOnClickListener(v -> handleCancelClick(v));
    }

    private void handleCancelClick(View v) {
        Objects.requireNonNull(cancelListener, "clicklistener is not null");
        dismiss();
        cancelListener.onClick(v);
    }

    /**
     * Fluent builder whose setters all return this. build can be called more than once, and each
     * call makes a new dialog from the current values.
     */
    public static class Builder {

        public final Context context;
        public String title;
        public String message;
        /**
         * With these empty defaults both buttons keep the layout's own state until a setter
         * supplies text.
         */
        public String cancelText = "", confirmText = "";
        public int titleColor = -1, messageColor = -1, confirmColor = -1, cancelColor = -1,
                titleSize = -1, messageSize = -1, confirmSize = -1, cancelSize = -1;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;


        /**
         * 设置标题
         *
         * @param title 标题文本
         * @return this
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置message文本
         *
         * @param message message文本
         * @return this
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置确认键
         *
         * @param confirmText          按钮文本
         * @param onConfirmClickListener 回调
         * @return this
         */
        public Builder setOnConfirmClickListener(String confirmText, View.OnClickListener onConfirmClickListener) {
            this.confirmText = confirmText;
            this.confirmListener = onConfirmClickListener;
            return this;
        }

        /**
         * 设置取消键
         *
         * @param cancelText          按钮文本
         * @param onCancelClickListener 回调
         * @return this
         */
        public Builder setOnCancelClickListener(String cancelText, View.OnClickListener onCancelClickListener) {
            this.cancelText = cancelText;
            this.cancelListener = onCancelClickListener;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setConfirmTextColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder setCancelTextColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /**
         * The size is applied in dip; passing -1 returns it to the unset state.
         */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setMessageSize(int messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public Builder setConfirmTextSize(int confirmSize) {
            this.confirmSize = confirmSize;
            return this;
        }

        public Builder setCancelTextSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog build() {
            // The argument order must match the constructor's positional list, because
            // neighbouring parameters share the int or String type and a swap would still compile.
            return new CustomDialog(context, title, titleColor, titleSize, message, messageColor, messageSize, confirmText, confirmColor, confirmSize, cancelText, cancelColor, cancelSize, cancelable, confirmListener, cancelListener);
        }
    }

    public interface onConfirmClickListener {
        /**
         * 回调方法
         *
         * @param v 用于区分按钮
         */
        void onClick(View v);
    }

    public interface onCancelClickListener {
        /**
         * 回调方法
         *
         * @param v 用于区分按钮
         */
        void onClick(View v);
    }
}
