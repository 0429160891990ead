/*
 * Wraps the SDK calls this app uses: starting and restarting it, logging in, fetching the
 * equipment list, querying device state, unlocking and logging out. Network work runs as runnables
 * handed to DoInBackground. Results come back through Handler messages carrying LOGIN_SUCCESS or
 * LOGIN_FAILD, an "OPEN_RES" broadcast, and the AccountInfo singleton, which holds the CocHouse
 * and equipment list. Login must come first, because getCocEquipments reads the house that login
 * stores; logOut clears both before the SDK logs out.
 */
package com.brirolor.meiguanggong.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brirolor.lib.CocException;
import com.brirolor.lib.CocPlatform;
import com.brirolor.lib.CocTenement;
import com.brirolor.lib.model.CocEquipment;
import com.brirolor.lib.model.CocHouse;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.DoInBackground;
import com.brirolor.meiguanggong.utils.LocalDataUtils;
import com.brirolor.meiguanggong.utils.NetWorkUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * 执行与SDK相关的操作
 *
 */
public class TCCSDKManager {
    public static final int LOGIN_SUCCESS = 2001;
    public static final int LOGIN_FAILD = 2002;
    private static TCCSDKManager tccsdkManager = null;

    private TCCSDKManager() {
    }

    public static TCCSDKManager getInstance() {
        if (tccsdkManager == null) {
            tccsdkManager = new TCCSDKManager();
        }
        return tccsdkManager;
    }

    /**
     * Shows a warning toast and returns false when no network is available; callers return early
     * on false.
     */
    private boolean checkNetWork() {
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            MyToast.showText(MGGApplication.getInstance(), "请检查网络连接", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Public field read by getClientStatu as the context for queryDMState.
     */
    public Context context;
    
    public void startSDK() {
        CocTenement.startSDK(MGGApplication.getInstance(), accountSid, authToken);
    }

    /**
     * Logs out first, so the cached house and equipment list are cleared before the SDK starts
     * again.
     */
    public void reStart() {
        logOut();
        startSDK();
    }
    
    //SDK账号凭证
    private static final String accountSid="YOUR_ACCOUNT_SID";
    private static final String authToken="YOUR_AUTH_TOKEN";
    
    //两次开锁之间的最小间隔(毫秒)
	private static final long openTime=5000;
	/**
	 * Reference time in epoch milliseconds for the unlock throttle; at its initial 0 the check
	 * always passes, because the current time is far greater than 5000.
	 */
	public long timeOpen=0;
	

    public void login(final Context context,final Handler handler,final String acocunt,final String pwd){
    	if(!checkNetWork()){
			return;
		}
    	
    	DoInBackground.getInstance().doRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					// Runs on the background thread; a null house ends the run with only the
					// OPEN_RES broadcast below and no handler message.
					CocHouse cocHouse = CocTenement.login(context, acocunt, pwd);
					
					// The OPEN_RES broadcast goes out after every login call that returns,
					// successful or not; it is not sent when login throws.
					final Intent reIn = new Intent("OPEN_RES");
					context.sendBroadcast(reIn);
					if(cocHouse!=null){
						if(handler!=null){
							// handler may be null, as when unlock triggers a reconnect; success is
							// then recorded only in AccountInfo.
							handler.sendEmptyMessage(LOGIN_SUCCESS);
						}
						AccountInfo.getInstance().setCocHouse(cocHouse);
						// Must follow setCocHouse, because getCocEquipments reads the house from
						// AccountInfo and does nothing without one.
						getCocEquipments();
					}
				} catch (IOException e) {
					if(handler!=null){
						Message message = Message.obtain();
						message.what = LOGIN_FAILD;
						// IOException gets a fixed user-facing text, while CocException passes its
						// own message through obj.
						message.obj = "服务器异常恢复中...";
						handler.sendMessage(message);
					}
					e.printStackTrace();
				} catch (CocException e) {
					if(handler!=null){
						Message message = Message.obtain();
						message.what = LOGIN_FAILD;
						message.obj = e.getMessage();
						handler.sendMessage(message);
					}
					e.printStackTrace();
				}				
			}
		});    	
    }
    
    public void loginAgain(final Context context, final Handler handler){
    	String tccUsername = UserInfo.getInstance().getTccLoginName();
        String pwd = LocalDataUtils.getInstance().getPWD();
        login(context,handler, tccUsername, pwd);
    }

	public void getClientStatu() {
		DoInBackground.getInstance().doRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					Session session = TCSessionManager.get().getSession();
					if(session!=null){
						String sign = session.getCur_Sign();
						String autoId = session.getH_AutoID();
						if(mTEquipments==null){
							mTEquipments = new ArrayList<CocEquipment>();
						}else{
							// If getEquipment below throws IOException, the list stays empty after
							// this clear, and queryDMState receives an empty client list.
							mTEquipments.clear();
						}
						try {
							mTEquipments = CocTenement.getEquipment(sign, autoId);
						} catch (IOException e) {
							e.printStackTrace();
						}
						ArrayList<String> clients = new ArrayList<String>();
						for (CocEquipment mCocEquipment : mTEquipments) {
							clients.add(mCocEquipment.getEQ_TalkName());
						}
						CocPlatform.queryDMState(context, clients);
					}
				} catch (CocException e) {
					e.printStackTrace();
				}
			}
		});
	}
    
    List<CocEquipment> mTEquipments;

	public void unlock(final String EQ_TalkName, Activity activity) {
		if(!checkNetWork()){
			final Intent reIn = new Intent("OPEN_RES");
			activity.sendBroadcast(reIn);
            return;
		}
		Date timeDate = new Date();
		// Attempts closer together than openTime are refused: with timeOpen at 10000 and now at
		// 13000, 3000 < 5000, so only OPEN_RES is broadcast.
		if(timeDate.getTime()-timeOpen<openTime){
			final Intent reIn = new Intent("OPEN_RES");
			activity.sendBroadcast(reIn);
			return;
		}
		MobclickAgent.onEvent(activity,"unlock");
		// When the platform is not connected, this starts a login without a handler and asks the
		// user to retry; the unlock itself is not queued.
		if(!CocPlatform.isConnected()){
			String tccUsername = 
					UserInfo.getInstance().getTccLoginName();
			String pwd = LocalDataUtils.getInstance().getPWD();
			login(activity,null, tccUsername, pwd);
			MyToast.showText(MGGApplication.getInstance(), "正在连接服务,请稍后再试！", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
		}else{
			final String client = EQ_TalkName;
			DoInBackground.getInstance().doRunnable(new Runnable() {
				@Override
				public void run() {
					CocPlatform.unlock(client);
				}
			});
		}
	}
	
	public void getCocEquipments(){
		if(!checkNetWork()){
			return;
		}
		DoInBackground.getInstance().doRunnable(new Runnable() {
			@Override
			public void run() {
				List<CocEquipment> arrayList = null;
				try {
					CocHouse cocHouse = AccountInfo.getInstance().getCocHouse();
					if(cocHouse!=null){
						arrayList = CocTenement.getEquipment(cocHouse.getCur_Sign(), cocHouse.getH_AutoID());
					}
					if(arrayList!=null){
						AccountInfo.getInstance().setArrayList(arrayList);
					}
				} catch (CocException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public void logOut(){
		AccountInfo.getInstance().setCocHouse(null);
		AccountInfo.getInstance().setArrayList(null);
		CocTenement.logout(MGGApplication.getInstance());
	}
}
