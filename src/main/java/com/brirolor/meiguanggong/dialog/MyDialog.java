/*
 * Builds an AlertDialog on demand from values gathered by chained setters, then wires its buttons
 * to an OnDialogListener. The setters only record values and nothing is created until show().
 * show() chooses between a message and the single-line input and adds only the buttons whose text
 * is non-null. The dialog from the latest show() is kept so that dismiss() and the button handlers
 * can close it.
 */
package com.brirolor.meiguanggong.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 提示/输入对话框: a title, a message or an input box, and up to two buttons (left cancels, right
 * calls onOK). In input mode the right button leaves closing to the caller, which checks the input
 * first.
 */
public class MyDialog {
    private final Context context;
    private final OnDialogListener listener;
    private String title;
    private String text;
    private String cancelText;
    private String okText;
    private boolean gravityLeft;
    private EditText editText;
    private AlertDialog dialog;

    public MyDialog(Context context, OnDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public MyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyDialog setText(String text) {
        this.text = text;
        return this;
    }

    /** 左右按钮文字, null 表示不显示 */
    public MyDialog setButton(String cancel, String ok) {
        this.cancelText = cancel;
        this.okText = ok;
        return this;
    }

    public MyDialog setGravityLeft() {
        gravityLeft = true;
        return this;
    }

    /** 输入模式 */
    public MyDialog isEdit() {
        // setPhone, setEditText and getInputText all use this field, so isEdit() must be called
        // before any of them.
        editText = new EditText(context);
        editText.setSingleLine();
        return this;
    }

    public MyDialog setPhone() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        return this;
    }

    public void setEditText(String value) {
        editText.setText(value);
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    public void show() {
        // A null title gives a dialog without a title line.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (editText != null) {
            builder.setView(editText);
        } else {
            builder.setMessage(text);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        if (okText != null) {
            // The buttons get null listeners here; the real handlers are set after show(), because
            // the buttons exist only once the dialog is shown. A handler set on the button view
            // also replaces the default behaviour, which would dismiss the dialog on every click.
            builder.setPositiveButton(okText, null);
        }
        dialog = builder.show();
        if (gravityLeft) {
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            // In input mode no message was set, so this view may be absent and the null check
            // skips it.
            if (message != null) message.setGravity(Gravity.LEFT);
        }
        if (cancelText != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dismisses before notifying, so the listener runs with the dialog closed; the
                    // listener must be non-null whenever a button text was given.
                    listener.onCancle();
                }
            });
        }
        if (okText != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an input box the dialog closes before onOK. With one it stays open,
                    // and the caller calls dismiss() once getInputText() is accepted.
                    if (editText == null) dialog.dismiss();
                    listener.onOK();
                }
            });
        }
    }

    public void dismiss() {
        // Does nothing before the first show(); after several show() calls only the latest dialog
        // is closed.
        if (dialog != null) dialog.dismiss();
    }
}
