/*
 * Lets the user spend coins to exchange for one of a list of cards, tied to a chosen house. On
 * create it reads the current house id and address from the UserInfo singleton, then fetches the
 * card list through DataManager and binds it to the list view. Tapping a card checks the cached
 * coin balance and that a house is set, then asks for confirmation in a dialog before the exchange
 * request is sent. Tapping the house row opens HouseActivity, and a result from it replaces the
 * house used for later exchanges. After any successful exchange, closing the screen reports
 * RESULT_OK to the caller.
 */
package com.brirolor.meiguanggong.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.PropertyCardAdapter;
import com.brirolor.meiguanggong.bean.PropertyCardBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * 功能介绍：优惠券
 */
public class WalletExchangeActivity extends BaseActivity {
	private ListView voucher;
	private ArrayList<PropertyCardBean> couponsBeens;
	private LinearLayout houseLayout;
	private TextView houseNameTx;
	/**
	 * houseId 0 means no house is selected and blocks exchanges. coinUse holds the cost of the
	 * card last tapped and is subtracted from the cached balance when an exchange succeeds.
	 */
	private int houseId,coinUse;
	private String houseName;
	/**
	 * Set once an exchange succeeds and never cleared, so one success is enough for finish to
	 * report RESULT_OK.
	 */
	private boolean isExchange=false;
	
	/**
	 * The caller receives RESULT_OK only if at least one exchange succeeded while this screen was
	 * open.
	 */
	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, WalletExchangeActivity.class);
		activity.startActivityForResult(intent, 1001);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_exchange);
		init();
	}

	private void init() {
		initTopBar();
		initView();
		// initView must run before initData, because initData writes houseNameTx and its load
		// callback sets the adapter on voucher.
		initData();
	}

	private void initData() {
		UserInfo info=UserInfo.getInstance();
		// Starts with the user's current house; if it is 0, onGetCoupons refuses to exchange until
		// one is picked.
		houseId=info.getHouseId();
		houseName=info.getAddr();
		houseNameTx.setText(houseName);
		showLoading();
		DataManager.getInstance().getPropertyCardBean(new OnLoadDataListener<ArrayList<PropertyCardBean>>() {

			@Override
			public void onLoadRusultSuccess(int requestCode, ArrayList<PropertyCardBean> couponsBeen) {
				WalletExchangeActivity.this.closeLoading();
				// couponsBeens stays null until this callback runs. The list has no rows before
				// the adapter is set, so item clicks cannot index into it earlier.
				couponsBeens=couponsBeen;
				voucher.setAdapter(new PropertyCardAdapter(couponsBeens));
			}

			@Override
			public void onLoadRusultFailed(int requestCode, String errorMsg) {
				WalletExchangeActivity.this.closeLoading();
				MyToast.showText(MGGApplication.getInstance(), errorMsg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hasNext) {
				
			}
		});
	}

	private void initView() {
		houseLayout=(LinearLayout) findViewById(R.id.houseLayout);
		houseLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				checkHouse();
			}
		});
		houseNameTx=(TextView) findViewById(R.id.houseName);
		voucher=(ListView) findViewById(R.id.voucher);
		voucher.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes the same list that was handed to the adapter, so the tapped row
				// and the bean match.
				onGetCoupons(couponsBeens.get(position));
			}
		});
	}
	
	private void checkHouse(){
		HouseActivity.startActivity(this, 1001);
	}
	
	private void onGetCoupons(final PropertyCardBean bean) {
		coinUse=bean.getNeedCoinNum();
		// Checks run in order: coins first, then house. For example, with 30 cached coins and a
		// card needing 50, only the low-coin toast appears and no dialog opens. The balance
		// compared is the local UserInfo value, not a server figure.
		if (UserInfo.getInstance().getCoin()< bean.getNeedCoinNum()) {
			MyToast.showText(this, "金币数量不足~");
		}else if (houseId == 0) {
			MyToast.showText(this, "请指定选择使用的房屋");
		} else {
			new IOSDialog(this, new OnDialogListener() {

				@Override
				public void onOK() {
					// The house sent is whatever houseId holds when OK is pressed, not when the
					// card was tapped.
					exchange(bean.getId());
				}

				@Override
				public void onCancle() {
				}
			}).setTitle("提示").setText("使用" + bean.getNeedCoinNum() + "金币兑换一张" + bean.getName()).setButton("取消", "确定").show();
		}
	}
	
	private void exchange(int cardId){
		showLoading();
		DataManager.getInstance().onExchangeCard(houseId, cardId, new OnLoadDataListener<String>() {

			@Override
			public void onLoadRusultSuccess(int requestCode, String data) {
				WalletExchangeActivity.this.closeLoading();
				// Deducts locally instead of reloading: 120 coins minus a card cost of 50 leaves
				// 70. The card list itself is not refreshed.
				UserInfo.getInstance().setCoin(UserInfo.getInstance().getCoin()-coinUse);
				MyToast.showText(MGGApplication.getInstance(), "兑换成功!", R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
				isExchange=true;
			}

			@Override
			public void onLoadRusultFailed(int requestCode, String errorMsg) {
				WalletExchangeActivity.this.closeLoading();
				MyToast.showText(MGGApplication.getInstance(), errorMsg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hasNext) {
				
			}
		});
	}
	private void initTopBar() {
		ImageButton button = (ImageButton) findViewById(R.id.button1);
		button.setVisibility(View.VISIBLE);
		TextView titlebarView = (TextView) findViewById(R.id.titlebar);
		titlebarView.setText(getString(R.string.str_my_str3));
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WalletExchangeActivity.this.finish();
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
		case 1001:
			// 1002 is the result code this screen expects from HouseActivity. A missing houseId
			// extra yields 0, which blocks further exchanges.
			if(resultCode==1002&&data!=null){
				houseId=data.getIntExtra("houseId", 0);
				houseName=data.getStringExtra("houseName");
				String communityName=data.getStringExtra("communityName");
				// Shows the community and house names joined with no separator.
				houseNameTx.setText(communityName+houseName);
			}
			break;
		}
	}
	@Override
	public void finish() {
		// Without this call Android returns RESULT_CANCELED, so the caller can tell that nothing
		// was exchanged.
		if(isExchange){
			setResult(RESULT_OK);
		}
		super.finish();
	}
}
