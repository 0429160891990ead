/*
 * Hosts the app's main screen with a home tab, a personal tab and a central unlock button.
 * onSelectFragment adds MainFragment or PersonalFragment under the tag "MAIN" or "MY" on first
 * use, hides the fragment named by currentPage and shows the new one, while selectIco recolours
 * the tab labels. For an audited user, the unlock button unlocks every device in AccountInfo's
 * equipment list through TCCSDKManager and reports each one through openKey; otherwise it prompts
 * for registration or starts a new SDK login. A receiver registered in onCreate and released in
 * onDestroy listens for call and user-state broadcasts, and back press asks for confirmation.
 */
package com.brirolor.meiguanggong.activity.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.lib.CocAction;
import com.brirolor.lib.model.CocEquipment;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.fragment.MainFragment;
import com.brirolor.meiguanggong.activity.fragment.PersonalFragment;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.LockView;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.ScreenUtils;

import java.util.List;

public class MainNewActivity extends BaseActivity implements View.OnClickListener {
	private FrameLayout fragmentLayout;
	private TextView mainTextView;
	private ImageView lockImageView;
	private TextView myTextView;
	/**
	 * Tag of the fragment now on screen, "MAIN" or "MY". It is null until the first selection,
	 * which is why onSelectFragment skips hiding on that call.
	 */
	private String currentPage = null;
	private LockView lockview;// 解锁视图

	/**
	 * Receives every action registered in initReceiver, but only OPEN_RES is singled out; call and
	 * user-state broadcasts reach it without being acted on.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("OPEN_RES")) {
				
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainnew);
		ScreenUtils.getInstance().setScreenSize(this);
		setSwipeBackEnable(false);
		// init must run before onSelectFragment, because selectIco writes to mainTextView and
		// myTextView, which init looks up.
		init();
		onSelectFragment("MAIN");
		updateApk();
		initPush();
		// 添加全局广播
		initReceiver();

	}

	/**
	 * 
	 *  推送
	 */
	private void initPush() {
	}
	
	/**
	 * app权限
	 */
	private void initPermission() {
		String[] mPermissionList = new String[] {
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.CALL_PHONE,
				Manifest.permission.READ_LOGS,
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.SET_DEBUG_APP,
				Manifest.permission.SYSTEM_ALERT_WINDOW,
				Manifest.permission.GET_ACCOUNTS };
		// Request code 100 identifies this batch when the results return to
		// onRequestPermissionsResult.
		ActivityCompat.requestPermissions(MainNewActivity.this,
				mPermissionList, 100);
	}

