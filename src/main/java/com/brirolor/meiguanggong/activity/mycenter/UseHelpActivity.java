/*
 * Shows the usage instructions: a title bar with a back button that finishes the screen, and a
 * WebView that loads a bundled HTML page.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;

/**
 * 使用说明 Activity 类, 操作与相关逻辑代码 <br>
 * @category 使用说明
 */
public class UseHelpActivity extends BaseActivity {
	/**
	 * Plain launch with no extras and no result expected.
	 */
	public static void startActivity(Activity activity){
		activity.startActivity(new Intent(activity, UseHelpActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_help);
		initTopBar();
		WebView webView = (WebView)findViewById(R.id.mywebview);
		webView.loadUrl("file:///android_asset/instructions/instructions.html");
	}

	/**
	 * 回退按钮
	 */
	private void initTopBar() {
		ImageButton im = (ImageButton) findViewById(R.id.button1);
		im.setVisibility(View.VISIBLE);

		TextView title = (TextView) findViewById(R.id.titlebar);
		title.setText(getString(R.string.str_my_str7));
		im.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UseHelpActivity.this.finish();
			}
		});
	}

}
