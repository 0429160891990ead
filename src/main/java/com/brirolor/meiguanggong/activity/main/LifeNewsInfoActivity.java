/*
 * Shows one notice or news item. startActivity packs a LifeNewsBean as a Serializable extra under
 * "notice", and onCreate reads it back. initView then fills the title, a date line with the source
 * in 《》, and the HTML body in a WebView.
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
import com.brirolor.meiguanggong.bean.LifeNewsBean;
import com.brirolor.meiguanggong.utils.DataUtils;

/**
 * 公告详情
 *
 */
public class LifeNewsInfoActivity extends BaseActivity {
	private LifeNewsBean notice;

	public static void startActivity(Context context, LifeNewsBean notice) {
		Intent intent = new Intent(context, LifeNewsInfoActivity.class);
		intent.putExtra("notice", notice);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		// initView dereferences notice without a null check, so it must be read before initView
		// and the activity must be started with this extra, as startActivity does.
		notice = (LifeNewsBean) getIntent().getSerializableExtra("notice");

		initTopBar();
		initView();
	}

	private void initView() {
		TextView titleTextView = (TextView) findViewById(R.id.title_tv);
		titleTextView.setText(notice.getTitle());

		TextView timeTextView = (TextView) findViewById(R.id.time_tv);
		String time = notice.getTime();
		// getYMD reformats the raw time string, and four spaces separate it from the source name.
		timeTextView.setText(DataUtils.getYMD(time) + "    《" + notice.getFrom()
				+ "》");
		WebView webView = (WebView) findViewById(R.id.gonggao);
		String data = "";
		data = notice.getContent();
		// With a null base URL the body is rendered as UTF-8 HTML, and relative links have no base
		// to resolve against.
		webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);

		TextView titelTextView = (TextView) findViewById(R.id.titlebar);
		titelTextView.setText(R.string.str_main_str1);
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}

	/**
	 * Maps a type key to a Chinese label. Any unknown key falls back to the same label as
	 * "community", and a null type throws on equals.
	 */
	private String getTitleBar(String type) {
		String str = "";
		if (type.equals("activity")) {
			str = "社区活动";
		} else if (type.equals("community")) {
			str = "社区公告";
		} else if (type.equals("private")) {
			str = "私信";
		} else if (type.equals("system")) {
			str = "系统公告";
		} else {
			str = "社区公告";
		}
		return str;
	}

}
