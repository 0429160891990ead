/*
 * Base activity for the app's screens. It adds swipe-back through SwipeBackActivity, plays custom
 * enter and exit animations, and reports resume and pause to MobclickAgent. It hands itself to
 * ActivityManager's pushActivity on create and popActivity on destroy, and offers one reusable
 * loading dialog through showLoading and closeLoading.
 */
package com.brirolor.meiguanggong.activity.normal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.context.ActivityManager;
import com.brirolor.meiguanggong.utils.RomTypeUtils;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity	{
	private Dialog dialog = null;
	private SystemBarTintManager tintManager;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The enter animation is set right after super.onCreate, and finish plays the matching
		// exit pair.
		overridePendingTransition(R.anim.push_left_in, R.anim.zoom_exit);
		ActivityManager.getScreenManager().pushActivity(this);
	}
	
	// Orientation requests are ignored
	@Override
	public void setRequestedOrientation(int requestedOrientation) {
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onDestroy(){
		ActivityManager.getScreenManager().popActivity(this);
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
		// On MIUI the custom exit animation is skipped and the system default runs instead.
		if (!RomTypeUtils.isMIUI()) {
			overridePendingTransition(R.anim.zoom_enter, R.anim.push_left_out);
		}
	}

	public void showLoading(){
		// The dialog is built once on first use and reused, so repeated calls reshow the same
		// instance.
		if (dialog == null) {
			dialog = new Dialog(BaseActivity.this, R.style.AlertDialogIOSStyle);
			View view = LayoutInflater.from(BaseActivity.this).inflate(R.layout.loading_dialog, null);
			view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
			dialog.setContentView(view);
			// The dialog is not cancelable, so the user cannot dismiss it; every result path has
			// to call closeLoading.
			dialog.setCancelable(false);
		}
		dialog.show();
	}
	
	public void closeLoading(){
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
