/*
 * Shows the details of one property-fee bill and, while it is unpaid, a button leading to payment.
 * It is opened by startActivity with request code 1001 and the bill under "propertyPayBean",
 * reloads that bill from DataManager and fills the views in showData. showData first picks the
 * online pay-way label from the bill's Ali and WeChat pay strings, then, for a bill whose status
 * is not 0, replaces it with the recorded pay way and shows the pay time. The pay button forwards
 * the current bill to PayWayActivity under SER_KEY, again with request code 1001.
 */
package com.brirolor.meiguanggong.activity.payproperty;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.payutils.PayResult;
import com.brirolor.meiguanggong.utils.DataUtils;

public class PropertyActivity extends BaseActivity implements View.OnClickListener {

	private static final int ALIPAY = 0;
	private static final int WECHATPAY = 1;
	/**
	 * Extra key PayWayActivity reads its bill from; both sides must use the same text.
	 */
	public static final String SER_KEY = "com.andy.ser";

	private TextView propertycompey;
	private TextView homename;
	private TextView addres;
	private TextView housesize;
	private TextView propertymoney;
	private TextView time;
	private TextView pricepay;
	private TextView youhuiquan;
	private Button paybt;
	private TextView payTypeTx;
	private LinearLayout zffsSuccess;

	private PropertyPayBean propertyPayBean;
	/**
	 * ALIPAY or WECHATPAY when exactly one online way is available, otherwise -1.
	 */
	private int paytype = -1;

	public static void startActivity(Activity activity, PropertyPayBean _propertyPayBean) {
		Intent intent = new Intent(activity, PropertyActivity.class);
		intent.putExtra("propertyPayBean", _propertyPayBean);
		// 1001 is the code PayRecordsActivity checks in onActivityResult before updating the
		// tapped row.
		activity.startActivityForResult(intent, 1001);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		propertyPayBean = (PropertyPayBean) getIntent().getSerializableExtra("propertyPayBean");
		setContentView(R.layout.activity_property);
		initTopBar();
		initView();
		initData();

		registerPayReceiver();
	}

	private void initData() {
		showLoading();
		DataManager.getInstance().getOrderInfo(propertyPayBean.getId(), new OnLoadDataListener<PropertyPayBean>() {

			@Override
			public void onHasNext(boolean hasNext) {
			}

			@Override
			public void onLoadRusultSuccess(int result, PropertyPayBean bean) {
				closeLoading();
				// Keeps the reloaded bill so the pay button forwards it rather than the copy
				// passed in; on failure the views keep their layout defaults.
				propertyPayBean = bean;
				showData(bean);
			}

			@Override
			public void onLoadRusultFailed(int result, String errorMessage) {
				closeLoading();
			}
		});
	}

	private void showData(PropertyPayBean bean) {
		propertycompey.setText(bean.getCompanyName());
		homename.setText(bean.getName());
		addres.setText(bean.getHouseAddress());
		housesize.setText(bean.getMianji() + "㎡");
		propertymoney.setText("¥" + bean.getUnitPrice() + "元/㎡");
		time.setText(DataUtils.getYMD(bean.getTimeStart()) + "至" + DataUtils.getYMD(bean.getTimeEnd()));
		pricepay.setText("¥" + bean.getMoney());
		// The no-coupon case matches the exact text "0.0"; any other text, e.g. "5.0", is shown as
		// a coupon worth ¥5.0.
		if (bean.getYouHui().equals("0.0")) {
			youhuiquan.setText("暂无优惠券可用");
		} else {
			youhuiquan.setText("优惠券抵¥" + bean.getYouHui());
		}
		// Only one (or no) online payment way is offered: show it fixed
		if (bean.getAliPay() == null || bean.getAliPay().length() <= 0 || bean.getWeChatPay() == null || bean.getWeChatPay().length() <= 0) {
			// The Ali string is checked first; e.g. Ali empty and WeChat non-empty gives
			// WECHATPAY. Removing the drawables and disabling the label marks the way as fixed.
			// When both strings are non-empty this block is skipped, paytype stays -1 and the
			// label keeps its layout text.
			if (bean.getAliPay() != null && bean.getAliPay().length() > 0) {
				paytype = ALIPAY;
				payTypeTx.setText("支付宝支付");
				payTypeTx.setEnabled(false);
				payTypeTx.setCompoundDrawables(null, null, null, null);
			} else if (bean.getWeChatPay() != null && bean.getWeChatPay().length() > 0) {
				paytype = WECHATPAY;
				payTypeTx.setText("微信支付");
				payTypeTx.setEnabled(false);
				payTypeTx.setCompoundDrawables(null, null, null, null);
			} else {
				payTypeTx.setText("暂不支持线上支付");
				payTypeTx.setCompoundDrawables(null, null, null, null);
				// INVISIBLE rather than GONE keeps the button's space in the layout.
				paybt.setVisibility(View.INVISIBLE);
				payTypeTx.setEnabled(false);
			}
		}
		// Runs after the pay-way block so setSatatus overrides its label; payType 2 is Alipay, 3
		// is WeChat, and any other value, e.g. 1, is shown as offline payment.
		if(propertyPayBean.getStatus()!=0){
			if (propertyPayBean.getPayType() == 2) {
				setSatatus("支付宝支付");
			}
			else if(propertyPayBean.getPayType() == 3){
				setSatatus("微信支付");
			}
			else{
				setSatatus("线下支付");
			}
			
			LinearLayout payTimeLayout = (LinearLayout) findViewById(R.id.payTimeLayout);
			payTimeLayout.setVisibility(View.VISIBLE);
			TextView payTime = (TextView) findViewById(R.id.payTime);
			payTime.setText(DataUtils.getYMDHMS(propertyPayBean.getPayTime()));
		}
	}
	
