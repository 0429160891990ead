/*
 * Builds toasts from a custom layout that holds a message text and an optional icon; showText
 * creates, fills and shows one in a single call. The constructor inflates the layout first, and
 * both setText and setICO depend on that inflated view. Passing -100 as the icon hides the icon
 * and gives the toast a fixed height instead.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.context.MGGApplication;

public class MyToast extends Toast {

	private Context context;
	private View view;

	public MyToast(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public static void showText(Context context, String text, int ico, int time) {
		MyToast toast = new MyToast(context);
		toast.setText(text);
		toast.setICO(ico);
		toast.setDuration(time);
		toast.show();
	}

	/**
	 * Same as the four-argument form, but with no icon and the short duration.
	 */
	public static void showText(Context context, String text) {
		MyToast toast = new MyToast(context);
		toast.setText(text);
		toast.setICO(-100);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

	private void initView() {
		view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
		setView(view);
	}

	@Override
	public void setText(int resId) {
		setText(context.getString(resId));
	}

	@Override
	public void setText(CharSequence s) {
		TextView textView = (TextView) view.findViewById(R.id.msg);
		textView.setText(s);
	}

	/**
	 * ico is a drawable resource id, or -100 for none. With -100 the toast view gets wrap-content
	 * width and the height of the px_to_dip_50 dimension.
	 */
	public void setICO(int ico) {
		if (ico == -100) {
			view.findViewById(R.id.ico).setVisibility(View.GONE);
			getView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) MGGApplication.getInstance().getResources().getDimension(R.dimen.px_to_dip_50)));
		} else {
			ImageView imageView = (ImageView) view.findViewById(R.id.ico);
			imageView.setImageResource(ico);
		}
	}
}
