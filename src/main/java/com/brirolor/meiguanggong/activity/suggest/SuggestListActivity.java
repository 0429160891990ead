/*
 * Loads the user's complaint list from DataManager into a ListView and opens SuggestInfoActivity
 * for a tapped row. When the detail screen returns, the status it reports is written into the
 * matching bean and the adapter is refreshed, so a rated item updates without a reload.
 * suggestions is set only by a successful load, and the adapter is set only when that loaded list
 * is non-empty.
 */
package com.brirolor.meiguanggong.activity.suggest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.SuggestAdapter;
import com.brirolor.meiguanggong.bean.SuggestBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

public class SuggestListActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
	
	private ListView list;
	private TextView emptyView;
	/**
	 * Created only when the loaded list is non-empty.
	 */
	private SuggestAdapter adapter;
	private ArrayList<SuggestBean> suggestions;
	
	public static void startActivity(Activity context)
	{
		context.startActivity(new Intent(context, SuggestListActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_list);
		
		init();
	}
	
	private void init()
	{
		initTopBar();
		initData();
	}
	
	private void initData()
	{
		list = (ListView) findViewById(R.id.list);
		emptyView = (TextView) findViewById(R.id.textMessage);
		
		// The click listener is attached before the load starts, so rows can be tapped as soon as
		// the adapter is set.
		list.setOnItemClickListener(this);
		
		showLoading();
		DataManager.getInstance().getSuggestions(new OnLoadDataListener<ArrayList<SuggestBean>>()
		{
			
			@Override
			public void onLoadRusultSuccess(int listSize, ArrayList<SuggestBean> data)
			{
				closeLoading();
				
				suggestions = data;
				
				// An empty result shows the message and creates no adapter, so the list has no
				// rows to tap.
				if (suggestions.isEmpty())
				{
					emptyView.setVisibility(View.VISIBLE);
					emptyView.setText("暂无投诉记录！");
				}
				else
				{
					adapter = new SuggestAdapter(suggestions);
					list.setAdapter(adapter);
				}
			}
			
			@Override
			public void onLoadRusultFailed(int errorCode, String msg)
			{
				closeLoading();
				// A failed load leaves suggestions null, and onActivityResult checks for this
				// before using the list.
				MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}
			
			@Override
			public void onHasNext(boolean isHasNextPage)
			{}
		});
	}
	
	private void initTopBar()
	{
		ImageButton imageButton = (ImageButton) findViewById(R.id.button1);
		imageButton.setVisibility(View.VISIBLE);
		
		TextView textView = (TextView) findViewById(R.id.titlebar);
		textView.setText("投诉历史");
		
		imageButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// position indexes suggestions directly, because the adapter is built from that same list.
		SuggestInfoActivity.startActivity(this, suggestions.get(position));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match the ones SuggestInfoActivity uses. The null checks cover a result
		// with no data and a list that never loaded.
		if (requestCode == 1001 && resultCode == 1002 && data != null && suggestions != null)
		{
			// If an extra is missing, its value defaults to 0.
			int id = data.getIntExtra("id", 0);
			int status = data.getIntExtra("status", 0);
			
			// The loop does not stop at the first match, so every bean with the returned id gets
			// the new status; for example, id 7 with status 2 updates each row with id 7.
			for (int i = 0; i < suggestions.size(); i++)
			{
				if (id == suggestions.get(i).getId())
				{
					suggestions.get(i).setStatus(status);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
	
}
