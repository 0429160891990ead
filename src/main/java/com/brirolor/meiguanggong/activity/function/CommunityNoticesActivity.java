/*
 * Loads the first page of notices from DataManager.getNews and shows them in a list; tapping a row
 * opens NoticesActivity with that notice. onCreate sets the layout, gives the top bar its title
 * and a back button, then wires the list and sends the request. The success callback stores the
 * loaded list in notices and builds the adapter from that same list, so the click handler can
 * index it by row position. An empty result or a failed load shows the message view instead of the
 * list.
 */
package com.brirolor.meiguanggong.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.main.NoticesActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.NoticesAdapter;
import com.brirolor.meiguanggong.bean.NoticesBean;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**小区物业通知
 * 
 */
public class CommunityNoticesActivity extends BaseActivity{

	private ListView list;
	private NoticesAdapter adapter;
	private ArrayList<NoticesBean>notices;
	private TextView emptyView;
	/**
	 * Page number passed to getNews; it stays 1 in this class, so only the first page is
	 * requested.
	 */
	private int page=1;
	private boolean hasNext=true;
	
	public static void startActivity(Activity activity){
		activity.startActivity(new Intent(activity, CommunityNoticesActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		init();
	}

	private void init() {
		initTopBar();
		initData();
	}

	private void initData() {
		list=(ListView) findViewById(R.id.list);
		emptyView=(TextView) findViewById(R.id.textMessage);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// notices is assigned only on a non-empty success, and rows exist only after the
				// adapter is set from that same list, so the row position indexes it directly.
				NoticesActivity.startActivity(CommunityNoticesActivity.this, notices.get(position));
			}
		});
		//获取新闻通知
		showLoading();
		DataManager.getInstance().getNews(page, new OnLoadDataListener<ArrayList<NoticesBean>>() {
			
			@Override
			public void onLoadRusultSuccess(int arg0, ArrayList<NoticesBean> arg1) {
				closeLoading();
				// An empty result never sets an adapter, so the list stays blank and only the
				// message view shows.
				if (arg1.isEmpty()) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					// Kept in a field so the item click listener can reach the beans after this
					// callback returns.
					notices = arg1;
					adapter = new NoticesAdapter(notices);
					list.setAdapter(adapter);
				}
				
			}
			
			@Override
			public void onLoadRusultFailed(int arg0, String arg1) {
				closeLoading();
				emptyView.setVisibility(View.VISIBLE);
				// The failure text from the data layer is shown as a toast on top of the visible
				// message view.
				MyToast.showText(getApplicationContext(), arg1);
			}

			@Override
			public void onHasNext(boolean arg0) {
				hasNext=arg0;
			}
		});
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		TextView titleBar = (TextView) findViewById(R.id.titlebar);
		titleBar.setText("物业通知");
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
