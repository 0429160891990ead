/*
 * Binds a list of call records to rows of adapter_callrecords, reusing inflated rows through a
 * holder stored in the view tag. Each bind fills date, time and speak duration, labels the call by
 * whether it was incoming, and sets the visibility of the answered, missed, rejected, video and
 * unlock icons. Every icon's visibility is set on each bind, so recycled rows never keep a
 * previous record's icons.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.CallRecords;
import com.brirolor.meiguanggong.context.MGGApplication;

import java.util.List;

public class CallRecordsAdapter extends BaseAdapter {
	private List<CallRecords> callRecords = null;

	public CallRecordsAdapter(List<CallRecords> callRecords) {
		this.callRecords = callRecords;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows; getItem and getView assume a non-null list after that.
		return this.callRecords == null ? 0 : callRecords.size();
	}

	@Override
	public Object getItem(int position) {
		return callRecords.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_callrecords, null);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.call_name = (TextView) convertView.findViewById(R.id.call_name);
			holder.call_time = (TextView) convertView.findViewById(R.id.call_time);
			holder.call_jie = (ImageView) convertView.findViewById(R.id.call_jie);
			holder.call_unlock = (ImageView) convertView.findViewById(R.id.call_unlock);
			holder.call_video = (ImageView) convertView.findViewById(R.id.call_video);
			holder.call_weijie = (ImageView) convertView.findViewById(R.id.call_weijie);
			holder.call_jujie = (ImageView) convertView.findViewById(R.id.call_jujie);
			convertView.setTag(holder);
		}
		CallRecords callRe = callRecords.get(position);
		holder.date.setText(callRe.getDate());
		holder.time.setText(callRe.getTime());
		holder.call_time.setText(callRe.getSpeakTime());
		// Records that are not incoming show the video icon and the "监控" label; incoming ones hide
		// it and show "访客".
		if (!callRe.isCallIn()) {
			holder.call_video.setVisibility(View.VISIBLE);
			holder.call_name.setText("监控");
		} else {
			holder.call_video.setVisibility(View.GONE);
			holder.call_name.setText("访客");
		}
		// The next three checks run in order, and later ones can hide call_weijie. Example: an
		// incoming call that was not spoken and is over first shows weijie here, then 362 hides it
		// and shows jujie. An incoming call that was spoken and is over shows both jie and jujie.
		if (callRe.isCallIn() && callRe.isSpeak()) {
			holder.call_jie.setVisibility(View.VISIBLE);
			holder.call_weijie.setVisibility(View.GONE);
		} else {
			holder.call_jie.setVisibility(View.GONE);
			holder.call_weijie.setVisibility(View.VISIBLE);
		}
		// Cancels the missed icon that the else branch above shows for any call that is not
		// incoming.
		if (!callRe.isCallIn()) {
			holder.call_weijie.setVisibility(View.GONE);
		}
		// Non-incoming records always end with jie, weijie and jujie hidden.
		if (callRe.isCallIn() && callRe.isOver()) {
			holder.call_jujie.setVisibility(View.VISIBLE);
			holder.call_weijie.setVisibility(View.GONE);
		} else {
			holder.call_jujie.setVisibility(View.GONE);
		}
		if (callRe.isOpenDoor()) {
			holder.call_unlock.setVisibility(View.VISIBLE);
		} else {
			holder.call_unlock.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches the looked-up views so findViewById runs only once for each inflated row.
	 */
	private class ViewHolder {
		TextView date;
		TextView time;
		TextView call_name;
		TextView call_time;
		ImageView call_jie;
		ImageView call_unlock;
		ImageView call_video;
		ImageView call_weijie;
		ImageView call_jujie;
	}
}
