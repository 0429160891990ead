/*
 * Binds a list of FamilyBean entries to list rows, each showing an avatar, a family name and a
 * remark. getView reuses a recycled row when one is passed in and takes its cached child views
 * from the row's tag; otherwise it inflates adapter_usermanager and caches the three child views
 * in a ViewHoder before filling them.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.myview.CircleImageView;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;

import java.util.ArrayList;

/**
 *
 * 次级住户
 *
 */
public class UserSecondaryAdapter extends BaseAdapter{

	private ArrayList<FamilyBean> list = null;
	
	public UserSecondaryAdapter(ArrayList<FamilyBean> list){
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// A null list is reported as zero rows, so no position is ever requested from it.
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
		
		ViewHoder holder = null;
		if(convertView != null){
			holder = (ViewHoder) convertView.getTag();
		}else{
			holder = new ViewHoder();
			// Inflating with a null parent means the layout params on the XML root are not applied
			// to the row.
			convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_usermanager, null);
			
			holder.head = (CircleImageView)convertView.findViewById(R.id.head);
			
			holder.name = (TextView)convertView.findViewById(R.id.name);
			
			holder.beizhu = (TextView)convertView.findViewById(R.id.beizhu);
			
			convertView.setTag(holder);
		}
		
		// This runs for both new and recycled rows, so every field of a reused row is overwritten
		// with the current entry's data.
		holder.setData(list.get(position));
		
		return convertView;
	}

	private class ViewHoder{
		
		CircleImageView head;
		
		TextView name;
		
		TextView beizhu;
		
		public void setData(FamilyBean secondary){
			
			AsyncImageLoader.loadImage(secondary.getAvatar(), R.drawable.ic_launcher, head);
			
			name.setText(secondary.getFamilyName());
			
			beizhu.setText(secondary.getRemark());
			
		}
		
	}
	
}
