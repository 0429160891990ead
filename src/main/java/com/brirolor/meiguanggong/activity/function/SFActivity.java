/*
 * Collects a contact name, phone, region and address for an order and sends them through
 * DataManager.createSFOrder, with this activity as the result listener. A single SFOrderBean lasts
 * as long as the screen: the region fields are filled when CityDialog reports a choice, and the
 * text fields plus the user id are copied in just before each submit. Validation checks the fields
 * in a fixed order and stops at the first missing one with a warning toast. Success shows the
 * server message and closes the screen; failure shows the message and keeps the form.
 */
package com.brirolor.meiguanggong.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.SFOrderBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.dialog.CityDialog;
import com.brirolor.meiguanggong.dialog.onChouseCityListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

/** 顺丰下单
 * 
 */
public class SFActivity extends BaseActivity implements OnLoadDataListener<String>, View.OnClickListener {

	private SFOrderBean sfOrderBean;

	public static void startActivity(Activity activiy) {
		activiy.startActivity(new Intent(activiy, SFActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sf);
		init();
	}

	private void init() {
		initTopBar();
		LinearLayout citylayout = (LinearLayout) findViewById(R.id.citylayout);
		citylayout.setOnClickListener(this);
		Button commit = (Button) findViewById(R.id.commit);
		commit.setOnClickListener(this);
		
		// Created during onCreate, before any click can reach the listeners set just above.
		sfOrderBean = new SFOrderBean();
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);

		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_menu_sf));

		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SFActivity.this.finish();
			}
		});
	}

	private void createOrder() {
		setSFOrderBean();
		// The order of the checks decides which single warning appears; for example, an empty name
		// together with an empty address shows only the name warning.
		if (sfOrderBean.getContactName() == null || sfOrderBean.getContactName().length() <= 0) {
			MyToast.showText(this, "请输入联系人姓名!", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			return;
		}
		// A mobile number shorter than 8 characters after trimming is rejected; no upper limit and
		// no digit check are applied here.
		if (sfOrderBean.getMobile() == null || sfOrderBean.getMobile().length() < 8) {
			MyToast.showText(this, "请输入联系号码!", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			return;
		}
		// The region is checked through the province name only, and that field is set only by the
		// city dialog callback.
		if (sfOrderBean.getProvinceName() == null || sfOrderBean.getProvinceName().length() <= 0) {
			MyToast.showText(this, "请选择地区!", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			return;
		}
		if (sfOrderBean.getAddress() == null || sfOrderBean.getAddress().length() <= 0) {
			MyToast.showText(this, "请填写具体地址!", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			return;
		}
		// The loading view opens only after every check passes; both result callbacks close it.
		showLoading();
		DataManager.getInstance().createSFOrder(sfOrderBean, this);
	}

	private void setSFOrderBean() {
		// Runs on every submit, so edits made after a failed check are picked up; the region
		// fields are left untouched here.
		sfOrderBean.setUserId(UserInfo.getInstance().getUserId());
		sfOrderBean.setContactName(((EditText) findViewById(R.id.name)).getText().toString().trim());
		sfOrderBean.setMobile(((EditText) findViewById(R.id.phone)).getText().toString().trim());
		sfOrderBean.setAddress(((EditText) findViewById(R.id.address)).getText().toString().trim());
	}

	@Override
	public void onHasNext(boolean arg0) {

	}

	@Override
	public void onLoadRusultSuccess(int code, String msg) {
		closeLoading();
		MyToast.showText(this, msg, R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
		// The activity closes right after the toast, so a successful order cannot be submitted
		// again from this form.
		finish();
	}

	@Override
	public void onLoadRusultFailed(int code, String msg) {
		closeLoading();
		MyToast.showText(this, msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			createOrder();
			break;
		case R.id.citylayout:
			chouseCity();
			break;
		default:
			break;
		}
	}

	private void chouseCity() {// 选择城市
		CityDialog cityDialog = new CityDialog();
		cityDialog.show(getFragmentManager(), "");
		// The listener is attached after show; the dialog reports the chosen region through
		// setOrderCity.
		cityDialog.setOnChouseCityListener(new onChouseCityListener() {

			@Override
			public void setOrderCity(SFOrderBean bean) {
				sfOrderBean.setProvinceName(bean.getProvinceName());
				sfOrderBean.setCityName(bean.getCityName());
				sfOrderBean.setCountyName(bean.getCountyName());

				TextView city = (TextView) findViewById(R.id.city);
				// Joins the three names with spaces; for example, province A, city B and county C
				// display as "A B C".
				city.setText(sfOrderBean.getProvinceName() + " " + sfOrderBean.getCityName() + " " + sfOrderBean.getCountyName());
			}
		});
	}
}
