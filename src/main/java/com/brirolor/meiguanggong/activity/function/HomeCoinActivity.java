/*
 * Builds a screen with a titled top bar whose left button closes the activity and whose right
 * button is hidden, then finds the list view and calls showData. showData binds a HomeCoinAdapter
 * in rank-all mode, shows the list and hides the loading view, and does all of this only when it
 * holds a non-null list.
 */
package com.brirolor.meiguanggong.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.HomeCoinAdapter;
import com.brirolor.meiguanggong.bean.HomeCoin;

import java.util.ArrayList;

public class HomeCoinActivity extends BaseActivity {

	private ListView homepersonlist;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homecoin);
		
		initTopBar();
		showIconRank();
	}

	private void showIconRank() {
		homepersonlist = (ListView) findViewById(R.id.homepersonlist);
		showData();
	}

	/**
	 * Adapter binding, list visibility and hiding the loading view all sit inside the null check,
	 * so with no list the loading view stays as the layout defines it.
	 */
	protected void showData() {
		ArrayList<HomeCoin> list = null;
		if (list != null) {
			HomeCoinAdapter adapter = new HomeCoinAdapter(list);
			// Rank-all mode is set before the adapter is attached, so the list is drawn in that
			// mode from the start.
			adapter.setRankAll(true);
			homepersonlist.setAdapter(adapter);
			homepersonlist.setVisibility(View.VISIBLE);

			findViewById(R.id.loading).setVisibility(View.GONE);
		}
	}

	private void initTopBar() {
		TextView titleBar = (TextView) findViewById(R.id.titlebar);
		titleBar.setText(getString(R.string.str_home_coin));

		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				HomeCoinActivity.this.finish();
			}
		});
		((ImageButton) findViewById(R.id.button2)).setVisibility(View.INVISIBLE);
	}

}
