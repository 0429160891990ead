/*
 * Shows a plain list of item names in an AlertDialog and reports the id of the tapped item, not
 * its position, to the listener. Items and listener can be replaced before show(); names are read
 * at show time, and the listener is read when a row is tapped.
 */
package com.brirolor.meiguanggong.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * 列表选择对话框
 */
public class ListDialog {
    private final Context context;
    private OnListDialogItemClickListener listener;
    private ArrayList<ListDialogOfMessageMenuInfo> items = new ArrayList<ListDialogOfMessageMenuInfo>();

    public ListDialog(Context context, OnListDialogItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(ArrayList<ListDialogOfMessageMenuInfo> items) {
        this.items = items;
    }

    public void setOnListDialogItemClickListener(OnListDialogItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // An empty items list gives a dialog with no rows.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getItemName();
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // which is the row position and indexes the same list the names came from:
                    // tapping the second row reports items.get(1).getId().
                    listener.onItemClicked(items.get(which).getId());
                }
            }
        }).show();
    }
}
