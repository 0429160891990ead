/*
 * Registers a user from a phone number, an SMS code and a chosen community. The community's id and
 * name arrive in a GET_DATA broadcast, caught by a receiver registered in onCreate and
 * unregistered in onDestroy. The selector is started with request code 1001, but onActivityResult
 * only calls super. getSMSCode requests a code and, on success, runs TimeCount to lock its button
 * for 60 seconds. register sends phone, code and community id, then saves the phone and password
 * text and opens MainNewActivity.
 */
package com.brirolor.meiguanggong.activity.register;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.commuityselect.CitySelectorActivity;
import com.brirolor.meiguanggong.activity.main.MainNewActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;

public class RegisterActivity extends BaseActivity {
    /**
     * 60000 ms total with a 1000 ms tick gives a countdown of about sixty button updates.
     */
    private static long millisInFuture = 60000;
    private static long countDownInterval = 1000;
    
    private TextView community;
    private TextView pwd;
    private EditText phone;

    private String phoneNum;
    private String pwdNew;
    private String communityId;
    private EditText smscode;
    
    private String smsId;
	private String communityName;
	private String communityRemark;
	private Button smscodebt;
	               
	 /**
	  * Public so the code sending the community choice can use the same action string.
	  */
	 public static String ACTION = "GET_DATA"; 
	 private IntentFilter intentFilter =new IntentFilter();
	    /**
	     * Fills communityId, which register later sends; if no broadcast has arrived, communityId
	     * is still null when register runs.
	     */
	    BroadcastReceiver receiver=new BroadcastReceiver() { 
			@Override 
			public void onReceive(Context context, Intent intent) { 
	       //当取到数据时的处理
				String action=intent.getAction(); 
				if(action.equals(ACTION)){ 
					communityId = intent.getStringExtra("communityId");
					communityName = intent.getStringExtra("communityName");
					community.setText(communityName);
				}
			} 
		}; 
    public static void startActivity(Activity activity){
        Intent intent=new Intent(activity,RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        
        registerBroadcast();
        
        initTopBar();
        initView();

    }
    
    
    public void registerBroadcast(){ 
    	intentFilter.addAction(ACTION); 		//设置动作 
    	registerReceiver(receiver, intentFilter); 	//注册广播 

      } 
    

    private void initView() {
    	community = (TextView) findViewById(R.id.community);
    	
        phone = (EditText) findViewById(R.id.phone);
        smscode = (EditText) findViewById(R.id.smscode);
        smscodebt = (Button) findViewById(R.id.smscodebt);
        smscodebt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getSMSCode();
            }
        });

        pwd = (TextView) findViewById(R.id.newpwd);
        // The password field is prefilled with "123456", and whatever it holds is what register
        // saves as USER_PWD.
        pwd.setText("123456");

        Button save = (Button) findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                register();
            }
        });
        
        findViewById(R.id.chouseCommunity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection comes back through the GET_DATA broadcast, not through this
                // request's result.
                startActivityForResult(new Intent(RegisterActivity.this,CitySelectorActivity.class),1001);
            }
        });
    }

    private void initTopBar() {
        ImageButton button = (ImageButton) findViewById(R.id.button1);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        TextView titlebar = (TextView) findViewById(R.id.titlebar);
        titlebar.setText(getString(R.string.str_registerstr));

    }

    /**
     *  获取短信验证码
     */
    private void getSMSCode(){
        phoneNum = phone.getText().toString().trim();

        // Only the length is checked, after trimming: "1380013800" (10 characters) is rejected,
        // while any string of 11 or more characters passes here.
        if(phoneNum.length()<11) {
            MyToast.showText(MGGApplication.getInstance(),"手机号码格式有误",R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
            return;
        }

        showLoading();
        DataManager.getInstance().getSMSCode(phoneNum, 1, new OnLoadDataListener<String>() {

            @Override public void onLoadRusultSuccess(int result, String data) {
                // The countdown starts only after the server accepts the request; on failure the
                // button stays clickable for another try.
                new TimeCount(millisInFuture, countDownInterval).start();
                closeLoading();
            }

            @Override public void onLoadRusultFailed(int result, String msg) {
                MyToast.showText(MGGApplication.getInstance(),msg,R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
                closeLoading();
            }

            @Override public void onHasNext(boolean hasNext) {}


        });
    }

    /**
     * 注册事件
     */
    private void register(){
        // No field is validated here; empty code or missing community goes to the server as is,
        // and its failure message is shown.
        pwdNew = pwd.getText().toString();
        smsId = smscode.getText().toString().trim();
        phoneNum = phone.getText().toString().trim();

        //将用户名传给服务器，用户注册


        showLoading();
        DataManager.getInstance().register(phoneNum, smsId, communityId, new OnLoadDataListener<String>() {
            @Override public void onLoadRusultSuccess(int result, String data) {
                //注册成功保存用户名密码
                SharedPreferencesUtiles.putString("USER_PHONE", phoneNum);
                SharedPreferencesUtiles.putString("USER_PWD", pwdNew);
                closeLoading();
                MyToast.showText(MGGApplication.getInstance(),data,R.drawable.ico_toast_ok,Toast.LENGTH_SHORT);
                startActivity(new Intent(RegisterActivity.this,MainNewActivity.class));
                // Finishing removes this screen so Back from MainNewActivity does not return to
                // registration.
                finish();
            }

            @Override public void onLoadRusultFailed(int result, String msg) {
                MyToast.showText(MGGApplication.getInstance(),msg,R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
                closeLoading();
            }

            @Override public void onHasNext(boolean hasNext) {
            }
        });

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner class so its callbacks can reach the smscodebt field of the activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
             smscodebt.setText(R.string.str_pwd_smscode);
            smscodebt.setClickable(true);
            smscodebt.setBackgroundResource(R.drawable.button_blue);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59400 ms remaining shows "59秒后重试".
            int time = (int)(millisUntilFinished/1000);  //得到总秒数  ，单位为s
            // Clickable and the gray background are reapplied each tick; onFinish restores the
            // text, clickability and the blue background.
            smscodebt.setClickable(false);

            smscodebt.setText(time+"秒后重试");
            smscodebt.setBackgroundResource(R.drawable.button_gray);
        }
    }
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Pairs with registerReceiver in onCreate, one registration per created instance.
    	unregisterReceiver(receiver); 	//取消注册的广播接收器 
    	
    }
}
