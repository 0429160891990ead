/*
 * Lets the user choose how to pay one bill and starts that payment. The bill arrives serialized
 * under PropertyActivity's SER_KEY text and is refreshed from DataManager. The radio group sets
 * isKjzf, and the next button dispatches on it to a toast, the Alipay helper or the WeChat helper.
 * Alipay results reach handler as a Message, WeChat results reach broadcastReceiver as a
 * broadcast, and both end in showPayDialog, which on a confirmed success returns RESULT_OK with
 * the bill id and status 1.
 */
package com.brirolor.meiguanggong.activity.payproperty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.payutils.PayResult;
import com.brirolor.meiguanggong.payutils.PayUtils;
import com.brirolor.meiguanggong.payutils.WeChatPay;

public class PayWayActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private PropertyPayBean propertyPayBean;

	private RadioGroup group;
	private RadioButton mKjzf, mWxzf, mZfb;
	/**
	 * Chosen pay way: 1 for the quick-pay option, 2 for Alipay, 3 for WeChat; stays 1 until the
	 * group reports a change.
	 */
	private int isKjzf = 1;
	private Button mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		propertyPayBean = (PropertyPayBean) getIntent().getSerializableExtra(
				"com.andy.ser");
		setContentView(R.layout.activity_payway);
		initTopBar();
		initView();
		initData();
		registerPayReceiver();
	}

	private void initData() {
		showLoading();
		DataManager.getInstance().getOrderInfo(propertyPayBean.getId(),
				new OnLoadDataListener<PropertyPayBean>() {

					@Override
					public void onHasNext(boolean hasNext) {
					}

					@Override
					public void onLoadRusultSuccess(int result,
							PropertyPayBean bean) {
						closeLoading();
						// The refreshed order replaces the passed-in bill, so later pay calls read
						// its pay strings; on failure the original bill stays in use.
						propertyPayBean = bean;
					}

					@Override
					public void onLoadRusultFailed(int result,
							String errorMessage) {
						closeLoading();
					}
				});

	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_menu_wuyefei_zffs));
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayWayActivity.this.finish();
			}
		});
	}

	public void initView() {
		group = (RadioGroup) findViewById(R.id.zf_radio_group);
		mKjzf = (RadioButton) findViewById(R.id.box_kjzf);
		mWxzf = (RadioButton) findViewById(R.id.box_wxzf);
		mZfb = (RadioButton) findViewById(R.id.box_zfb);
		mNext = (Button) findViewById(R.id.next);
		mNext.setOnClickListener(this);
		group.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {

		// With the default value 1 the button only shows a not-yet-available toast and starts no
		// payment.
		if (isKjzf == 1) {
			Toast.makeText(this, "暂未开通快捷支付！", Toast.LENGTH_SHORT).show();
		} else if (isKjzf == 2) {
			// handler is the one that parses the resulting Message, reading its obj as the raw
			// result string.
			new PayUtils().onAliPay(this, propertyPayBean.getAliPay(), handler);
		} else if (isKjzf == 3) {
			new WeChatPay(PayWayActivity.this).pay(propertyPayBean
					.getWeChatPay());
		}
	}

	private void registerPayReceiver() {
		WeChatPay.registerResultReceiver(this, broadcastReceiver);
	}

	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing code reads as 0, so only an explicit code of 1 counts as success.
			int code = intent.getIntExtra("code", 0);
			String result = intent.getStringExtra("result");
			showPayDialog(result, code == 1);
		}
	};

	/**
	 * Created without a Looper, this Handler binds to the thread that builds the activity, so
	 * handleMessage runs there and may touch the UI.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			PayResult payResult = new PayResult((String) msg.obj);
			String resultStatus = payResult.getResultStatus();
			String result;
			boolean flag = false;
			// Only "9000" counts as paid; "8000" means the result is still being confirmed and,
			// like any other code, leaves the screen open when the dialog is acknowledged.
			if (TextUtils.equals(resultStatus, "9000")) {
				result = "支付成功!";
				flag = true;
			} else if (TextUtils.equals(resultStatus, "8000")) {
				result = "支付结果确认中...!";
			} else {
				result = "支付失败!";
			}
			showPayDialog(result, flag);
		}
	};

	private void showPayDialog(String msg, final boolean isPaySuccess) {
		IOSDialog dialog = new IOSDialog(PayWayActivity.this,
				new OnDialogListener() {
					@Override
					public void onOK() {
						// For pending or failed payments OK just dismisses, and the user stays
						// here to retry.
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

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		function(checkedId);
	}

	private void function(int id) {

		// Maps radio ids to isKjzf; an unknown id keeps the previous choice.
		switch (id) {
		case R.id.box_kjzf:
			isKjzf = 1;
			break;
		case R.id.box_zfb:
			isKjzf = 2;
			break;
		case R.id.box_wxzf:
			isKjzf = 3;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerPayReceiver in onCreate so the receiver does not outlive the
		// activity.
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
}
