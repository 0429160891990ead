/*
 * Resets a forgotten password with an SMS code. The code button checks the phone field, starts a
 * 60-second countdown that locks the button, and requests a code for the part of the number before
 * the first hyphen. Save validates the new password, requires a non-empty code and sends the reset
 * request; on success the phone and new password go into shared preferences and the screen closes.
 * phoneNum and pwdNew are fields because the click handlers write them and the callbacks read
 * them.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.LocalDataUtils;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;

public class ForgetPWDActivity extends BaseActivity {

	private EditText phone;
	private String phoneNum;
	private EditText smscode;
	private Button smscodebt;
	private String smsId;
	private String pwdNew;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        initTopBar();
        initView();
	}
	
	private void initView() {
		phone = (EditText) findViewById(R.id.phone);
		// Prefilled with the locally saved phone number so a returning user can request a code
		// directly.
		phone.setText(LocalDataUtils.getInstance().getUserPhone());
		smscode = (EditText) findViewById(R.id.smscode);
		smscodebt = (Button) findViewById(R.id.smscodebt);
		smscodebt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getSMSCode();
			}
		});
		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				updatePWD();
			}
		});
	}
	
	private void updatePWD() {
		String newPwd = getNewPwd();
		phoneNum = phone.getText().toString().trim();
		// getNewPwd has already shown its own warning when it returns null, so nothing more is
		// reported here.
		if (newPwd != null && phoneNum != null) {
			showLoading();
			final String code = smscode.getText().toString().trim();
			// The loading indicator is already showing, so the empty-code branch must close it
			// before returning.
			if (code.length()==0) {
				MyToast.showText(MGGApplication.getInstance(), "请输入验证码！", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				closeLoading();
				return;
			}
			DataManager.getInstance().resetPWD(phoneNum, newPwd, code,
					new OnLoadDataListener<String>() {

						@Override
						public void onHasNext(boolean hasNext) {
						}

						@Override
						public void onLoadRusultSuccess(int result, String data) {
							// Both values are saved under the USER_PHONE and USER_PWD keys only
							// after the server accepts the reset.
							SharedPreferencesUtiles.putString("USER_PHONE",
									phoneNum);
							SharedPreferencesUtiles
									.putString("USER_PWD", pwdNew);
							closeLoading();
							MyToast.showText(MGGApplication.getInstance(),
									data, R.drawable.ico_toast_ok,
									Toast.LENGTH_SHORT);
							finish();
						}

						@Override
						public void onLoadRusultFailed(int result, String msg) {
							MyToast.showText(MGGApplication.getInstance(), msg,
									R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
							closeLoading();
						}
					});
		}
	}
	
	/**
	 * 60000 ms split into 1000 ms ticks gives a 60-second lock on the code button.
	 */
	private static long millisInFuture = 60000L;
	private static long countDownInterval = 1000L;
	private void getSMSCode() {
		phoneNum = phone.getText().toString().trim();
		// Only the length is checked: anything shorter than 11 characters is rejected, and longer
		// input, including hyphens, passes.
		if (phoneNum.length() < 11) {
			MyToast.showText(MGGApplication.getInstance(), "手机号码格式有误", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
		} else {
			showLoading();
			// The countdown starts before the request and whatever its result, so the button stays
			// locked for the full minute even when the request fails.
			new TimeCount(millisInFuture, countDownInterval).start();
			// split drops trailing empty parts, so "13800000000-1" sends "13800000000", while
			// input made only of hyphens gives an empty array and sends nothing.
			String[] split = phoneNum.split("-");
			if (split.length>0) {
				DataManager.getInstance().getSMSCode(split[0], 2,
						new OnLoadDataListener<String>() {

							@Override
							public void onHasNext(boolean hasNext) {
							}

							@Override
							public void onLoadRusultSuccess(int result, String data) {
								closeLoading();
							}

							@Override
							public void onLoadRusultFailed(int result, String msg) {
								MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
								closeLoading();
							}
						});
			}
		}
	}
    
    /**
     * Drives the code button's appearance; as an inner class it updates the activity's smscodebt
     * directly.
     */
    class TimeCount extends CountDownTimer { 
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); 
        } 
        @Override 
        public void onFinish() {//计时完毕时触发 
        	// On finish the button gets its label, clickability and blue background back.
        	smscodebt.setText(R.string.str_pwd_smscode);
        	smscodebt.setClickable(true);
        	smscodebt.setBackgroundResource(R.drawable.button_blue);
        } 
        @Override 
        public void onTick(long millisUntilFinished){//计时过程显示 
			// Integer division truncates, so 59,999 ms left shows "(59s)".
			int time = (int) (millisUntilFinished / 1000L);
        	smscodebt.setClickable(false);
        	smscodebt.setText("("+time + "s)");
        	smscodebt.setBackgroundResource(R.drawable.button_gray);
        } 
    } 
    
 	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_forgetpwd0));
	}
	
	/**
	 * Same rules as the change-password screen: null with a warning on mismatch or fewer than 6
	 * characters, otherwise the password, which is also kept in pwdNew.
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
			if (pwdNew.length() < 6) {
				MyToast.showText(MGGApplication.getInstance(), "密码不少于6位", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			} else {
				pwd = pwdNew;
			}
		}
		return pwd;
	}

}
