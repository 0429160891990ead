package com.brirolor.meiguanggong.dialog;

/**
 * 列表对话框点击回调: the id of the chosen ListDialogOfMessageMenuInfo.
 */
public interface OnListDialogItemClickListener {
    void onItemClicked(int menuId);
}
