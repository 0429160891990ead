/*
 * Launch screen that chooses between the guide and a full-screen ad, then hands off and finishes.
 * onCreate records the screen size and prepares the ad view. If isGuide reports a first launch or
 * a changed version, startGuide is posted after GUIDE_DELAY. Otherwise showAd registers this
 * activity as the ad listener, and the main page opens from onLoadFaile at once or from onLoadSucc
 * after MAIN_PAGE_DELAY. Both delayed launches are kept as Handler and Runnable pairs so that
 * onDestroy can cancel them.
 */
package com.brirolor.meiguanggong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.main.MainNewActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.normal.GuideActivity;
import com.brirolor.meiguanggong.advert.AdvertManager;
import com.brirolor.meiguanggong.advert.OnLoadAdvertListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.service.NotificationListener;
import com.brirolor.meiguanggong.utils.ScreenUtils;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;
import com.brirolor.meiguanggong.utils.SystemInfo;

/**
 * 功能：启动
 */
public class StartActivity extends BaseActivity implements OnLoadAdvertListener {
    /**
     * Milliseconds: GUIDE_DELAY before the guide opens, MAIN_PAGE_DELAY after a loaded ad before
     * the main page opens.
     */
    private static final int GUIDE_DELAY = 500;
    private static final int MAIN_PAGE_DELAY = 100;
    private boolean isLogin = false;
    private boolean isGuide = false;
    /**
     * Kept in fields so onDestroy can cancel a pending launch; null means that path was never
     * scheduled.
     */
    private Handler guideHandler = null;
    private Runnable guideRunnable = null;
    private Handler mainPageHandler = null;
    private Runnable mainPageRunnable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        setSwipeBackEnable(false);
        initScreen();
        initAdView();
        // The guide branch does not register this screen as the ad listener, so on that path only
        // the delayed guide launch leaves this screen.
        if (isGuide()) {
            openGuide();
        } else {
            showAd();
        }
        initNotifinationService();
    }

    private void initNotifinationService() {
        // JELLY_BEAN_MR2 is API 18, so devices below that never start the notification listener
        // service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            NotificationListener.startService(StartActivity.this);
        }
    }

    private void initAdView() {
        AdvertManager.getInsance().initAdView(this);
    }

    private void showAd() {
        // Hidden first, then handed to AdvertManager; the listener set next reports back through
        // onLoadSucc or onLoadFaile.
        RelativeLayout startAd = (RelativeLayout) findViewById(R.id.adver);
        startAd.setVisibility(View.GONE);
        AdvertManager.getInsance().setFullScreenAd(this, startAd);
        AdvertManager.getInsance().setOnAdvertListener(this);
    }

    /**
     * 功能：延迟打开引导页
     */
    private void openGuide() {

        guideHandler = new Handler();
        guideRunnable = new Runnable() {
            @Override
            public void run() {
                startGuide();
            }
        };
        guideHandler.postDelayed(guideRunnable, GUIDE_DELAY);
    }

    /**
     * 功能：确定是否需要显示引导页（首次打开或版本变化）
     */
    private boolean isGuide() {
        // A stored 0 means no guide version was saved and counts as a first launch. Otherwise the
        // guide shows when the stored code differs from the installed one: stored 12 with
        // installed 13 shows it, and 13 with 13 skips it.
        int guideCODE = SharedPreferencesUtiles.getInt("GUIDE_VERSION", 0);
        if (guideCODE == 0) {
            this.isGuide = true;
        } else {
            int versionCode = SystemInfo.getVersionInt();
            if (guideCODE != versionCode) {
                this.isGuide = true;
            }
        }
        return isGuide;
    }

    /**
     * 功能：打开主页
     */
    private void checkLogin() {

        // Opens MainNewActivity and finishes, so Back from the main page does not return to this
        // screen.
        startActivity(new Intent(StartActivity.this, MainNewActivity.class));
        finish();
    }

    private void startGuide() {
        startActivity(new Intent(StartActivity.this, GuideActivity.class));
        finish();
    }

    private void initLoginInfo() {
        String phone = SharedPreferencesUtiles.getString("USER_PHONE", "");
        String pwd = SharedPreferencesUtiles.getString("USER_PWD", "");

        if (phone.length() > 0 || pwd.length() > 0) {
            this.isLogin = true;
            TCCSDKManager.getInstance().login(this, null, phone, pwd);
            DataManager.getInstance().login(phone, pwd, null);
        }
    }

    private void initScreen() {
        ScreenUtils.getInstance().setScreenSize(this);
    }

    @Override
    public void onLoadFaile(String tag) {
        checkLogin();
    }

    @Override
    public void onLoadOver() {

    }

    @Override
    public void onLoadSucc() {
        // The main page opens MAIN_PAGE_DELAY (100 ms) later, posted through a Handler created on
        // the main thread.
        findViewById(R.id.adver).setBackgroundColor(Color.WHITE);
        mainPageHandler = new Handler();
        mainPageRunnable = new Runnable() {
            @Override
            public void run() {
                checkLogin();
            }
        };
        mainPageHandler.postDelayed(mainPageRunnable, MAIN_PAGE_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Removing pending runnables stops a launch from firing after destruction, for example
        // when the user leaves within the 500 ms guide delay.
        if (guideHandler != null) {
            guideHandler.removeCallbacks(guideRunnable);
        }
        if (mainPageHandler != null) {
            mainPageHandler.removeCallbacks(mainPageRunnable);
        }
        super.onDestroy();
    }
}
