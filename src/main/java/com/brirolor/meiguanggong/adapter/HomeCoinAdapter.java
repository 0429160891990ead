/*
 * Backs a coin ranking list. getCount can cap the number of rows through showNum, and isRankAll
 * picks which of two row layouts is inflated. Each row shows a medal image for ranks 1 to 3 or the
 * rank number otherwise, an avatar loaded by AsyncImageLoader with the app logo as fallback, and
 * the name and coin count. Both settings are read lazily, so they take effect on the list's next
 * layout pass.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.HomeCoin;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;

import java.util.ArrayList;

public class HomeCoinAdapter extends BaseAdapter {
	private ArrayList<HomeCoin> list = null;
	/**
	 * Read only when a new row is inflated; set it before the list first draws, since recycled
	 * rows keep the layout they were created with.
	 */
	private boolean isRankAll = false;

	public HomeCoinAdapter(ArrayList<HomeCoin> list) {
		this.list = list;
	}

	public void setShowNum(int showNum) {
		this.showNum = showNum;
	}

	/**
	 * -1 means no cap. Otherwise the row count is the smaller of showNum and the list size:
	 * showNum 3 gives 3 rows for 10 items but 2 rows for 2 items.
	 */
	private int showNum = -1;

	public boolean isRankAll() {
		return isRankAll;
	}

	public void setRankAll(boolean isRankAll) {
		this.isRankAll = isRankAll;
	}

	@Override
	public int getCount() {
		if (list == null) {
			return 0;
		}
		if (showNum == -1) {
			return list.size();
		} else {
			// When list.size() equals showNum, either branch gives the same count.
			return list.size() >= showNum ? showNum : list.size();
		}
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHoder viewHoder;
		if (convertView != null) {
			viewHoder = (ViewHoder) convertView.getTag();
		} else {
			viewHoder = new ViewHoder();
			if (isRankAll) {
				convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_coin_rank, null);
			} else {
				convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_coin, null);
			}
			// The same ids are looked up whichever layout was inflated, so loadData relies on both
			// layouts defining them.
			viewHoder.paiming_iv = (ImageView) convertView.findViewById(R.id.paiming_iv);
			viewHoder.paiming_tv = (TextView) convertView.findViewById(R.id.paiming_tv);
			viewHoder.headview = (ImageView) convertView.findViewById(R.id.headview);
			viewHoder.name = (TextView) convertView.findViewById(R.id.name);
			viewHoder.coin_offer = (TextView) convertView.findViewById(R.id.coin_offer);
			convertView.setTag(viewHoder);
		}
		HomeCoin homecoin = list.get(position);
		viewHoder.loadData(homecoin);
		return convertView;
	}

	private class ViewHoder {
		ImageView paiming_iv;
		TextView paiming_tv;
		ImageView headview;
		TextView name;
		TextView coin_offer;

		public void loadData(HomeCoin homeCoin) {
			setPaiMing(homeCoin.getRank());
			showHeadIco(homeCoin.getAvatar());
			name.setText(homeCoin.getName() + "");
			// Appending an empty string makes setText receive a CharSequence, so a numeric value
			// is never taken as a string resource id.
			coin_offer.setText(homeCoin.getCoins() + "");
		}

		private void showHeadIco(String user_imagepath) {
			// The logo drawable is passed as the placeholder or fallback image for the avatar
			// view.
			AsyncImageLoader.loadImage(user_imagepath, R.drawable.ico_logo, headview);

		}

		private void setPaiMing(int position) {
			// Both views are hidden first, because a recycled row may still show the previous
			// rank's view; exactly one is then made visible. Example: rank 2 shows ico_second,
			// while rank 7 shows the text "7".
			paiming_iv.setVisibility(View.GONE);
			paiming_tv.setVisibility(View.GONE);
			switch (position) {
			case 1:
				paiming_iv.setImageResource(R.drawable.ico_first);
				paiming_iv.setVisibility(View.VISIBLE);
				break;
			case 2:
				paiming_iv.setImageResource(R.drawable.ico_second);
				paiming_iv.setVisibility(View.VISIBLE);
				break;
			case 3:
				paiming_iv.setImageResource(R.drawable.ico_third);
				paiming_iv.setVisibility(View.VISIBLE);
				break;
			default:
				paiming_tv.setText(position + "");
				paiming_tv.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
}
