/*
 * Lists every member of the user's houses in four relation sections, with a loading overlay and a
 * message view for failure or for no members. loadData fetches the houses through DataManager and
 * flattens them into one member list. showData then rebuilds the root layout from scratch on every
 * load. Householders get an add button and can tap a member to edit it in AddFamilyActivity. A
 * RESULT_OK from another screen reloads the list, and so does the message view's retry callback.
 */
package com.brirolor.meiguanggong.activity.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.UserSecondaryAdapter;
import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.bean.HouseFamily;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.UserManagerListView;
import com.brirolor.meiguanggong.myview.WarmView;
import com.brirolor.meiguanggong.myview.listener.OnErrorClickListener;

import java.util.ArrayList;

public class UserManagerActivity extends BaseActivity{

	/**
	 * The members of each relation section. showData rebuilds them on every load, and the row
	 * click listeners read them at click time.
	 */
	private ArrayList<FamilyBean> listFamily;
	private ArrayList<FamilyBean> listFriend;
	private ArrayList<FamilyBean> listRelation;
	private ArrayList<FamilyBean> listTenants;
	// 父控件
	private LinearLayout root;
	/**
	 * Shown when loading fails or no members exist. Its retry callback runs loadData again.
	 */
	private WarmView warmV;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usermanager);
		this.root = findViewById(R.id.root);
		warmV = findViewById(R.id.warmV);
		warmV.setClickListener(new OnErrorClickListener() {
			@Override
			public void onLoad() {

				loadData();
			}
		});

		initTopBar();

		loadData();

	}

	private void loadData() {
		showLoading(true);
		// Paging signals from onHasNext are ignored; only the success and failure callbacks change
		// the screen.
		DataManager.getInstance().getHouseFamilies(new OnLoadDataListener<ArrayList<HouseFamily>>() {
			@Override
			public void onHasNext(boolean hasNext) {
			}

			@Override
			public void onLoadRusultSuccess(int result, ArrayList<HouseFamily> houses) {
				showLoading(false);
				// House boundaries and family group names are dropped here. Members from every
				// house go into one list, which showData regroups by relation.
				ArrayList<FamilyBean> members = new ArrayList<FamilyBean>();
				for (HouseFamily house : houses) {
					for (ArrayList<FamilyBean> group : house.getFamilies().values()) {
						members.addAll(group);
					}
				}
				showData(members);
			}

			@Override
			public void onLoadRusultFailed(int result, String msg) {
				showLoading(false);
				// setEmptyData(false) marks this as the error state, unlike the no-members message
				// that showData shows with true.
				warmV.setMsgText(msg);
				warmV.setEmptyData(false);
				warmV.setVisibility(View.VISIBLE);
			}
		});
	}

	private void showLoading(boolean isShowLoading) {
		FrameLayout frame = findViewById(R.id.loading);
		if(isShowLoading){
			frame.setVisibility(View.VISIBLE);
		}else{
			frame.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示数据
	 * @param listData
     */
	private void showData(ArrayList<FamilyBean> listData) {
		// A null or empty list shows the no-members message, but the method still clears the old
		// sections and adds the bottom spacer.
		if (listData == null || listData.size() <= 0) {
			warmV.setMsgText("还没有添加家庭成员哦~");
			warmV.setEmptyData(true);
			warmV.setVisibility(View.VISIBLE);
		}else{
			warmV.setEmptyData(false);
			warmV.setVisibility(View.GONE);
		}

		// Removing the previous load's sections first keeps a reload after an edit from stacking
		// duplicate sections.
		this.root.removeAllViews();

		listFamily = null;
		listFriend = null;
		listRelation = null;
		listTenants = null;

		listFamily = new ArrayList<FamilyBean>();
		listFriend = new ArrayList<FamilyBean>();
		listRelation = new ArrayList<FamilyBean>();
		listTenants = new ArrayList<FamilyBean>();

		// The null check in the loop condition skips the loop for null input, which leaves all
		// four lists empty.
		for (int i = 0; listData != null && i < listData.size(); i++) {
			FamilyBean secondaryBean = listData.get(i);

			// Relation strings must match exactly. A member whose relation is not family, friend,
			// relative or tenement appears in no section.
			if (secondaryBean.getFamilyRelation().equals("family")) {
				listFamily.add(secondaryBean);
			}else if (secondaryBean.getFamilyRelation().equals("friend")) {
				listFriend.add(secondaryBean);
			}else if (secondaryBean.getFamilyRelation().equals("relative")) {
				listRelation.add(secondaryBean);
			}else if (secondaryBean.getFamilyRelation().equals("tenement")) {
				listTenants.add(secondaryBean);
			}

		}

		if (listFamily != null && listFamily.size() > 0) {
			UserManagerListView uesrMListView = new UserManagerListView(this);
			// Only householders get a row click listener, so other users see the rows read-only.
			// position maps one-to-one onto listFamily because the adapter below is built from
			// that same list.
			if (UserInfo.getInstance().getIs_householder() == 1){
				uesrMListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								AddFamilyActivity.startActivity(UserManagerActivity.this,listFamily.get(position));
							}
						});
			}

			uesrMListView.setTitle("家人");
			uesrMListView.setAdapter(new UserSecondaryAdapter(listFamily));
			root.addView(uesrMListView);
		}

		// Same pattern as the family section, except that the click also logs the tapped friend's
		// auth end date.
		if (listFriend != null && listFriend.size() > 0) {
			UserManagerListView uesrMListView = new UserManagerListView(this);
			if (UserInfo.getInstance().getIs_householder() == 1){
				uesrMListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								AddFamilyActivity.startActivity(UserManagerActivity.this,listFriend.get(position));
								Log.d("familyAuthEndDate:", listFriend.get(position).getFamilyAuthEndDate());
							}
						});
			}

			uesrMListView.setTitle("朋友");
			uesrMListView.setAdapter(new UserSecondaryAdapter(listFriend));
			root.addView(uesrMListView);
		}

		if (listRelation != null && listRelation.size() > 0) {
			UserManagerListView uesrMListView = new UserManagerListView(this);
			uesrMListView.setTitle("亲戚");
			if (UserInfo.getInstance().getIs_householder() == 1){
				uesrMListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								AddFamilyActivity.startActivity(UserManagerActivity.this,listRelation.get(position));
							}
						});
			}

			uesrMListView.setAdapter(new UserSecondaryAdapter(listRelation));
			root.addView(uesrMListView);
		}

		if (listTenants != null && listTenants.size() > 0) {
			UserManagerListView uesrMListView = new UserManagerListView(this);
			uesrMListView.setTitle("租客");
			if (UserInfo.getInstance().getIs_householder() == 1){
				uesrMListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
								AddFamilyActivity.startActivity(UserManagerActivity.this,listTenants.get(position));
							}
						});
			}

			uesrMListView.setAdapter(new UserSecondaryAdapter(listTenants));
			root.addView(uesrMListView);
		}
		// A spacer 1px wide, with its height taken from a dimension resource, is always appended
		// last, even when no section was added, to leave room at the bottom.
		View empty = new View(this);
		ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(1, (int)getResources().getDimension(R.dimen.px_to_dip_30));
		empty.setLayoutParams(params);
		root.addView(empty);

	}

	private void initTopBar() {
		ImageButton button_left = (ImageButton) findViewById(R.id.button1);
		TextView tvTitleBar = (TextView) findViewById(R.id.titlebar);
		tvTitleBar.setText(getString(R.string.str_menu_usermanager));
		button_left.setImageResource(R.drawable.ico_back);
		button_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ImageButton button_right = (ImageButton) findViewById(R.id.button2);
		// Non-householders have the add button hidden with INVISIBLE, which keeps its space in the
		// title bar. The add action passes no member, unlike the row clicks, which pass the tapped
		// one.
		if (UserInfo.getInstance().getIs_householder() == 1){
			button_right.setImageResource(R.drawable.ico_adduser);
			button_right.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AddFamilyActivity.startActivity(UserManagerActivity.this,null);
				}
			});
		}else {
			button_right.setVisibility(View.INVISIBLE);
		}


		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK reloads the list whatever the requestCode is; other results leave the
		// current list unchanged.
		if (resultCode == RESULT_OK) {
			loadData();
		}
	}
	
	
}
