/*
 * Wraps two ad SDKs behind one lazily created instance: a Baidu banner, and a banner plus a
 * full-screen splash from the AdView suite. initAdView sets up the configuration that both suite
 * managers use. setFullScreenAd starts a three-second timer together with a splash request, and
 * whichever of success, failure or timeout comes first is reported once to the registered
 * OnLoadAdvertListener, with isNotify as the flag that silences the rest.
 */
package com.brirolor.meiguanggong.advert;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewBannerListener;
import com.kyview.interfaces.AdViewSpreadListener;
import com.kyview.manager.AdViewBannerManager;
import com.kyview.manager.AdViewSpreadManager;
import android.os.CountDownTimer;

import org.json.JSONObject;

public class AdvertManager{
	private static AdvertManager advertManager = null;	
	private AdvertManager(){}
	public static AdvertManager getInsance(){
		if(advertManager==null){
			advertManager = new AdvertManager();
		}
		return advertManager;
	}
	/**
	 * Only one listener is held, so a later setOnAdvertListener call replaces the earlier one for
	 * any pending splash result.
	 */
	private OnLoadAdvertListener advertListener = null;
	public void setOnAdvertListener(OnLoadAdvertListener advertListener){
		this.advertListener = advertListener;
	}
	/**
	 * 设置广告条
	 * @param context
	 * @param ll
	 */
	public void setAdBanner(Context context, LinearLayout ll) {      
		String adPlaceID = "YOUR_AD_PLACE_ID";//adplaceid
		// A new AdView is created on each call, so calling this twice adds a second banner to ll.
		AdView adView = new AdView(context, adPlaceID);
		AdViewListener adViewListener = new AdViewListener() {
			@Override
			public void onAdReady(AdView arg0) {}
			@Override
			public void onAdShow(JSONObject arg0) {}
			@Override
			public void onAdClick(JSONObject arg0) {}
			@Override
			public void onAdFailed(String arg0) {}
			@Override
			public void onAdSwitch() {}
		};
		adView.setListener(adViewListener);
		ll.addView(adView);
	}
	
	/**
	 * 添加banaer
	 * @param context
	 * @param rl
	 */
	public void setAdBanner2(Context context, RelativeLayout rl){
		AdViewBannerManager manager = AdViewBannerManager.getInstance(context); //获取广告条AdViewBannerManager的实例。
		AdViewBannerListener listener = new AdViewBannerListener() //广告条请求广告后的回调监听
		{
			public void onAdDisplay(String paramString){
				Log.d("setAdBanner2", "onAdDisplay");
			}
			
			public void onAdClose(String paramString){
		        Log.d("setAdBanner2", "onAdClose");
			}
			public void onAdClick(String paramString){
				Log.d("setAdBanner2", "onAdClick");
			}
			public void onAdFailed(String paramString){
				Log.d("setAdBanner2", "onAdFailed");
			}
			public void onAdReady(String paramString){
				Log.d("setAdBanner2", "onAdReady");
			}
		};
		if(manager != null && listener != null){
			  manager.requestAd(context, "YOUR_ADVIEW_SDK_KEY", listener); //请求广告条广告
		}
		// If the suite's banner view is still attached to an earlier container, it is detached
		// there first, because Android refuses to add a view that already has a parent.
		View adView = AdViewBannerManager.getInstance(context).getAdViewLayout(context, "YOUR_ADVIEW_SDK_KEY"); //获取广告条的广告View并加载到自定义的RelativeLayout中
		RelativeLayout adViewGp = null;
		if(adView != null){
			adViewGp =(RelativeLayout)adView.getParent(); //广告View的父级容器
		}
		if(adViewGp != null)
			adViewGp.removeAllViews(); //将父容器中原有的广告控件移除掉
		rl.addView(adView); //添加广告套件的广告条
	}
	
	/**
	 * 全屏广告
	 * @param context
	 * @param rl
	 */
	public void setFullScreenAd(Context context, RelativeLayout rl){
		// The timer starts before the request and resets isNotify, so each call opens a fresh
		// three-second window.
		timeOut();
		String placeId = "YOUR_ADVIEW_SDK_KEY"; //placeId
		AdViewSpreadManager manager = AdViewSpreadManager.getInstance(context); 
		manager.request(context, placeId, rl, new AdViewSpreadListener(){
			public void onAdRecieved(String paramString){
				// Only the first outcome is forwarded: once a timeout or a failure has set
				// isNotify, a late success is dropped.
				if(advertListener!=null && !isNotify){
					isNotify = true;
					advertListener.onLoadSucc();
				}
			  }
			  public void onAdClose(String paramString){}
			  public void onAdDisplay(String paramString){}
			  public void onAdSpreadNotifyCallback(String paramString,ViewGroup paramViewGroup , int paramInt1, int paramInt2){}
			  public void onAdFailed(String paramString){
				if(advertListener!=null && !isNotify){
					isNotify = true;
					advertListener.onLoadFaile(paramString);
				}
			  }
		});
	}
	
	/**
	 * 初始化广告套件
	 * @param context
	 */
	public void initAdView(Context context){
		InitConfiguration.createDefault(context); //创建InitConfiguration.Builder的默认配置。
		// The same built configuration and key array go to both the banner and the splash manager,
		// so the two share one setup.
		InitConfiguration initConfig = new InitConfiguration.Builder(context)
		.setUpdateMode(InitConfiguration.UpdateMode.EVERYTIME)	
		.setRunMode(InitConfiguration.RunMode.TEST)
		.build();
		AdViewBannerManager.getInstance(context).init(initConfig, new String[]{"YOUR_ADVIEW_SDK_KEY"});
		AdViewSpreadManager.getInstance(context).init(initConfig, new String[]{"YOUR_ADVIEW_SDK_KEY"});
	}

	/**
	 * Shared by the timer and the splash callbacks. False means no outcome has been reported yet
	 * for the current splash request.
	 */
	private boolean isNotify = false;
	/**
	 * 3秒内未收到广告回调则按加载超时通知失败
	 */
	private void timeOut(){
		isNotify = false;
		// Counts 3000 ms in 1000 ms ticks, but only onFinish acts, sending the timeout failure if
		// nothing has reported by then. CountDownTimer posts to the creating thread's Looper, so
		// setFullScreenAd must be called on a thread that has one.
		new CountDownTimer(3000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {}
			@Override
			public void onFinish() {
				if(!isNotify){isNotify = true;
					if(advertListener!=null){
						advertListener.onLoadFaile("加载超时");
					}
				}
			}}.start();
	}
	
}
