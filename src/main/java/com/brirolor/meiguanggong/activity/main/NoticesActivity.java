/*
 * Detail screen for one property notice, started through the static startActivity helper, which
 * passes the NoticesBean as a serializable extra. onCreate reads it back under the same key and
 * fills the title, the formatted time with its source, and the HTML body, then sets a back button
 * that closes the screen.
 */
package com.brirolor.meiguanggong.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.NoticesBean;
import com.brirolor.meiguanggong.utils.DataUtils;

/**
 * 通知公告
 */
public class NoticesActivity extends BaseActivity {

	private NoticesBean notice;

	public static void startActivity(Context context, NoticesBean notice) {
		Intent intent = new Intent(context, NoticesActivity.class);
		// The key "notice" must match the one read in onCreate.
		intent.putExtra("notice", notice);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		// The activity expects this extra to be present; initView reads fields of notice without a
		// null check.
		notice = (NoticesBean) getIntent().getSerializableExtra("notice");
		initTopBar();
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.title_tv)).setText(notice.getTitle());
		// The raw sign time is formatted by DataUtils, and the notice source is appended in title
		// brackets after some spacing.
		String time = notice.getSignTime();
		((TextView) findViewById(R.id.time_tv)).setText(DataUtils.getYMDHMS(time)
				+ "    《" + notice.getFrom() + "》");
		WebView webView = (WebView) findViewById(R.id.gonggao);
		// The notice content is rendered as HTML in UTF-8 with no base URL and no history URL.
		webView.loadDataWithBaseURL(null, notice.getContent(), "text/html", "utf-8", null);
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);

		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		// The top bar title reads "Property notices", and the left button is turned into a back
		// arrow that finishes this screen.
		titlebar.setText("物业通知");

		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}

}
