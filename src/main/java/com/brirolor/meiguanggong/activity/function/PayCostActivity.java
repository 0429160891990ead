/*
 * Phone top-up screen with two tabs, phone bill (PHONEBILL) and data flow (PHONEFLOW), whose
 * recharge options are fetched for a phone number and shown in a grid. Typing or prefilling an
 * 11-character number, or switching tabs, calls initData, which caches the result for its type and
 * shows it only if that type is still selected. Tapping an option calls onRecharge, and the map it
 * returns holds the payment strings for the two methods that onPay offers. Results arrive either
 * through a Handler on the aliPay path or through a broadcast registered at start and unregistered
 * in onDestroy; both end in showPayDialog, which closes the screen only after a success.
 */
package com.brirolor.meiguanggong.activity.function;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.PhoneRechargeAdapter;
import com.brirolor.meiguanggong.bean.PhoneRecharge;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.ListDialog;
import com.brirolor.meiguanggong.dialog.ListDialogOfMessageMenuInfo;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.dialog.OnListDialogItemClickListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.payutils.PayResult;
import com.brirolor.meiguanggong.payutils.PayUtils;
import com.brirolor.meiguanggong.payutils.WeChatPay;

import java.util.ArrayList;
import java.util.HashMap;

/**可机付-生活缴费中心
 * 
 */
public class PayCostActivity extends BaseActivity implements View.OnClickListener{
	
	private GridView type;
	private TextView text1;
	private TextView text2;
	private View lineView1;
	private View lineView2;
	private EditText phone;
	
	private final static int PHONEBILL=1;
	private final static int PHONEFLOW=2;
	
	/**
	 * The tab now shown; it decides which cached list a grid tap indexes and whether a late
	 * response is put on screen.
	 */
	private int select=PHONEBILL;
	
	/**
	 * One cached list per tab, replaced on every successful load of that type.
	 */
	private ArrayList<PhoneRecharge>phoneBillList;
	private ArrayList<PhoneRecharge>phoneFlowList;
	private PhoneRechargeAdapter adapter;
	
	/**
	 * Payment map from the last successful onRecharge; the payment dialog later reads it under the
	 * keys "aliPay" and "wechatPay".
	 */
	private HashMap<String, String> mapPay;
	
