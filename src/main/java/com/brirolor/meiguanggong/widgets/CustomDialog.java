/*
 * Shows a confirm/cancel dialog assembled through a builder. Builder collects the title, message,
 * button texts and listeners, build passes them to the private constructor, and onCreate inflates
 * the dialog_custom layout and binds the values in initView. Only non-empty strings replace the
 * layout's own texts. The confirm button dismisses before calling its listener, and the cancel
 * button just dismisses.
 */
package com.brirolor.meiguanggong.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;

public class CustomDialog extends Dialog {

    private final String TITLE;
    private final String MESSAGE;
    private final String CONFIRMTEXT;
    private final String CANCELTEXT;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener concelListener;

    private CustomDialog(Context context, String title, String msg, String confirmText,
            String cancelText,
            View.OnClickListener listener,
            View.OnClickListener concelListener) {
        // R.style.MyUsualDialog is passed as the theme, so the dialog's look comes from that
        // style.
        super(context, R.style.MyUsualDialog);
        TITLE = title;
        MESSAGE = msg;
        CONFIRMTEXT = confirmText;
        CANCELTEXT = cancelText;
        confirmListener = listener;
        this.concelListener = concelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        // Touching outside the dialog does not close it; the buttons or the back key still do.
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, since initView looks the views up in that layout.
        initView();
    }

    /**
     * 对话框构造器
     */
    public static Builder Builder(Context context) {
        // The builder's constructor is private, so this factory is the only way to get one.
        return new Builder(context);
    }

    /**
     * 关联控件
     */
    private void initView() {
        Button confirm = (Button) findViewById(R.id.btn_confirm);
        Button cancel = (Button) findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_message = (TextView) findViewById(R.id.tv_message);
        //如果设置参数为空则设置默认参数
        if (!TITLE.isEmpty()) tv_title.setText(TITLE);
        if (!MESSAGE.isEmpty()) tv_message.setText(MESSAGE);
        if (!CONFIRMTEXT.isEmpty()) confirm.setText(CONFIRMTEXT);
        if (!CANCELTEXT.isEmpty()) cancel.setText(CANCELTEXT);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is already closing when the listener runs; with
                // no confirm listener the click throws NullPointerException instead.
                if (confirmListener != null) {
                    dismiss();
                    confirmListener.onClick(v);
                } else {
                    throw new NullPointerException("clicklistener is not null");
                }
            }
        });
        // The cancel button only dismisses the dialog.
        cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * 显示自定义dialog
     */
    public CustomDialog shown() {
        // Returns this, so build().shown() yields the showing dialog in one expression for a later
        // dismiss.
        this.show();
        return this;
    }

    /**
     * 建造者模式
     * 用于构造构造对象
     */
    public static class Builder {
        /**
         * Every field starts null and stays so unless its setter is called; build copies them as
         * they are.
         */
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String mConfirmText;
        private String mCancelText;
        private View.OnClickListener mOnConfirmClickListener;
        private View.OnClickListener mOnCcancelClickListener;

        private Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置消息
         */
        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * 设置confirm按钮属性
         */
        public Builder setOnConfirmClickListener(String buttonName, View.OnClickListener listener) {
            // The button text and its listener are set together, and a second call replaces both.
            mConfirmText = buttonName;
            mOnConfirmClickListener = listener;
            return this;
        }

        /**
         * 设置cancel按钮属性
         */
        public Builder setOnCancelClickListener(String buttonName, View.OnClickListener listener) {
            mCancelText = buttonName;
            mOnCcancelClickListener = listener;
            return this;
        }

        /**
         * 构建一个对话框
         *
         * @return bulid a dialog
         */
        public CustomDialog build() {
            // Each call creates a new dialog from the current values, so one builder can make
            // several dialogs.
            return new CustomDialog(mContext, mTitle, mMessage, mConfirmText, mCancelText, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }

    /**
     * 确认按钮单击事件接口
     */
    public interface onConfirmClickListener {
        void onClick(View v);
    }

    /**
     * 取消按钮单击事件接口
     */
    public interface onCancelClickListener {
        void onClick(View v);
    }
}
