/*
 * Lists the user's property-fee bills fetched from DataManager, or reveals an empty-state text
 * when the list comes back empty. Tapping a row opens PropertyActivity for that bill with request
 * code 1001 and stores the row index in select. When a RESULT_OK result with data returns for that
 * code, the stored bill's status is overwritten from the "status" extra and the list is redrawn.
 * The adapter holds the same ArrayList as beans, so changing a bean in place is enough for the
 * redraw to show it.
 */
package com.brirolor.meiguanggong.activity.payproperty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

public class PayRecordsActivity extends BaseActivity {

	/**
	 * Bills from the last successful load; null until the callback arrives, and shared by
	 * reference with the adapter.
	 */
	private ArrayList<PropertyPayBean> beans;

	private ListView payrecords;

	private TextView emptyView;

	private PayHistoryAdapter adapter;

	/**
	 * Index of the last tapped row, read back in onActivityResult to pick the bill to update.
	 */
	private int select;

	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, PayRecordsActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payrecords);
		initTopBar();
		loadData();
	}

	/**
	 * Looks up both views before the request so the callbacks can use them; the spinner shown here
	 * is closed on success and on failure alike.
	 */
	private void loadData() {
		payrecords = (ListView) findViewById(R.id.payrecords);
		emptyView = (TextView) findViewById(R.id.textMessage2);
		showLoading();
		DataManager.getInstance().getPropertyPayHistory(
				new OnLoadDataListener<ArrayList<PropertyPayBean>>() {

					@Override
					public void onHasNext(boolean hasNext) {
					}

					@Override
					public void onLoadRusultSuccess(int result,
							ArrayList<PropertyPayBean> bean) {
						closeLoading();
						beans = bean;
						// An empty list leaves the ListView without an adapter and only shows the
						// empty text; a failed load shows neither, just the message in a toast.
						if (beans.isEmpty()) {
							emptyView.setVisibility(View.VISIBLE);
						} else {
							showData();
						}
					}

					@Override
					public void onLoadRusultFailed(int result, String message) {
						closeLoading();
						MyToast.showText(MGGApplication.getInstance(), message);
					}
				});
	}

	private void showData() {
		adapter = new PayHistoryAdapter(beans);
		payrecords.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		payrecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				PropertyActivity.startActivity(PayRecordsActivity.this,
						beans.get(position));
				// Stored after the launch call, which still works because the result only arrives
				// later through onActivityResult.
				select = position;
			}
		});
	}

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_menu_wuyefei));
		button1.setImageResource(R.drawable.ico_back);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayRecordsActivity.this.finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the request code PropertyActivity.startActivity uses, so both must change
		// together; a missing "status" extra reads as 0, which the row draws as unpaid.
		if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
			beans.get(select).setStatus(data.getIntExtra("status", 0));
			adapter.notifyDataSetChanged();
		}
	}

	class PayHistoryAdapter extends BaseAdapter {

		private ArrayList<PropertyPayBean> list;

		public PayHistoryAdapter(ArrayList<PropertyPayBean> local) {
			list = local;
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows instead of failing.
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Recycled rows carry their ViewHolder in the tag, so the findViewById lookups run
			// once per inflated row.
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {

				convertView = LayoutInflater.from(getApplicationContext()).inflate(
						R.layout.adapter_payhistory, null);
				holder = new ViewHolder(convertView);

				convertView.setTag(holder);
			}

			holder.setData(list.get(position));

			return convertView;
		}

		private class ViewHolder {
			TextView name, price, time, status;

			public ViewHolder(View v) {
				name = (TextView) v.findViewById(R.id.title);
				price = (TextView) v.findViewById(R.id.content);
				time = (TextView) v.findViewById(R.id.time);
				status = (TextView) v.findViewById(R.id.status);
			}

			public void setData(PropertyPayBean propertyPayBean) {
				name.setText(propertyPayBean.getCompanyName());
				price.setText("¥" + propertyPayBean.getMoney());
				// Joins the start and end dates with "至" so the billing period reads as one range.
				time.setText(DataUtils.getYMD(propertyPayBean.getTimeStart())
						+ "至"
						+ DataUtils.getYMD(propertyPayBean.getTimeEnd()));
				// Only status 0 is drawn as a red call to pay; any other value, e.g. the 1 set
				// after a successful payment, shows as paid in the hint color.
				if (propertyPayBean.getStatus() == 0) {
					status.setText("立即缴费");
					status.setTextColor(PayRecordsActivity.this.getResources()
							.getColor(R.color.color_red));
				} else {
					status.setText("已缴费");
					status.setTextColor(PayRecordsActivity.this.getResources()
							.getColor(R.color.color_hint));
				}
			}
		}
	}
}
