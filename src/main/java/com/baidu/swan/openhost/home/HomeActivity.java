/*
 * Home screen that shows the app name in a toolbar and two tabs over a ViewPager. Each tab pairs a
 * title with a fragment, in a list that the pager adapter reads. TabLayout then builds its tabs
 * from that adapter. All wiring happens once in onCreate after the layout is set.
 */
package com.baidu.swan.openhost.home;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.baidu.swan.openhost.R;
import com.baidu.swan.openhost.home.base.BaseActivity;
import com.baidu.swan.openhost.home.funsample.FunSampleFragment;
import com.baidu.swan.openhost.home.swandemo.SwanDemoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

  private static final int CODE_FOR_WRITE_PERMISSION = 0;
  private Toolbar mToolbar;
  private ViewPager mHomePager;
  private TabLayout mTabLayout;
  private HomePagerAdapter mHomePagerAdapter;

  private String[] permissions =
      new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initView, or the findViewById calls would return null.
    setContentView(R.layout.activity_home);
    initView();
  }

  private void initView() {
    mToolbar = findViewById(R.id.home_toolbar);
    mTabLayout = findViewById(R.id.tab_layout);
    mHomePager = findViewById(R.id.home_pager);
    configToolbar(mToolbar, getString(R.string.app_name));
    // 配置ViewPager
    List<HomePager> homePagerList = new ArrayList<>();
    homePagerList.add(new HomePager("小程序示例", new SwanDemoFragment()));
    homePagerList.add(new HomePager("功能示例", new FunSampleFragment()));
    // The adapter keeps this list itself, so later changes to it show up in the pager.
    mHomePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), homePagerList);
    mHomePager.setAdapter(mHomePagerAdapter);
    // Tabs are built from the adapter's page titles, so this must follow setAdapter.
    mTabLayout.setupWithViewPager(mHomePager);

  }
}
