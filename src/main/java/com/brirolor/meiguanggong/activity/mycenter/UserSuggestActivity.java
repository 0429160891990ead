/*
 * Feedback form: the trimmed content must be at least five characters before it is sent with the
 * email through DataManager.sendAppSugg. A loading indicator covers the request. Success shows a
 * thank-you dialog whose OK finishes the activity, and failure only closes the indicator.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

/**
 * 用户建议
 */
public class UserSuggestActivity extends BaseActivity {
	/**
	 * Static launcher, so callers need not build the intent themselves.
	 */
	public static void startActivity(Activity act) {
		Intent intent = new Intent(act, UserSuggestActivity.class);
		act.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_suggest);
		init();
	}

	private void init() {
		initTopBar();
		initView();
	}

	private void initView() {
		Button commit = (Button) findViewById(R.id.commit);
		commit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onCommitSuggest();
			}
		});
	}

	/**
	 * Both fields are read on each tap. The email is not checked and may be empty. For example, "
	 * hi there " trims to 8 characters and is sent, while "abc" shows the warning and returns
	 * before any request.
	 */
	private void onCommitSuggest() {
		EditText content = (EditText) findViewById(R.id.content);
		EditText email = (EditText) findViewById(R.id.email);
		String text = content.getText().toString().trim();
		String textEmail = email.getText().toString().trim();
		if (text.length() < 5) {
			MyToast.showText(this, "输入的字数太少~", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			return;
		}
		// Both callbacks call closeLoading, so the indicator ends either way.
		showLoading();
		DataManager.getInstance().sendAppSugg(text, textEmail,
				new OnLoadDataListener<String>() {

					@Override
					public void onLoadRusultSuccess(int result, String data) {
						closeLoading();
						IOSDialog dialog=new IOSDialog(UserSuggestActivity.this, new OnDialogListener() {
							
							@Override
							public void onOK() {
								finish();
							}
							
							@Override
							public void onCancle() {
							}
						});
						// The cancel label is passed as null. Only OK finishes the activity;
						// onCancle does nothing.
						dialog.setTitle("提示").
						setText("感谢您的建议,我们将竭诚为您服务!").setButton(null,"确定").show();
					};

					@Override
					public void onLoadRusultFailed(int result, String msg) {
						// Failure shows no message, and the typed text stays in the form.
						closeLoading();
					}

					@Override
					public void onHasNext(boolean hashNext) {
					}
				});
	}

	/**
	 * The top-bar back button finishes the activity directly.
	 */
	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_my_str9_3));
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
