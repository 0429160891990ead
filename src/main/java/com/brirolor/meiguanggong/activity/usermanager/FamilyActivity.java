/*
 * Lists the user's family members grouped by house and reloads the list after a member is added,
 * edited or deleted. onCreate sets up the top bar, finds the container, then loads data through
 * DataManager. Each HouseFamily becomes one HouseFamilyGroupView added to a vertical layout, and
 * an empty result shows a message view instead. The add button opens AddFamilyActivity in add
 * mode. A RESULT_OK for request 1001 clears the layout and loads again.
 */
package com.brirolor.meiguanggong.activity.usermanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.HouseFamily;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

public class FamilyActivity extends BaseActivity {

	private LinearLayout groupLayout;
	private TextView emptyView;

	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, FamilyActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_activity_family);
		init();
	}

	private void init() {
		initTopBar();
		initView();
		initData();
	}

	/**
	 * Shows loading until either callback closes it. A failure shows the message and leaves the
	 * current views in place.
	 */
	private void initData() {
		showLoading();
		DataManager.getInstance().getHouseFamilies(
				new OnLoadDataListener<ArrayList<HouseFamily>>() {
					@Override
					public void onHasNext(boolean hasNext) {

					}

					@Override
					public void onLoadRusultSuccess(int result,
							ArrayList<HouseFamily> houseFamilies) {
						closeLoading();
						if (houseFamilies.isEmpty()) {
							emptyView.setVisibility(View.VISIBLE);
						} else {
							showData(houseFamilies);
						}
					}

					@Override
					public void onLoadRusultFailed(int result, String msg) {
						closeLoading();
						MyToast.showText(MGGApplication.getInstance(), msg);
					}
				});

	}

	/**
	 * Appends views without clearing first, so a reload must remove the old views before calling
	 * this.
	 */
	private void showData(ArrayList<HouseFamily> houseFamilies) {
		for (int i = 0; i < houseFamilies.size(); i++) {
			HouseFamilyGroupView groupView = new HouseFamilyGroupView(this);
			groupView.setData(houseFamilies.get(i));
			groupLayout.addView(groupView);
		}
	}

	private void initView() {
		groupLayout = (LinearLayout) findViewById(R.id.groupLayout);
		emptyView = (TextView) findViewById(R.id.textMessage5);

	}

	private void initTopBar() {
		ImageButton back = (ImageButton) findViewById(R.id.button1);
		back.setVisibility(View.VISIBLE);
		TextView title = (TextView) findViewById(R.id.titlebar);
		title.setText(getString(R.string.str_my_str2));
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FamilyActivity.this.finish();
			}
		});

		ImageButton button2 = (ImageButton) findViewById(R.id.button2);
		button2.setVisibility(View.VISIBLE);
		button2.setImageResource(R.drawable.ico_addcomm);
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A null bean opens AddFamilyActivity in add mode with request code 1001.
				AddFamilyActivity.startActivity(FamilyActivity.this, null);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The views are removed before reloading; otherwise showData would add every group a
		// second time.
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			groupLayout.removeAllViews();
			initData();
		}
	}
}
