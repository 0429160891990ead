package com.brirolor.meiguanggong.activity.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.main.MainNewActivity;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;
import com.brirolor.meiguanggong.utils.SystemInfo;

/**
 * 引导页: shown on the first start and after an update (StartActivity compares GUIDE_VERSION with
 * the version code); entering stores the version and opens the main page.
 */
public class GuideActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_old);
        setSwipeBackEnable(false);
        findViewById(R.id.guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtiles.putInt("GUIDE_VERSION", SystemInfo.getVersionInt());
                startActivity(new Intent(GuideActivity.this, MainNewActivity.class));
                finish();
            }
        });
    }
}
