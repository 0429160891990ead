/*
 * Shows a message panel whose whole area acts as a retry button: a tap hides the view and calls
 * the listener's onLoad. Empty-data mode hides the again label and makes taps do nothing, so the
 * panel only reports that there is nothing to show. The message text is set separately through
 * setMsgText.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.myview.listener.OnErrorClickListener;

public class WarmView extends LinearLayout implements View.OnClickListener {

	private Context context;
	private TextView message;

	private TextView again;

	private OnErrorClickListener listener;

	private LinearLayout errorLayout;

	private boolean isEmptyData = false;

	public WarmView(Context context) {
		super(context);
		init(context);
	}

	public WarmView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void setClickListener(OnErrorClickListener listener) {
		this.listener = listener;
	}

	public void setMsgText(String text) {
		message.setText(text);
	}
	
	/**
	 * Calling with false brings back the again label and re-enables retry taps.
	 */
	public void setEmptyData(boolean flag){
		isEmptyData = flag;
		if(isEmptyData){
			again.setVisibility(View.GONE);
		}else{
			again.setVisibility(View.VISIBLE);
		}
	}

	private void init(Context context) {
		this.context = context;
		errorLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.warm_layout, null);
		errorLayout.setOnClickListener(this);
		addView(errorLayout);
		message = (TextView) errorLayout.findViewById(R.id.message);

		again = (TextView) errorLayout.findViewById(R.id.again);
	}

	@Override
	public void onClick(View v) {
		if (v == errorLayout) {
			// Taps do nothing without a listener or in empty-data mode. Otherwise the view hides
			// itself before onLoad runs.
			if (listener != null&&!isEmptyData) {
				setVisibility(View.GONE);
				listener.onLoad();
			}
		}
	}

}
