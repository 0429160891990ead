/*
 * Receives the header's house, app-item and banner-index taps.
 */
package com.brirolor.meiguanggong.activity.fragment;

public interface OnHeadViewListener {
    void onSelectHouse();

    void onSelectFunction(MainAppItem data);

    void onClickBannerItem(int pos);
}
