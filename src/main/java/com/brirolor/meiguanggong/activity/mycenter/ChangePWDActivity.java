/*
 * Lets a user change their password. Save first validates the two new-password entries, then
 * compares the old password with the locally stored one, and only then sends the change request
 * with the user ID. On success the new password is written back locally and the screen closes. The
 * title-bar text button opens ForgetPWDActivity instead.
 */
package com.brirolor.meiguanggong.activity.mycenter;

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
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.LocalDataUtils;

public class ChangePWDActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Written by getNewPwd whenever the two entries match, even if too short; the success callback
	 * reads it to update local storage.
	 */
	private String pwdNew = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
        
        initTopBar();
        initView();
	}
	
	private void initView() {
		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(this);
	}
	
	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		TextView textbt = (TextView) findViewById(R.id.textbt);
		textbt.setVisibility(View.VISIBLE);
		textbt.setOnClickListener(this);
		titlebar.setText(getString(R.string.str_menu_pwd));
		textbt.setText(getString(R.string.str_forgetpwd0));
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save:
			changePWD();
			break;
		case R.id.textbt:
			startActivity(new Intent(this, ForgetPWDActivity.class));
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks run in order: new-password validation, then the old password, then the network call;
	 * a failure at any step stops there with a warning.
	 */
	private void changePWD() {
		String newPwd = getNewPwd();
		if (newPwd != null) {
			EditText oldpwd = (EditText) findViewById(R.id.oldpwd);
			String oldStr = oldpwd.getText().toString();
			String localPWD = LocalDataUtils.getInstance().getPWD();
			// The old password is checked against the locally saved copy before any request, so a
			// mismatch never reaches the server.
			if (oldStr.equals(localPWD)) {
				// The loading indicator is closed in both the success and failure callbacks.
				showLoading();
				DataManager.getInstance().changePWD(
						UserInfo.getInstance().getUserId(), oldStr, newPwd,
						new OnLoadDataListener<String>() {

							@Override
							public void onLoadRusultSuccess(int result, String data) {
								closeLoading();
								// Local storage is updated only after the server reports success,
								// so a failed request leaves the saved password unchanged.
								LocalDataUtils.getInstance().setPWD(pwdNew);
								MyToast.showText(MGGApplication.getInstance(), data, R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
								finish();
							}

							@Override
							public void onLoadRusultFailed(int result, String msg) {
								closeLoading();
								MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
							}

							@Override
							public void onHasNext(boolean hasNext) {
							}
				});
			} else {
				MyToast.showText(MGGApplication.getInstance(), "原密码输入错误!", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}
		}
	}
	
	/**
	 * Returns null after showing a warning when the entries differ or are shorter than 6
	 * characters, e.g. "abc12" twice gives null and "abc123" twice returns "abc123"; two empty
	 * entries match but fail the length check.
	 */
	private String getNewPwd() {
		String pwd = null;
		EditText newpwd = (EditText) findViewById(R.id.newpwd);
		EditText newpwd2 = (EditText) findViewById(R.id.newpwd2);
		String pwd1 = newpwd.getText().toString();
		String pwd2 = newpwd2.getText().toString();
		if (!pwd1.equals(pwd2)) {
			MyToast.showText(MGGApplication.getInstance(), "输入密码不一致", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			
		} else {
			pwdNew = pwd2;
			if (pwdNew.length()<6 ) {
				MyToast.showText(MGGApplication.getInstance(), "密码不少于6位", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			} else {
				pwd = pwdNew;
			}
		}
		return pwd;
	}

}