	/**
	 * Switches to the paid state: success row shown, pay button hidden, label fixed to the given
	 * way.
	 */
	private void setSatatus(String text){
		zffsSuccess.setVisibility(View.VISIBLE);
		payTypeTx.setText(text);
		paybt.setVisibility(View.INVISIBLE);
		payTypeTx.setEnabled(false);
		payTypeTx.setCompoundDrawables(null, null, null, null);
	}

	private void initView() {
		zffsSuccess = (LinearLayout) findViewById(R.id.zffs_success);
		propertycompey = (TextView) findViewById(R.id.propertycompey);
		homename = (TextView) findViewById(R.id.homename);
		addres = (TextView) findViewById(R.id.addres);
		housesize = (TextView) findViewById(R.id.housesize);
		propertymoney = (TextView) findViewById(R.id.propertymoney);
		time = (TextView) findViewById(R.id.time);
		pricepay = (TextView) findViewById(R.id.pricepay);
		youhuiquan = (TextView) findViewById(R.id.youhuiquan);
		payTypeTx = (TextView) findViewById(R.id.payTypeTx);
		paybt = (Button) findViewById(R.id.paybt);
		paybt.setOnClickListener(this);
		// payTypeTx shares this listener, but onClick only acts on paybt, so label taps fall to
		// the default case.
		payTypeTx.setOnClickListener(this);
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_menu_wuyefei_more));
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PropertyActivity.this.finish();
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.paybt:
			Intent mIntent = new Intent(PropertyActivity.this, PayWayActivity.class);
			Bundle mBundle = new Bundle();
			// PayWayActivity reads this Bundle entry with getSerializableExtra under the same key.
			mBundle.putSerializable(SER_KEY, propertyPayBean);
			mIntent.putExtras(mBundle);
			startActivityForResult(mIntent, 1001);
			break;
		default:
			break;
		}
	}

	private void showPayDialog(String msg, final boolean isPaySuccess) {
		IOSDialog dialog = new IOSDialog(PropertyActivity.this, new OnDialogListener() {
			@Override
			public void onOK() {
				if (isPaySuccess) {
					Intent data = new Intent();
					data.putExtra("id", propertyPayBean.getId());
					data.putExtra("status", 1);

					setResult(RESULT_OK, data);
					finish();
				}
			}

			@Override
			public void onCancle() {

			}
		});
		dialog.setTitle("提示");
		dialog.setText(msg);
		dialog.setButton(null, "确定");
		dialog.show();
	}

	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int code = intent.getIntExtra("code", 0);
			String result = intent.getStringExtra("result");
		}
	};
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			PayResult payResult = new PayResult((String) msg.obj);

			String resultStatus = payResult.getResultStatus();

			if (TextUtils.equals(resultStatus, "9000")) {
			} else if (TextUtils.equals(resultStatus, "8000")) {

			} else {

			}
		}
	};

	private void registerPayReceiver() {
		IntentFilter intentFilter = new IntentFilter("WX_PAY_RESULT");
		// Listens for the "WX_PAY_RESULT" action; the matching unregister is in onDestroy.
		this.registerReceiver(broadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK reply from PayWayActivity for request 1001 only hides the success row; the
		// bill is not reloaded here.
		if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
			zffsSuccess.setVisibility(View.GONE);
		}
	}
}
