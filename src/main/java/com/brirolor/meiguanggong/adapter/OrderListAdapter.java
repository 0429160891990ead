/*
 * Binds orders to rows of adapter_orderlist, recycling rows through a holder kept in the view tag.
 * Each bind shows the order type and id, formats the creation time with DataUtils.getYMDHMS, and
 * maps the numeric status to a label and a text color.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.OrderBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {
	ArrayList<OrderBean> list = null;

	public OrderListAdapter(ArrayList<OrderBean> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows; getItem and getView assume a non-null list after that.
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
	public View getView(int position, View contentView, ViewGroup arg1) {
		ViewHolder vh;
		if (contentView != null) {
			vh = (ViewHolder) contentView.getTag();
		} else {
			vh = new ViewHolder();
			contentView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_orderlist, null);
			vh.type = (TextView) contentView.findViewById(R.id.type);
			vh.number = (TextView) contentView.findViewById(R.id.number);
			vh.createTime = (TextView) contentView.findViewById(R.id.createTime);
			vh.status = (TextView) contentView.findViewById(R.id.status);
			contentView.setTag(vh);
		}
		OrderBean bean = list.get(position);
		vh.setData(bean);
		return contentView;
	}

	/**
	 * Holds the four text views found once per inflated row; setData only writes to them.
	 */
	private class ViewHolder {
		TextView type;
		TextView number;
		TextView createTime;
		TextView status;

		public void setData(OrderBean bean) {
			type.setText(bean.getType());
			number.setText(bean.getId());
			// The raw creation time is passed through DataUtils.getYMDHMS before it is displayed.
			createTime.setText(DataUtils.getYMDHMS(bean.getOrderCreatTime()));
			// Status 0 is pending payment, shown in red. 1 is completed, 2 expired, 3 cancelled
			// and 9 abnormal, all in black. Any other value leaves the status text and color from
			// the row's previous bind.
			if (bean.getStatus() == 1) {
				status.setText("已完成");
				status.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_text_black));
			} else if (bean.getStatus() == 0) {
				status.setText("待支付");
				status.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_red));
			} else if (bean.getStatus() == 3) {
				status.setText("已取消");
				status.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_text_black));
			} else if (bean.getStatus() == 2) {
				status.setText("已失效");
				status.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_text_black));
			}else if(bean.getStatus()==9){
				status.setText("订单异常");
				status.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_text_black));
			}
		}
	}
}