	public static void  startActivity(Activity activity){
		activity.startActivity(new Intent(activity, PayCostActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_cost);
		init();
	}


	private void init() {
		initTopBar();
		initView();
		// Registered once on creation; this pairs with the unregister call in onDestroy.
		registerPayReceiver();
	}

	
	private void initData(final int typeName,String phoneNum){
		//获取充值列表信息
		showLoading();
		DataManager.getInstance().getPhoneRechargeList(typeName, phoneNum,new OnLoadDataListener<ArrayList<PhoneRecharge>>() {

			@Override
			public void onHasNext(boolean arg0) {
				
			}

			@Override
			public void onLoadRusultSuccess(int arg0, ArrayList<PhoneRecharge> arg1) {
				closeLoading();
				// typeName is final and captured, so the callback knows which tab it answered even
				// if the user switched tabs while the request was running.
				if (typeName==PHONEBILL) {
					phoneBillList=arg1;
				}else {
					phoneFlowList=arg1;
				}
				// Example: a PHONEBILL load is running and the user taps text2, so select becomes
				// PHONEFLOW; when the bill list arrives it is cached in phoneBillList, but the
				// grid, cleared by onChangeType, is not filled with it.
				if (typeName==select) {
					adapter=new PhoneRechargeAdapter(arg1);
					type.setAdapter(adapter);
				}
			}
			
			@Override
			public void onLoadRusultFailed(int arg0, String arg1) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), arg1);
			}
		});
	}

	private  void initView(){
		type=(GridView) findViewById(R.id.type);
		text1=(TextView)findViewById(R.id.text1);
		text2=(TextView)findViewById(R.id.text2);
		phone=(EditText) findViewById(R.id.phone);
		phone.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Read after every edit; only a trimmed length of exactly 11 starts a load, so
				// each edit that lands on 11 characters sends a fresh request for the current tab.
				String phoneNum=phone.getText().toString().trim();
				if (phoneNum.length()==11) {
					initData(select, phoneNum);
				}
			}
		});
		lineView1=findViewById(R.id.lineView1);
		lineView2=findViewById(R.id.lineView2);
		text1.setOnClickListener(this);
		text2.setOnClickListener(this);
		// Set after the watcher is attached, so a prefilled 11-character mobile number loads the
		// bill list at once.
		phone.setText(UserInfo.getInstance().getMobile());
		type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (select==PHONEBILL) {
					// The grid adapter is built from the same list object that is cached for this
					// tab, so the tapped position indexes the cache directly.
					onRecharge(select, phoneBillList.get(arg2).getDyre());
				}else {
					onRecharge(select, phoneFlowList.get(arg2).getDyre());
				}
			}
		});
	}
	
	private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			// A code of 1 counts as success; a missing extra defaults to 0 and is shown as not
			// successful.
			int code=arg1.getIntExtra("code", 0);
			String result=arg1.getStringExtra("result");
			showPayDialog(result, (code==1));
		}
	};
	
	private void registerPayReceiver(){
		WeChatPay.registerResultReceiver(this, broadcastReceiver);
	}
	
	@Override
	protected void onDestroy() {
		// Undoes the registration that WeChatPay.registerResultReceiver made during init.
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
	
	private void onRecharge(int select,String dyre){
		//话费/流量充值
		showLoading();
		String phoneNum=phone.getText().toString().trim();
		DataManager.getInstance().onPhoneRecharge(select, dyre, phoneNum, new OnLoadDataListener<HashMap<String,String>>() {

			@Override
			public void onHasNext(boolean arg0) {
				
			}

			@Override
			public void onLoadRusultSuccess(int arg0, HashMap<String, String> arg1) {
				closeLoading();
				// Stored before onPay because the payment dialog's click callback reads it later.
				mapPay=arg1;
				onPay();
			}
			
			@Override
			public void onLoadRusultFailed(int arg0, String arg1) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), arg1);
			}
		});
	}
	
	private void onPay(){
		ArrayList<ListDialogOfMessageMenuInfo>menuInfos=new ArrayList<>();
		menuInfos.add(new ListDialogOfMessageMenuInfo(0, "支付宝支付"));
		menuInfos.add(new ListDialogOfMessageMenuInfo(1, "微信支付"));
		
		OnListDialogItemClickListener onListDialogItemClickListener=new OnListDialogItemClickListener() {
			
			@Override
			public void onItemClicked(int arg0) {
				// Index 0 is the first menu entry; any other index takes the WeChatPay path.
				if (arg0==0) {
					PayUtils payUtils=new PayUtils();
					// The Handler is created inside a click callback on the main thread, so
					// handleMessage also runs there and can show the dialog.
					payUtils.onAliPay(PayCostActivity.this, mapPay.get("aliPay").toString(),new Handler(){

						@Override
						public void handleMessage(Message msg) {
							// msg.obj is cast to String and parsed, and only its result status
							// decides the outcome.
							PayResult payResult=new PayResult((String)msg.obj);
							String resultStatus=payResult.getResultStatus();
							String result="";
							boolean success=false;
							// "9000" sets success; "8000" gives a still-confirming message without
							// success; any other status reports failure.
							if (TextUtils.equals(resultStatus, "9000")) {
								result="支付成功!";
								success=true;
							}else if (TextUtils.equals(resultStatus, "8000")) {
								result="支付结果确认中...!";
							}else {
								result="支付失败!";
							}
						
						showPayDialog(result,success);
						}
					});
				}else {
					WeChatPay weChatPay=new WeChatPay(PayCostActivity.this);
					weChatPay.pay(mapPay.get("wechatPay").toString());
				}
			}
		};	
		ListDialog listDialog=new ListDialog(this, onListDialogItemClickListener);
		listDialog.setItems(menuInfos);
		listDialog.show();
	}
	
	private void showPayDialog(String msg,final boolean isPaySuccess){
		IOSDialog iosDialog=new IOSDialog(this, new OnDialogListener() {
			
			@Override
			public void onOK() {
				// Only a success closes the screen; in every other case the activity stays open so
				// the user can try again.
				if (isPaySuccess) {
					finish();
				}
			}
			
			@Override
			public void onCancle() {
				
				
			}
		});
		iosDialog.setTitle("提示");
		iosDialog.setText(msg);
		// Only one button label is passed, and the first argument is null.
		iosDialog.setButton(null,"确定");
		iosDialog.show();
	}
	
	private void onChangeType(int typeName){
		select=typeName;
		// The grid is cleared at once so no option from the old tab can be tapped against the new
		// select while the new load is running.
		type.setAdapter(null);
		setText(typeName);
		setLineAnimation(typeName);
		String phoneNum=phone.getText().toString().trim();
		// Stricter than the text watcher: the number must also start with "1" before a load is
		// sent.
		if (phoneNum.length()==11&&phoneNum.startsWith("1")) {
			initData(select, phoneNum);
		}
	}
	
	private void setLineAnimation(int typeName){
		if (typeName==PHONEBILL) {
			lineView1.setVisibility(View.VISIBLE);
			lineView2.setVisibility(View.INVISIBLE);
		}else {
			lineView2.setVisibility(View.VISIBLE);
			lineView1.setVisibility(View.INVISIBLE);
		}
	}
	
	private void setText(int typeName){
		if (typeName==PHONEBILL) {
			text1.setTextColor(getResources().getColor(R.color.color_main_blue));
			text2.setTextColor(getResources().getColor(R.color.color_text_black));
		}else {
			text1.setTextColor(getResources().getColor(R.color.color_text_black));
			text2.setTextColor(getResources().getColor(R.color.color_main_blue));
		}
	}

	private void initTopBar() {
		TextView titleBar = (TextView) findViewById(R.id.titlebar);
		titleBar.setText(getString(R.string.str_menu_kjf));

		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				PayCostActivity.this.finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text1:
			onChangeType(PHONEBILL);
			break;
		case R.id.text2:
			onChangeType(PHONEFLOW);
		default:
			break;
		}
	}
}
