/*
 * Lists communities with the user's house in each, using rows from adapter_community that are
 * recycled through a holder kept in the view tag. The holder's setData picks a checked or
 * unchecked icon from isCheck and chooses the house text and its color from a numeric review
 * status.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.CommunityHouseBean;
import com.brirolor.meiguanggong.context.MGGApplication;

import java.util.ArrayList;

public class CommunityHouseAdapter extends BaseAdapter {
	private ArrayList<CommunityHouseBean> list = null;
	public CommunityHouseAdapter(ArrayList<CommunityHouseBean> list) {
		this.list = list;
	}
	@Override
	public int getCount() {
		// A null list yields zero rows; the other methods assume a non-null list.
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
	public View getView(int position, View contentView, ViewGroup arg2) {
		ViewHoder vh;
		if (contentView != null) {
			vh = (ViewHoder) contentView.getTag();
		} else {
			vh = new ViewHoder();
			// Inflated only when there is no recycled row; otherwise the holder from the tag is
			// reused with its cached views.
			contentView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_community, null);
			vh.myCommunity = (ImageView) contentView.findViewById(R.id.myCommunity);
			vh.communityName = (TextView) contentView.findViewById(R.id.communityName);
			vh.houseName = (TextView) contentView.findViewById(R.id.houseName);
			contentView.setTag(vh);
		}
		CommunityHouseBean commbean = list.get(position);
		vh.setData(commbean);
		return contentView;
	}
	private class ViewHoder {
		ImageView myCommunity;
		TextView communityName;
		TextView houseName;

		public void setData(CommunityHouseBean bean) {
			// Both icon states are set explicitly, so a recycled row never keeps the previous
			// community's check mark.
			myCommunity.setImageResource(bean.isCheck() ? R.drawable.ico_comm_check : R.drawable.ico_comm_unckeck);
			communityName.setText(bean.getName());
			// Status 1 shows the house name in black, 0 a pending-review text in the hint color,
			// and 2 a rejected text in red. Any other value leaves the text and color as they were
			// before this bind.
			if (bean.getStatus() == 1) {
				houseName.setText(bean.getHouseName());
				houseName.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_text_black));
			} else if (bean.getStatus() == 0) {
				houseName.setText("等待审核");
				houseName.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_hint));
			} else if (bean.getStatus() == 2) {
				houseName.setText("审核未通过");
				houseName.setTextColor(MGGApplication.getInstance().getResources().getColor(R.color.color_red));
			}
		}
	}
}
