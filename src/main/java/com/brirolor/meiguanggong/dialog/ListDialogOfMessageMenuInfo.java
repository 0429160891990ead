/*
 * Immutable pair of a menu id and the name shown for it in ListDialog; the id is what a click
 * reports.
 */
package com.brirolor.meiguanggong.dialog;

/**
 * 列表对话框的一项
 */
public class ListDialogOfMessageMenuInfo {
    private final int id;
    private final String name;

    public ListDialogOfMessageMenuInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return name;
    }
}
