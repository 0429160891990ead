/*
 * Shows the user's coin exchange history as a list. On create it sets up the title bar and then
 * requests the records through DataManager, showing a loading indicator until the callback
 * arrives. A non-empty result is bound through CoinExchangeAdapter. An empty one reveals a message
 * view instead, and a failure shows a warning toast.
 */
package com.brirolor.meiguanggong.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.CoinExchangeAdapter;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * 功能介绍：兑换记录
 */
public class WalletHistoryActivity extends BaseActivity {
	private ListView list;
	private TextView emptyView;
	/**
	 * Assigned only when a non-empty result arrives; it stays null after a failure or an empty
	 * result.
	 */
	private ArrayList<ExchangeHistoryBean> data;
	private CoinExchangeAdapter adapter;
	/**
	 * Started without a request code, so this screen returns nothing to the caller.
	 */
	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, WalletHistoryActivity.class);
		activity.startActivity(intent);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		init();
	}
	
	private void init(){
		initTopBar();
		initData();
	}
	
	private void initData() {
		// The views are looked up here rather than in a separate init step; this must happen
		// before the request, because the callbacks use both views.
		list = (ListView) findViewById(R.id.list);
		emptyView=(TextView) findViewById(R.id.textMessage6);
		showLoading();
		DataManager.getInstance().getCoinExchangeHistory(new OnLoadDataListener<ArrayList<ExchangeHistoryBean>>() {

			@Override
			public void onLoadRusultSuccess(final int requestCode, final ArrayList<ExchangeHistoryBean> data) {
				WalletHistoryActivity.this.closeLoading();
				// When the result is empty, no adapter is set, so the list stays blank and the
				// message view explains why.
				if(data.isEmpty()){
					emptyView.setVisibility(View.VISIBLE);
				}else{
					WalletHistoryActivity.this.data=data;
					// The adapter is built once per load from the stored list; a later reload
					// would replace both.
					adapter=new CoinExchangeAdapter(WalletHistoryActivity.this.data);
					list.setAdapter(adapter);
				}
			}

			@Override
			public void onLoadRusultFailed(int requestCode, String errorMsg) {
				WalletHistoryActivity.this.closeLoading();
				// Failures show the message from DataManager using the application context, so the
				// toast does not depend on this activity still being shown.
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
		titlebarView.setText("兑换记录");
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WalletHistoryActivity.this.finish();
			}
		});
	}
}
