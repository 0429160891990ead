/*
 * Lists the user's houses in two sections, one for those where isMyHouse is true and one for the
 * rest, and lets the user pick, delete or add a house. onCreate reads two launch flags. init then
 * builds the top bar, wires both swipe lists and starts initData, whose callback fills listMy and
 * listOther and rebuilds the adapters. A tap goes through checkEnable, which either returns the
 * house to the caller with result 1002 or asks the server to make it the default house. A left
 * swipe offers one delete action. The lists, the adapters and the selected house are state shared
 * between these asynchronous callbacks.
 */
package com.brirolor.meiguanggong.activity.mycenter;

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
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.commuityselect.CitySelectorActivity;
import com.brirolor.meiguanggong.activity.main.MainNewActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.CommunityHouseAdapter;
import com.brirolor.meiguanggong.bean.CommunityHouseBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.LocalDataUtils;
import com.brirolor.meiguanggong.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 房屋列表 Activity 类, 操作与相关逻辑代码 <br>
 * @category 房屋列表
 */
public class HouseActivity extends BaseActivity {

	private SwipeMenuListView communityListMy;		// 自己房屋
	private SwipeMenuListView communityListOther;	// 租客房屋
	/**
	 * Null whenever its list came back empty, so the delete callback checks for null before
	 * notifying.
	 */
	private CommunityHouseAdapter adapterMy;
	private CommunityHouseAdapter adapterOther;
	private ArrayList<CommunityHouseBean> listMy;	// 自己房屋
	private ArrayList<CommunityHouseBean> listOther;// 租客房屋
	/**
	 * When true, a valid tap returns the house to the caller instead of changing the default
	 * house.
	 */
	private boolean isCheckHouse = false;			// 选择房屋显示
	private boolean isMain = false;					// 是否主界面调用选择房屋
	private LinearLayout myLayout;					// 自己房屋
	private LinearLayout otherLayout;				// 租客房屋
	/**
	 * Last house that passed checkEnable; initData's callback reads it to finish with a result in
	 * main mode.
	 */
	private CommunityHouseBean house;				// 选中房屋
	
	/**
	 * 房屋列表Activity, 跳转
	 * @param activity
	 */
	public static void startActivity(Activity activity) {
		activity.startActivity(new Intent(activity, HouseActivity.class));
	}
	
	/**
	 * 房屋列表Activity跳转 <br>
	 * <b>适用地址:</b>   mainActivity选择房屋调用 <br>
	 * @param activity
	 * @param requestCode
	 * @param isMain
	 */
	public static void startActivity(Activity activity,int requestCode,boolean isMain) {
		Intent intent = new Intent(activity, HouseActivity.class);
		// Sets the isMain extra to true; onCreate reads it so that, after a default-house change
		// reloads the list, the screen returns the chosen house as a result.
		intent.putExtra("isMain", true);
		activity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * 房屋列表Activity跳转, 选择房屋后返回结果 <br>
	 * @param activity
	 * @param requestCode
	 */
	public static void startActivity(Activity activity,int requestCode) {
		Intent intent = new Intent(activity, HouseActivity.class);
		// With isCheckHouse set, checkEnable returns the tapped house straight to the caller
		// without contacting the server.
		intent.putExtra("isCheckHouse", true);
		activity.startActivityForResult(intent, requestCode);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house);
		// Both flags default to false, which gives the plain browse-and-set-default mode started
		// by the one-argument startActivity.
		isCheckHouse = this.getIntent().getBooleanExtra("isCheckHouse", false);
		isMain = this.getIntent().getBooleanExtra("isMain", false);
		init();
	}

	/**
	 * 模块初始化
	 */
	private void init() {
		initTopBar();
		// initView must run before initData so that the list views and section layouts exist when
		// the load callback touches them.
		initView();
		initData();
	}

