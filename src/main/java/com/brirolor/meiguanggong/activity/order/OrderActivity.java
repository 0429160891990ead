/*
 * Order list screen with two tabs, all orders and ongoing orders. initData loads the list through
 * DataManager, keeps it in listAll, derives listGoOn from orders whose status is 0, then redraws
 * the tab held in currentType. onSelectType highlights the chosen tab and installs a fresh
 * OrderListAdapter, plus row-click and swipe-menu listeners bound to the matching list. A left
 * swipe reveals one delete item: deleting calls DataManager and reloads everything on success,
 * while tapping a row opens OrderInfoActivity for that order.
 */
package com.brirolor.meiguanggong.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.OrderListAdapter;
import com.brirolor.meiguanggong.bean.OrderBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity implements
		View.OnClickListener {
	private LinearLayout allLayout;
	private LinearLayout onLayout;
	private LinearLayout orderTypeLayout;
	private TextView msg;
	private SwipeMenuListView orderList;
	private TextView empty;
	/**
	 * Each successful load replaces this reference with the list from the callback; it stays null
	 * until the first load succeeds.
	 */
	private ArrayList<OrderBean> listAll;
	/**
	 * This holds the status-0 subset of listAll. It is cleared and refilled on every load, so
	 * repeated loads do not duplicate entries.
	 */
	private ArrayList<OrderBean> listGoOn = new ArrayList<OrderBean>();
	private static final int TYPE_ALL = 0;
	private static final int TYPE_ON = 1;
	/**
	 * Starts at 0, the TYPE_ALL tab, which initData redraws after each load.
	 */
	private int currentType = 0;
	public static void startActivity(Activity activity){
		activity.startActivity(new Intent(activity, OrderActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		initTopBar();
		initView();
		initData();
	}
	private void initData() {
		// Both callbacks close the dialog; on failure the lists and the list view are left as they
		// were.
		showLoading();
		DataManager.getInstance().getOrderList(new OnLoadDataListener<ArrayList<OrderBean>>(){

			@Override
			public void onHasNext(boolean hasNext) {

			}

			@Override
			public void onLoadRusultSuccess(int result, ArrayList<OrderBean> orderBeans) {
				closeLoading();
				listAll = orderBeans;
				listGoOn.clear();
				// For example, orders with statuses 0, 2, 0 put the first and third into listGoOn.
				for (int i = 0; i < listAll.size(); i++) {
					if (orderBeans.get(i).getStatus() == 0) {
						listGoOn.add(orderBeans.get(i));
					}
				}
				// The empty label follows the full list only. On the ongoing tab it stays hidden
				// even when no order has status 0.
				if (orderBeans.isEmpty()) {
					empty.setVisibility(View.VISIBLE);
				}else {
					empty.setVisibility(View.GONE);
				}
				onSelectType(currentType);
			}

			@Override
			public void onLoadRusultFailed(int result, String msg) {
				closeLoading();
			}});	
	}


	/**
	 * @Title: initView
	 * @Description: 初始化View
	 */
	private void initView() {
		orderTypeLayout = (LinearLayout) findViewById(R.id.orderTypeLayout);
		allLayout = (LinearLayout) findViewById(R.id.allLayout);
		onLayout = (LinearLayout) findViewById(R.id.onLayout);

		allLayout.setOnClickListener(this);
		onLayout.setOnClickListener(this);

		msg = (TextView) findViewById(R.id.msg);
		empty = (TextView) findViewById(R.id.textMessage3);
		orderList = (SwipeMenuListView) findViewById(R.id.orderList);
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// The delete item gets a red background built from RGB components, and its width
				// comes from a dimen resource.
				deleteItem
						.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F
								, 0x25)));
				deleteItem.setWidth((int) getResources().getDimension(R.dimen.px_to_dip_160));
				deleteItem.setTitle("删除");
				deleteItem.setTitleColor(Color.WHITE);
				deleteItem.setTitleSize(18);
				// Only this one item is added, so index 0 in both menu listeners means delete.
				menu.addMenuItem(deleteItem);
			}
		};
		orderList.setMenuCreator(creator);
		// Only a left swipe opens the menu.
		orderList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
	}

	/**
	 * Both tab labels and underlines are reset first, then only the chosen tab is marked red with
	 * its underline shown. Any type other than TYPE_ALL is treated as the ongoing tab.
	 */
	private void setType(int type) {
		TextView allTX = (TextView) findViewById(R.id.allTX);
		TextView onTX = (TextView) findViewById(R.id.onTX);
		allTX.setTextColor(getResources().getColor(R.color.color_text_black));
		onTX.setTextColor(getResources().getColor(R.color.color_text_black));
		View allView = findViewById(R.id.allView);
		View onView = findViewById(R.id.onView);
		allView.setVisibility(View.INVISIBLE);
		onView.setVisibility(View.INVISIBLE);
		if (type == TYPE_ALL) {
			allTX.setTextColor(getResources().getColor(R.color.color_red));
			allView.setVisibility(View.VISIBLE);

		} else {
			onTX.setTextColor(getResources().getColor(R.color.color_red));
			onView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @Title: initTopBar
	 * @Description: 通用标题
	 */
	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setVisibility(View.VISIBLE);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_my_str4));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.allLayout:
			onSelectType(TYPE_ALL);
			break;
		case R.id.onLayout:
			onSelectType(TYPE_ON);
			break;
		}
	}

	private void onSelectType(int type) {
		setType(type);
		if (type == TYPE_ALL) {
			// Each selection builds a new adapter and new listeners, so a clicked or swiped
			// position indexes the same list the rows were drawn from; here that is listAll.
			orderList.setAdapter(new OrderListAdapter(listAll));
			orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					startOderInfo(listAll.get(position).getOrderId());
				}
			});
			orderList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
				
				@Override
				public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
					if(index == 0){
						deleteData(listAll.get(position).getOrderId());
					}
					return false;
				}
			});
		} else {
			// Positions in these listeners index listGoOn, matching the filtered rows on screen.
			orderList.setAdapter(new OrderListAdapter(listGoOn));
			orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					startOderInfo(listGoOn.get(position).getOrderId());
				}
			});
			orderList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
					if(index == 0){
						deleteData(listGoOn.get(position).getOrderId());
					}
					return false;
				}
			});
		}
	}
	/**
	 * The delete happens through DataManager only. Local lists change through the full reload in
	 * initData on success, which also redraws the current tab; on failure the server's message is
	 * toasted.
	 */
	private void deleteData(int orderId){
		showLoading();
		DataManager.getInstance().onDeleteOrder(orderId, new OnLoadDataListener<String>() {
			
			@Override
			public void onLoadRusultSuccess(int result, String data) {
				closeLoading();
				initData();
			}
			
			@Override
			public void onLoadRusultFailed(int result, String msg) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), msg);
			}
			
			@Override
			public void onHasNext(boolean hasNext) {
			}
		});
	}
	private void startOderInfo(int orderId){
		OrderInfoActivity.startActivity(OrderActivity.this, orderId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A reload happens only when a child started with request code 1001 returns RESULT_OK;
		// other codes and results are ignored.
		if (requestCode == 1001) {
			if (resultCode == Activity.RESULT_OK) {
				initData();
			}
		}
	}


}
