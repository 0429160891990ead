/*
 * Settings screen that shows the cache directory size, clears the cache in the background and
 * opens the guide, about, feedback and dialer screens. init sets up the top bar and the five
 * clickable rows, with this activity as their shared click listener, and then computes the cache
 * size. Clearing the cache calls setCache again when the deletion finishes.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.normal.GuideActivity;
import com.brirolor.meiguanggong.utils.DoInBackground;
import com.brirolor.meiguanggong.utils.FileUtils;
import com.brirolor.meiguanggong.utils.MGGConstants;

import java.text.DecimalFormat;

/**
 * 设置 Activity 类, 操作与相关逻辑代码 <br>
 * @category 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout welcome;					// 引导页
	private LinearLayout about;						// 关于
	private LinearLayout call;						// 客服电话
	private LinearLayout clean;						// 清除缓存
	private LinearLayout suggest;					// 意见反馈
	private TextView cacheSize;						// 缓存大小

	/**
	 * 设置Activity, 跳转
	 * @param activity
	 */
	public static void startActivity(Activity activity) {
		activity.startActivity(new Intent(activity, SettingActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_activity_setting);
		init();
	}

	/**
	 * 模块初始化
	 */
	private void init() {
		initTopBar();
		initView();
		setCache();
	}
	
	/**
	 * 设置数据缓存
	 */
	private void setCache(){
		// The directory size is divided by 1024 twice and printed with two decimals; for example,
		// 3145728 becomes "3.00M" and 524288 becomes "0.50M".
		double size = FileUtils.getFileDirectorySize(MGGConstants.CACHE_DIR);
		size = size/1024/1024*1.0;
		DecimalFormat decima = new DecimalFormat("#0.00");
		cacheSize.setText(decima.format(size) + "M");
	}

	/**
	 * 视图初始化
	 */
	private void initView() {
		about = (LinearLayout) findViewById(R.id.about);
		call = (LinearLayout) findViewById(R.id.call);
		clean = (LinearLayout) findViewById(R.id.clean);
		suggest = (LinearLayout) findViewById(R.id.suggest);
		cacheSize = (TextView) findViewById(R.id.cacheSize);
		welcome = (LinearLayout) findViewById(R.id.welcome);
		welcome.setOnClickListener(this);
		about.setOnClickListener(this);
		call.setOnClickListener(this);
		clean.setOnClickListener(this);
		suggest.setOnClickListener(this);
	}
	
	/**
	 * 回退按钮
	 */
	private void initTopBar(){
		ImageButton im = (ImageButton) findViewById(R.id.button1);
		im.setVisibility(View.VISIBLE);
		
		TextView title = (TextView) findViewById(R.id.titlebar);
		title.setText(getString(R.string.str_my_str9));
		im.setImageResource(R.drawable.ico_back);
		im.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SettingActivity.this.finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Every row shares this handler, which dispatches on the clicked view's id; unknown ids do
		// nothing.
		switch (v.getId()) {
		case R.id.about:
			AboutActivity.startActivity(this);
			break;
		case R.id.welcome:
			GuideActivity.startActivity(this);
			break;
		case R.id.call:
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			Intent intent= new Intent(Intent.ACTION_DIAL);
			Uri data=Uri.parse("tel:000-0000000");
			intent.setData(data);
			startActivity(intent);
			break;
		case R.id.clean:
			onCleanCache();
			break;
		case R.id.suggest:
			UserSuggestActivity.startActivity(this);
			break;
		default:
			break;
		}
	}
	private void onCleanCache() {
		// The row stays disabled until the deletion reports back, so repeated taps cannot start
		// overlapping clears.
		clean.setClickable(false);
		// Created here on the UI thread, so handleMessage runs there and may update cacheSize and
		// re-enable the row.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					setCache();
					clean.setClickable(true);
					break;
				default:
					break;
				}
			}
		};
		DoInBackground.getInstance().doRunnable(new Runnable() {
			@Override
			public void run() {
				// Runs through DoInBackground; message 0 is the only signal and is sent after
				// deleteFileOfDir returns.
				FileUtils.deleteFileOfDir(MGGConstants.CACHE_DIR, true);
				handler.sendEmptyMessage(0);
			}
		});

	}
	/**
	 * Both lifecycle overrides only delegate to BaseActivity.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
