/*
 * Login screen. Each resume fills the phone and password fields from SharedPreferences. Tapping
 * login shows the loading dialog and signs in through both TCCSDKManager and DataManager; on
 * DataManager success it saves the entered values and closes. The top bar's back button finishes
 * the screen, its text button opens RegisterActivity, and the forget link opens ForgetPWDActivity.
 * When started with isFromLogout true, a successful login also launches MainNewActivity before
 * finishing.
 */
package com.brirolor.meiguanggong.activity.normal;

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
import com.brirolor.meiguanggong.activity.main.MainNewActivity;
import com.brirolor.meiguanggong.activity.mycenter.ForgetPWDActivity;
import com.brirolor.meiguanggong.activity.register.RegisterActivity;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
	private EditText phone_num = null;
	private EditText password = null;
	private String phoneStr = null;
	private String passWordStr = null;
	/**
	 * This is true only when the screen was opened through the two-argument starActivity with
	 * true.
	 */
	private boolean isFromLogout = false;

	public static void starActivity(Activity activity){
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}
	/**
	 * The flag goes under the "isFromLogout" key, which onCreate reads back.
	 */
	public static void starActivity(Activity activity,boolean isFromLogout){
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.putExtra("isFromLogout", isFromLogout);	
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_activity_login);
		// A missing extra defaults to false, so after the one-argument starActivity a login just
		// finishes and returns to the previous screen.
		isFromLogout = getIntent().getBooleanExtra("isFromLogout", false);
		initTopBar();
		initView();
	}

	/**  
	 * @Title: initTopBar   
	 * @Description: 通用标题 
	 */  
	private void initTopBar(){
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_login_));
		TextView textbt = (TextView) findViewById(R.id.textbt);
		textbt.setVisibility(View.VISIBLE);
		textbt.setOnClickListener(this);
	}

	/**  
	 * @Title: initView   
	 * @Description: 初始化View 
	 */  
	private void initView(){
		phone_num = (EditText) findViewById(R.id.phone_num);
		password = (EditText) findViewById(R.id.password);
		TextView forget = (TextView)findViewById(R.id.forget);
		Button login = (Button)findViewById(R.id.login);
		forget.setOnClickListener(this);
		login.setOnClickListener(this);
	}

	@Override
	protected void onResume(){
		super.onResume();
		String phone = SharedPreferencesUtiles.getString("USER_PHONE", "");
		String pwd = SharedPreferencesUtiles.getString("USER_PWD", "");
		phone_num.setText(phone);
		password.setText(pwd);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.textbt:
			//注册
			startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
			break;
		case R.id.forget:
			//忘记密码
			startActivity(new Intent(LoginActivity.this,ForgetPWDActivity.class));
			break;
		case R.id.login:
			login();
			break;
		}
	}
	private void login(){
		showLoading();
		// The phone is trimmed but the password is taken exactly as typed, so leading or trailing
		// spaces count toward it.
		phoneStr = phone_num.getText().toString().trim();
		passWordStr = password.getText().toString();
		// The TCCSDKManager login is fired without waiting for an outcome; only the DataManager
		// callback below decides success or failure and closes the dialog.
		TCCSDKManager.getInstance().login(this,null, phoneStr, passWordStr);
		DataManager.getInstance().login(phoneStr, passWordStr, new OnLoadDataListener<String>() {
			@Override
			public void onLoadRusultSuccess(int result, String data) {
				closeLoading();
				loginSuccess();
			}
			
			@Override
			public void onLoadRusultFailed(int result, String msg) {
				closeLoading();
				// The toast uses the application context and shows the msg passed to the failure
				// callback.
				MyToast.showText(MGGApplication.getInstance(),msg,R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
			}
			
			@Override
			public void onHasNext(boolean hasNext) {
			}
		});
	}

	/**  
	 * @Title: loginSuccess   
	 * @Description: 登录成功 
	 */  
	private void loginSuccess(){
		// Credentials are stored only after a successful login; these are the values onResume
		// loads back into the fields.
		SharedPreferencesUtiles.putString("USER_PHONE", phoneStr);
		SharedPreferencesUtiles.putString("USER_PWD", passWordStr);
		if (isFromLogout){
			startActivity(new Intent(LoginActivity.this, MainNewActivity.class));
		}
		finish();
	}

}