	private void init() {
		fragmentLayout = (FrameLayout) findViewById(R.id.fragmentLayout);
		mainTextView = (TextView) findViewById(R.id.mainTextView);
		lockImageView = (ImageView) findViewById(R.id.lockImageView1);
		myTextView = (TextView) findViewById(R.id.myTextView);
		mainTextView.setOnClickListener(this);
		lockImageView.setOnClickListener(this);
		myTextView.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mainTextView:
			onSelectFragment("MAIN");
			break;
			
		case R.id.myTextView:
			onSelectFragment("MY");

			break;
		case R.id.lockImageView1:
			onUnLock();
			break;

		default:
			break;
		}

	}


	/**
	 * 
	 *  更新软件
	 */
	private void updateApk() {

		new UpdateSoft(this).update();
	}

	/**
	 * 
	 *  开锁
	 */
	private void onUnLock() {

			// Unlocking needs an audited user; anyone else only gets the "under review" toast.
			if (UserInfo.getInstance().isAduit()) {
				List<CocEquipment> arrayList = AccountInfo.getInstance()
						.getArrayList();
				// A single device is opened directly. Several devices are opened one after
				// another, each followed by its own openKey report, so three devices give three
				// unlock calls and three reports.
				if(arrayList!=null&&arrayList.size()>0){
					if(arrayList.size()==1){
					TCCSDKManager.getInstance().unlock(
							arrayList.get(0).getEQ_TalkName(), MainNewActivity.this);
					// openKey reads this field rather than taking a parameter, so it must be set
					// before each call.
					openKeyMessage="开锁成功";
					openKey();
					}else{
						// i advances in step with the for-each, so arrayList.get(i) is always the
						// current eq.
						int i=0;
						for(CocEquipment eq:arrayList){
							TCCSDKManager.getInstance().unlock(
									arrayList.get(i).getEQ_TalkName(), MainNewActivity.this);
							openKeyMessage="开锁成功";
							openKey();
							i++;
						}
					}
				}else{
					// With no equipment, a null or whitespace-only address gets the registration
					// prompt. Any other address starts a fresh SDK login with a Handler that
					// reports only login failures.
					UserInfo userInfo=UserInfo.getInstance();
					if(userInfo.getAddr()==null||userInfo.getAddr().trim().length()<=0){
					MyToast.showText(MGGApplication.getInstance(),
							"暂无居住信息,请到物业备案登记！", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
					}else{
						MyToast.showText(MGGApplication.getInstance(),
								"正在连接服务，请稍候...", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
						// The no-argument Handler binds to this thread's Looper, the UI thread
						// since this runs from onClick, so handleMessage may show toasts.
						TCCSDKManager.getInstance().loginAgain(MainNewActivity.this, new Handler(){

							@Override
							public void handleMessage(Message msg) {
								// Only LOGIN_FAILD with a non-null obj is shown. Every other
								// message is ignored.
								if (msg.what == TCCSDKManager.LOGIN_FAILD) {
									if (null != msg.obj) {
										MyToast.showText(
												MainNewActivity.this,
												msg.obj.toString(), R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
									}

								}
							}
							
						});
					}
				}
			} else{
				Toast.makeText(MainNewActivity.this, "正在审核小区!", Toast.LENGTH_SHORT).show();
			}

	}

	private void onSelectFragment(String TAG) {

		// Reselecting the visible tab returns before any icon or transaction work.
		if (currentPage != null && TAG.equals(currentPage))
			return;
		selectIco(TAG);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Fragments are looked up by tag and created only on first use. They are then hidden
		// rather than removed, so each tab keeps its state across switches.
		Fragment tempFragment = fm.findFragmentByTag(TAG);
		if (tempFragment == null) {
			if (TAG.equals("MAIN")) {
				Fragment fragment = new MainFragment();
				transaction.add(R.id.fragmentLayout, fragment,"MAIN");
				tempFragment = fragment;
			} else if (TAG.equals("MY")) {
				Fragment fragment = new PersonalFragment();
				transaction.add(R.id.fragmentLayout, fragment, "MY");
				tempFragment = fragment;
			}
		}
		if(currentPage!=null){
			Fragment lastFragment=fm.findFragmentByTag(currentPage);
			// The previous tab is hidden in the same transaction that shows the new one, so only
			// one is visible after commit.
			transaction.hide(lastFragment);
		}
		currentPage = TAG;
		transaction.show(tempFragment);
		transaction.commit();
	}

	private void selectIco(String TAG) {
		// Both tabs are first reset to the inactive icon and colour, then the selected one is
		// highlighted. setBounds is required because setCompoundDrawables uses the drawable's
		// existing bounds.
		Drawable ico1=getResources().getDrawable(R.drawable.ico_mainbt2);
		ico1.setBounds(0, 0, ico1.getMinimumWidth(), ico1.getMinimumHeight());
		mainTextView.setCompoundDrawables(null, ico1, null, null);
		mainTextView.setTextColor(getResources().getColor(R.color.main_fragment_textc2));
		
		Drawable ico2=getResources().getDrawable(R.drawable.ico_mycenter);
		ico2.setBounds(0, 0, ico2.getMinimumWidth(), ico2.getMinimumHeight());
		myTextView.setCompoundDrawables(null, ico2, null, null);
		myTextView.setTextColor(getResources().getColor(R.color.main_fragment_textc2));
		
		if (TAG.equals("MAIN")) {
			Drawable ico=getResources().getDrawable(R.drawable.ico_mainbt);
			ico.setBounds(0, 0, ico.getMinimumWidth(), ico.getMinimumHeight());
			mainTextView.setCompoundDrawables(null, ico, null, null);
			mainTextView.setTextColor(getResources().getColor(R.color.color_main_blue));
		} else if (TAG.equals("MY")) {
			Drawable ico=getResources().getDrawable(R.drawable.ico_mycenter2);
			ico.setBounds(0, 0, ico.getMinimumWidth(), ico.getMinimumHeight());
			myTextView.setCompoundDrawables(null, ico, null, null);
			myTextView.setTextColor(getResources().getColor(R.color.color_main_blue));
		}
	}

	/**
	 * 
	 *  全局广播
	 */
	private void initReceiver() {

		IntentFilter filter = new IntentFilter();

		filter.addAction(CocAction.ACTION_CALL_ONALERTING);
		filter.addAction(CocAction.ACTION_CALL_ONANSWER);
		filter.addAction(CocAction.ACTION_CALL_ONDIALFAILED);
		filter.addAction(CocAction.ACTION_CALL_ONHANGUP);
		filter.addAction("OPEN_RES");
		filter.addAction(CocAction.ACTION_USER_STATE);
		 
		// Registered once here and unregistered in onDestroy. The two calls must stay paired,
		// since unregistering a receiver that was never registered throws
		// IllegalArgumentException.
		registerReceiver(mReceiver, filter);
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed is never called, so back only opens this confirmation; OK finishes
		// the activity and Cancel leaves it open.
		IOSDialog mverDialog = new IOSDialog(this, new OnDialogListener() {

			@Override
			public void onOK() {

				MainNewActivity.this.finish();
			}

			@Override
			public void onCancle() {

			}
		});
		mverDialog.setTitle(getString(R.string.str_menu_logout1)+"?").setButton("取消", "确定")
				.show();
	}
	private String openKeyMessage;
	public void openKey(){
		// Sends openKeyMessage to DataManager. None of the listener callbacks change the screen,
		// so the outcome is not shown to the user.
		DataManager.getInstance().getOpenKey(openKeyMessage,
				new OnLoadDataListener<String>() {

					@Override
					public void onLoadRusultSuccess(int result, String data) {
						
					}

					@Override
					public void onLoadRusultFailed(int result, String msg) {
						
					}

					@Override
					public void onHasNext(boolean hasNext) {
						
					}
					
				});
	}

	@Override
	protected void onDestroy() {

		// 注销广播接收器
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}
}
