/*
 * Backs a picture grid for a suggestion: each chosen path becomes an image cell that loads
 * asynchronously. While editing, one extra trailing position is the add cell, so getItem returns
 * null there and getView shows the add icon.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.suggest.SuggestActivity;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;

import java.util.ArrayList;

/**
 * A suggestion's pictures (local paths or the server's URLs). Unless only shown (isShow), a last
 * "add" cell follows while fewer than SuggestActivity.MAXPICTURE are chosen.
 */
public class SuggestPictureAdapter extends BaseAdapter {
	private ArrayList<String> pictures;
	private boolean isShow;

	public SuggestPictureAdapter(ArrayList<String> pictures, boolean isShow) {
		this.pictures = pictures;
		this.isShow = isShow;
	}

	@Override
	public int getCount() {
		int size = pictures == null ? 0 : pictures.size();
		// With a limit of 3 while editing, 2 pictures give 3 cells and 3 pictures give 3; a null
		// list counts as empty, so only the add cell shows.
		return isShow || size >= SuggestActivity.MAXPICTURE ? size : size + 1;
	}

	@Override
	public Object getItem(int position) {
		return position < pictures.size() ? pictures.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_picture, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		if (pictures != null && position < pictures.size()) {
			String path = pictures.get(position);
			AsyncImageLoader.loadImage(path.startsWith("http") ? path : "file://" + path, R.drawable.ico_logo, image);
		} else {
			image.setImageResource(R.drawable.ico_addcomm);
		}
		return convertView;
	}
}