	/**
	 * 数据初始化
	 */
	private void initData() {
		// Fresh lists are made on every call, so a reload after a default change or an added house
		// replaces the old rows instead of appending to them.
		listMy = new ArrayList<CommunityHouseBean>();
		listOther = new ArrayList<CommunityHouseBean>();
		showLoading();
		DataManager.getInstance().getMyHouse(new OnLoadDataListener<ArrayList<CommunityHouseBean>>() {

			@Override
			public void onHasNext(boolean isHasNext) {
			}

			@Override
			public void onLoadRusultSuccess(int what, ArrayList<CommunityHouseBean> o) {
				closeLoading();
				// Splits the response by isMyHouse; for example, three houses flagged true, false,
				// true give two rows in listMy and one in listOther.
				int size = o.size();
				for (int i = 0;i < size;i++){
					if(o.get(i).isMyHouse()){
						listMy.add(o.get(i));
					}else{
						listOther.add(o.get(i));
					}
				}
				
				// An empty section is hidden and its adapter set to null, which the delete
				// callback uses as the sign that the section has no adapter to notify.
				if(listMy.size() > 0){
					myLayout.setVisibility(View.VISIBLE);
					adapterMy = new CommunityHouseAdapter(listMy);
					communityListMy.setAdapter(adapterMy);
					ViewUtils.setListViewHeightBasedOnChildren(communityListMy);
				}else{
					myLayout.setVisibility(View.GONE);
					adapterMy = null;
				}
				if(listOther.size() > 0){
					otherLayout.setVisibility(View.VISIBLE);
					adapterOther = new CommunityHouseAdapter(listOther);
					communityListOther.setAdapter(adapterOther);
					ViewUtils.setListViewHeightBasedOnChildren(communityListOther);
				}else{
					otherLayout.setVisibility(View.GONE);
					adapterOther = null;
				}
				// warmText is the empty-state view, shown only when both sections are empty.
				if((listMy.size() > 0 || listOther.size() > 0)){
					findViewById(R.id.warmText).setVisibility(View.GONE);
				}else{
					findViewById(R.id.warmText).setVisibility(View.VISIBLE);
				}
				// Reached with house set only after changeDefaultHouse reloads the data; in main
				// mode the newly default house is then handed back to the caller.
				if(isMain && house != null){
					backData(house);
				}
			}

			@Override
			public void onLoadRusultFailed(int what, String desc) {
				closeLoading();
				// On failure the lists stay as just cleared, and the server's message is shown.
				MyToast.showText(MGGApplication.getInstance(), desc, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}
		});
	}

	/**
	 * 视图初始化
	 */
	private void initView() {
		communityListMy = (SwipeMenuListView) findViewById(R.id.communityListMy);
		// One creator is shared by both lists and builds a single delete item, so index 0 is the
		// only menu index handled below.
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,0x3F, 0x25)));
				deleteItem.setWidth((int) getResources().getDimension(R.dimen.px_to_dip_160));
				deleteItem.setTitle("删除");
				deleteItem.setTitleColor(Color.WHITE);
				deleteItem.setTitleSize(18);
				menu.addMenuItem(deleteItem);
			}
		};
		communityListMy.setMenuCreator(creator);
		communityListMy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu,
					int index) {
				switch (index) {
				case 0:
					deleteData(listMy,position);
					break;
				}
				return false;
			}
		});
		// The position indexes listMy directly, which relies on the adapter showing that list in
		// the same order.
		communityListMy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				checkEnable(listMy.get(position));
			}
		});
		// Only a right-to-left swipe opens the delete menu.
		communityListMy.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
		
		communityListOther = (SwipeMenuListView) findViewById(R.id.communityListOther);
		communityListOther.setMenuCreator(creator);
		communityListOther.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
				case 0:
					deleteData(listOther,position);
					break;
				}
				return false;
			}
		});
		communityListOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				checkEnable(listOther.get(position));
			}
		});
		communityListOther.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
		myLayout = (LinearLayout) findViewById(R.id.myLayout);
		otherLayout = (LinearLayout) findViewById(R.id.otherLayout);
	}

	/**
	 * 删除租客房屋绑定,或删除自己房屋
	 * @param list 源数据
	 * @param position	删除数据索引
	 */
	private void deleteData(final ArrayList<CommunityHouseBean> list,final int position) {
		showLoading();
		// The id is read now, but list and position are captured for the callback, which removes
		// the row at that same index once the server confirms.
		DataManager.getInstance().deleteHouse(list.get(position).getId(), new OnLoadDataListener<String>() {

			@Override
			public void onHasNext(boolean isHasNext) {
			}

			@Override
			public void onLoadRusultSuccess(int what, String o) {
				closeLoading();
				list.remove(position);
				// Both adapters are notified because the callback does not know which list it
				// shrank; a null adapter means that section has none.
				if(adapterMy != null)adapterMy.notifyDataSetChanged();
				if(adapterOther != null)adapterOther.notifyDataSetChanged();
				// Hides a section that the delete emptied; for example, deleting the only own
				// house hides myLayout while otherLayout stays.
				if(listMy == null || listMy.size() <= 0){
					myLayout.setVisibility(View.GONE);
				}
				if(listOther == null || listOther.size() <= 0){
					otherLayout.setVisibility(View.GONE);
				}
				// The empty-state view comes back once both sections are empty.
				if(listMy.size() <= 0 && listOther.size() <= 0){
					findViewById(R.id.warmText).setVisibility(View.VISIBLE);
				}
				
				// Heights are recomputed through ViewUtils for both lists after the row count
				// changes.
				ViewUtils.setListViewHeightBasedOnChildren(communityListOther);
				ViewUtils.setListViewHeightBasedOnChildren(communityListMy);
			}

			@Override
			public void onLoadRusultFailed(int what, String desc) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), desc, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}
		});
	}
	
	/**
	 * 检查绑定房屋是否可用 
	 * @param house
	 */
	private void checkEnable(CommunityHouseBean house){
		// Looks up the tapped house by id in both lists, and a status of 0 or 2 blocks selection;
		// for example, a house with id 7 and status 2 shows the toast and nothing else happens.
		for(int i = 0;i < listMy.size();i++){
			CommunityHouseBean houseCheck = listMy.get(i);
			if((houseCheck.getStatus() == 0 || houseCheck.getStatus() == 2) && houseCheck.getId() == house.getId()){
				MyToast.showText(this, "当前房屋不可选", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				return;
			}
		}
		for(int i = 0;i < listOther.size();i++){
			CommunityHouseBean houseCheck = listOther.get(i);
			if((houseCheck.getStatus() == 0 || houseCheck.getStatus() == 2) && houseCheck.getId() == house.getId()){
				MyToast.showText(this, "当前房屋不可选", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				return;
			}
		}
		// Stored so that initData's callback can return it in main mode after the default change.
		this.house = house;
		if(isCheckHouse){
			backData(this.house);
		}else{
			changeDefaultHouse(house.getId());
		}
	}
	
	/**
	 * 房屋选择返回 <br>
	 * <b>适用地址:</b>   Activity选择房屋调用<br>
	 * @param house
	 */
	private void backData(CommunityHouseBean house){
		// Saves the address as the community name followed directly by the house name, with no
		// separator.
		UserInfo.getInstance().setAddr(house.getName() + house.getHouseName());
		Intent intent = new Intent();
		intent.putExtra("houseId", house.getId());
		intent.putExtra("houseName", house.getHouseName());
		intent.putExtra("communityName", house.getName());
		// 1002 is also the result code that onActivityResult here checks for; the caller receives
		// houseId, houseName and communityName.
		this.setResult(1002, intent);
		finish();
	}
	
	/**
	 * 更改默认房屋
	 * @param houseId
	 */
	private void changeDefaultHouse(final int houseId){
		showLoading();
		DataManager.getInstance().changeDefaultHouse(houseId, new OnLoadDataListener<String>() {

			@Override
			public void onHasNext(boolean isHasNext) {
			}

			@Override
			public void onLoadRusultSuccess(int what, String o) {
				closeLoading();
				// Runs only after the server accepts the change; the reload is asynchronous, so in
				// main mode its callback may finish this screen after MainNewActivity has been
				// started below.
				UserInfo.getInstance().setHouseId(houseId);
				initData();
				// Logs out, then logs in again with the TCC login name of the house stored by
				// checkEnable and the saved password.
				TCCSDKManager.getInstance().logOut();
				TCCSDKManager.getInstance().login(MGGApplication.getInstance(), null, house.getTccLoginName(), LocalDataUtils.getInstance().getPWD());
				startActivity(new Intent(HouseActivity.this, MainNewActivity.class));
			}

			@Override
			public void onLoadRusultFailed(int what, String desc) {
				closeLoading();
				MyToast.showText(MGGApplication.getInstance(), desc, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}
		});
	}
	
	/**
	 * 返回,添加房屋控件
	 */
	private void initTopBar() {
		// button1 closes the screen; button2 opens the city selector to add a house.
		ImageButton im = (ImageButton) findViewById(R.id.button1);
		im.setVisibility(View.VISIBLE);

		im.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				HouseActivity.this.finish();
			}
		});
		TextView title = (TextView) findViewById(R.id.titlebar);
		title.setText(getString(R.string.str_my_str1));
		im = (ImageButton) findViewById(R.id.button2);
		im.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addHouse();
			}
		});
		im.setVisibility(View.VISIBLE);
	}

	/**
	 * 添加房屋
	 */
	private void addHouse() {
		CitySelectorActivity.startActivity(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads only when request 1001 comes back with result 1002, the same code backData
		// sends.
		if (requestCode == 1001 && resultCode == 1002) {
			initData();
		}
	}
}
