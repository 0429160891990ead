/*
 * Shows the about screen: a title bar whose back button closes the activity, and a label with the
 * app's version string from SystemInfo.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.utils.SystemInfo;

public class AboutActivity extends BaseActivity {

	/**
	 * Static launcher so any activity can open this screen without building the intent itself.
	 */
	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTopBar();
        initVersion();
	}

	private void initVersion() {
		TextView versionName = (TextView) findViewById(R.id.versionName);
		String ver = SystemInfo.getVersionChars();
		// The version string is used as given, e.g. "1.0.3" becomes "版本号 V1.0.3".
		versionName.setText("版本号 V"+ver);
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_menu_about));
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
