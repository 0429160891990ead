/*
 * Pairs a tab title with the fragment shown under it; both are set once and only read afterwards.
 */
package com.baidu.swan.openhost.home;

import com.baidu.swan.openhost.home.base.BaseFragment;

public class HomePager {

  private String mTitle;
  private BaseFragment mFragment;

  public HomePager(String title, BaseFragment fragment) {
    mTitle = title;
    mFragment = fragment;
  }

  public BaseFragment getFragment() {
    return mFragment;
  }

  public String getTitle() {
    return mTitle;
  }
}
