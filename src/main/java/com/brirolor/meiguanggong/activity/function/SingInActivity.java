/*
 * Runs the daily sign-in screen: it asks DataManager whether the user has signed in today and
 * draws a seven-step progress bar from the returned SignDataBean. Pressing the button calls
 * DataManager's sign-in. On success, signSuccess advances the cached day count, disables the
 * button, adds the awarded coins to the UserInfo singleton and shows a SignDialog carrying that
 * amount. signDataBean is the state shared between the check callback and signSuccess, so a failed
 * or pending check leaves the day count untouched. A banner advert is placed through AdvertManager
 * alongside.
 */
package com.brirolor.meiguanggong.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.advert.AdvertManager;
import com.brirolor.meiguanggong.advert.OnLoadAdvertListener;
import com.brirolor.meiguanggong.bean.SignDataBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.SignDialog;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.myview.stepsview.StepsView;

/**
 * 
 * 签到
 */
public class SingInActivity extends BaseActivity implements OnLoadAdvertListener{
	private static final int TIME2 = 10000;
	/**
	 * Result of the last successful check; it stays null until checkSignIn's success callback sets
	 * it. signSuccess edits its day count in place rather than asking the server again.
	 */
	private SignDataBean signDataBean;
	private Button signBt;
	
	public static void startActivity(Activity act){
		Intent intent = new Intent(act, SingInActivity.class);
		act.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coin);
		init();
	}
	
	private void loadAd() {
		AdvertManager.getInsance().setAdBanner2(SingInActivity.this,(RelativeLayout)findViewById(R.id.ad2));
	}
	
	/**
	 * initView must come before checkSignIn because the check's success path may disable signBt
	 * through setStepView. setStepView(null) draws the fixed "+1" to "+7" labels with nothing
	 * completed.
	 */
	private void init(){
		initTopBar();
		initView();
		checkSignIn();
		setStepView(null);
		initAdView();
		loadAd();
		showAd();
	}
	
	private void initAdView(){
		AdvertManager.getInsance().initAdView(SingInActivity.this);
	}
	
	
	
	private void showAd() {
	}
	
	private void initView(){
		signBt=(Button) findViewById(R.id.signBt);
		signBt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onSignIn();
			}
		});
	}
	
	private void initTopBar(){
		TextView titleBar=(TextView) findViewById(R.id.titlebar);
		titleBar.setText(getString(R.string.str_menu_qiandao));
		ImageButton button1=(ImageButton) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 
	 *  检查今天是否已签到
	 */
	private void checkSignIn(){
		// Both the success and failure callbacks call closeLoading, pairing with this showLoading.
		showLoading();
		DataManager.getInstance().checkSinIn(new OnLoadDataListener<SignDataBean>() {

			@Override
			public void onLoadRusultSuccess(int result, SignDataBean data) {
				closeLoading();
				signDataBean=data;
				setStepView(signDataBean);
			}

			@Override
			public void onLoadRusultFailed(int result, String msg) {
				closeLoading();
				// On failure signDataBean stays null, so the default step view remains and a later
				// sign-in will not advance the day count.
				MyToast.showText(MGGApplication.getInstance(),msg);
			}

			@Override
			public void onHasNext(boolean hasNext) {
				
			}
		});
	}
	
	
	/**
	 * 
	 *  签到
	 */
	private void onSignIn(){
		showLoading();
		DataManager.getInstance().sinIn(new OnLoadDataListener<Integer>() {

			@Override
			public void onLoadRusultSuccess(int result, Integer data) {
				closeLoading();
				signSuccess(data);
			}

			@Override
			public void onLoadRusultFailed(int result, String msg) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), msg,R.drawable.ico_toast_warm,Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hasNext) {
				
			}
		});
		
	}
	
	/**
	 * 签到成功
	 */
	private void signSuccess(int data){
		// The day count is advanced locally only when a check result exists. For example, signDays
		// 3 becomes 4 and setStepView marks completed position 3, the fourth step.
		if(signDataBean!=null){
			signDataBean.setSignDays(signDataBean.getSignDays()+1);
			setStepView(signDataBean);
		}
		// This is the same disabled look that setStepView applies when isSignToday is true, so the
		// button cannot start a second sign-in here.
		signBt.setEnabled(false);
		signBt.setText("已签");
		signBt.setTextColor(getResources().getColor(R.color.color_hint));
		UserInfo user=UserInfo.getInstance();
		// Keeps the cached balance in step without a reload: a balance of 10 with data 5 becomes
		// 15.
		user.setCoin(user.getCoin()+data);
		SignDialog dialog=new SignDialog();
		Bundle bundle=new Bundle();
		bundle.putInt("coin", data);
		dialog.setArguments(bundle);
		dialog.show(getSupportFragmentManager(),"COIN");
	}
	
	/**
	 * The completed position is zero-based, so it is signDays minus one: 0 days gives -1, the
	 * value the null branch uses for nothing completed, and 7 days gives 6. Labels come from
	 * data.getDays() when a result exists, otherwise from the fixed array.
	 */
	private void setStepView(SignDataBean data){
		String[] labels1={"+1","+2","+3","+4","+5","+6","+7"};
		StepsView mStepsView=(StepsView) findViewById(R.id.stepsView);
		if(data==null){
			mStepsView.setCompletedPosition(-1);
			mStepsView.setLabels(labels1);
		}else{
			if(data.isSignToday()){
				signBt.setEnabled(false);
				signBt.setText("已签");
				signBt.setTextColor(getResources().getColor(R.color.color_hint));
			}
			mStepsView.setCompletedPosition(data.getSignDays()-1);
			mStepsView.setLabels(data.getDays());
		}
		mStepsView.setBarColorIndicator(getResources().getColor(R.color.color_red2));
		mStepsView.setProgressColorIndicator(getResources().getColor(R.color.app_bg));
		mStepsView.setLabelColorIndicator(getResources().getColor(R.color.app_bg));
		// Labels, position and colours are all set first, so drawView renders with them and stays
		// last.
		mStepsView.drawView();
	}
	
	//-------------------onLoadAdvertListener---------------------------
	@Override
	public void onLoadSucc() {
		// Turns the adver container white once an advert has loaded; the failure and completion
		// callbacks leave the screen as it is.
		findViewById(R.id.adver).setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onLoadFaile(String tag) {
		
	}

	@Override
	public void onLoadOver() {
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
