/*
 * Main home screen, which wires a two-sided sliding menu, a banner carousel, a notice list, a
 * door-unlock control and a call-record side panel. onCreate builds the views first (startView)
 * and then starts loading (startData), because loading writes into the views it builds. checkLogin
 * decides when notices and call records load: at once if a user is already held, otherwise only
 * after a successful server login. The fields data, list and callRecordsAdapter are filled by
 * those loads and read later by item clicks and onResume. The unlock receiver is re-registered on
 * each unlock and unregistered in onDestroy.
 */
package com.brirolor.meiguanggong.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.brirolor.lib.model.CocEquipment;
import com.brirolor.lib.model.CocHouse;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.function.SFActivity;
import com.brirolor.meiguanggong.activity.function.SingInActivity;
import com.brirolor.meiguanggong.activity.mycenter.AboutActivity;
import com.brirolor.meiguanggong.activity.mycenter.UserInfoActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.normal.LoginActivity;
import com.brirolor.meiguanggong.activity.normal.WebPageActivity;
import com.brirolor.meiguanggong.activity.payproperty.PropertyActivity;
import com.brirolor.meiguanggong.activity.phonepay.PhonePayActivity;
import com.brirolor.meiguanggong.activity.talk_video.TalkVideoActivity;
import com.brirolor.meiguanggong.activity.usermanager.UserManagerActivity;
import com.brirolor.meiguanggong.adapter.CallRecordsAdapter;
import com.brirolor.meiguanggong.adapter.NoticesAdapter;
import com.brirolor.meiguanggong.bean.BannerBean;
import com.brirolor.meiguanggong.bean.CallRecords;
import com.brirolor.meiguanggong.bean.NoticesBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dbdao.CallRecordsDao;
import com.brirolor.meiguanggong.dialog.MyDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.ImageCycleView;
import com.brirolor.meiguanggong.myview.LockView;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.myview.PullListView;
import com.brirolor.meiguanggong.myview.listener.OnLockClickListener;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;
import com.brirolor.meiguanggong.utils.LocalDataUtils;
import com.brirolor.meiguanggong.utils.ScreenUtils;
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class MainPageActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, ImageCycleView.ImageCycleViewListener {
    /**
     * Two-sided menu: the left side uses the menu layout and the right side holds callView with
     * the call records.
     */
    private SlidingMenu menu;
    private PullListView pullListView = null;
    /**
     * Notices currently shown in pullListView; onItemClick indexes into it, and it stays null
     * until the first successful load.
     */
    private ArrayList<NoticesBean> data;
    /**
     * Page number passed to getNews; it starts at 1 and nothing here changes it, so only the first
     * page is requested.
     */
    private int curIndex = 1;
    private LockView lockview = null;
    private ImageCycleView mAdView;
    private CallRecordsAdapter callRecordsAdapter;
    /**
     * Call records from the local DAO; null until loadCallRecords runs, which onRefreshCalls
     * checks before refilling it.
     */
    private List<CallRecords> list;
    private BroadcastReceiver receiver;
    private View callView;
    /**
     * Index of the next guide image to show; loadLead and its click listener advance it from 0 up
     * to 4.
     */
    private int leadIndex = 0;

    /**
     * Receives results posted by TCCSDKManager login calls; only LOGIN_FAILD is handled, and its
     * obj, when present, is shown as the toast text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TCCSDKManager.LOGIN_FAILD) {
                if (msg.obj != null) {
                    MyToast.showText(MainPageActivity.this, msg.obj.toString(), R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
                }
            }
        };
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        setSwipeBackEnable(false);
        // Views must exist before startData, since loadBanner writes to mAdView and
        // loadCallRecords reads callView.
        startView();
        startData();
    }

    private void startView() {
        // Order matters: initHeader uses pullListView, which initView assigns, and callView must
        // be inflated here before any loadCallRecords call.
        initSlidingMenu();
        initView();
        initHeader();
    }

    private void startData() {
        // Runs the first-launch guide, the update check, both logins and the banner load; only
        // checkLogin gates the notice and call-record loads.
        checkLead();
        updateApk();
        checkLogin();
        loadBanner();
    }

    private void checkLead() {
        // The flag is saved as soon as the guide is shown, so the guide is not shown again on
        // later launches even if it is left unfinished.
        if (!LocalDataUtils.getInstance().getLeadStatu()) {

            loadLead();
            LocalDataUtils.getInstance().setLeadStatu(true);
        }
    }
    /**
     * Shows the first of four overlay images, then each tap on the overlay hides the current image
     * and shows the next. Trace: leadIndex goes 0 to 1 on show, and taps move it to 2, 3 and 4.
     * The fifth tap sees leadIndex == 4 and hides the whole overlay, with the last image still set
     * visible.
     */
    private void loadLead() {
        final FrameLayout leadLayout = (FrameLayout)findViewById(R.id.leadLayout);
        leadLayout.setVisibility(View.VISIBLE);
        final ImageView[] images = new ImageView[4];
        images[0] = (ImageView) findViewById(R.id.leadView1);
        images[1] = (ImageView) findViewById(R.id.leadView2);
        images[2] = (ImageView) findViewById(R.id.leadView3);
        images[3] = (ImageView) findViewById(R.id.leadView4);
        images[leadIndex].setVisibility(View.VISIBLE);
        leadIndex++;
        leadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leadIndex == images.length) {
                    leadLayout.setVisibility(View.GONE);
                } else {
                    images[leadIndex - 1].setVisibility(View.GONE);
                    images[leadIndex].setVisibility(View.VISIBLE);
                    leadIndex++;
                }
            }
        });

    }

    private void updateApk() {
        UpdateSoft updateSoft = new UpdateSoft(this);
        updateSoft.update();
    }

    private void loadBanner() {
        ArrayList<String> mImageUrl = new ArrayList<String>();
        // One placeholder entry lets the carousel show a single page before the server list
        // arrives.
        mImageUrl.add("");
        mAdView.setImageResources(mImageUrl, this);
        mAdView.startImageCycle();
        DataManager.getInstance().getBannerUrl(
                new OnLoadDataListener<ArrayList<BannerBean>>() {
                    @Override
                    public void onHasNext(boolean hasedNext) {

                    }
                    @Override
                    public void onLoadRusultSuccess(int totalItems,
                                                    ArrayList<BannerBean> data) {
                        ArrayList<String> mImageUrl = new ArrayList<String>();
                        // Builds the image address list in server order and replaces the
                        // placeholder; a failed load leaves the placeholder in place.
                        for (int i = 0; i < data.size(); i++) {
                            mImageUrl.add(data.get(i).getImage());
                        }
                        mAdView.setImageResources(mImageUrl, MainPageActivity.this);
                        mAdView.startImageCycle();
                    }

                    @Override
                    public void onLoadRusultFailed(int errorCode, String msg) {

                    }
                });
    }

    private void loadCallRecords() {
        // Looks up the list inside callView rather than the activity, because that layout lives in
        // the right-hand sliding menu.
        PullListView listView = (PullListView) callView.findViewById(R.id.listview);
        setCallRecordsData();
        // Stores the adapter in a field so onRefreshCalls can notify it after refilling list.
        callRecordsAdapter = new CallRecordsAdapter(list);
        listView.setAdapter(callRecordsAdapter);

    }

    private void setCallRecordsData() {
        list = new CallRecordsDao(this).getCallRecords();
    }

    private void showNewsInfo(ArrayList<NoticesBean> data) {
        this.data = data;
        // Each successful load swaps in a new adapter; the stored data must match it so that
        // onItemClick indexes the rows the user sees.
        pullListView.setAdapter(new NoticesAdapter(data));
    }

    /**
     * 获取物业通知
     */
    private void getNotices() {
        DataManager.getInstance().getNews(curIndex,
                new OnLoadDataListener<ArrayList<NoticesBean>>() {
                    @Override
                    public void onHasNext(boolean hasedNext) {

                    }

                    @Override
                    public void onLoadRusultSuccess(int totalItems,
                                                    ArrayList<NoticesBean> data) {
                        showNewsInfo(data);
                    }

                    @Override
                    public void onLoadRusultFailed(int errorCode, String msg) {
                        MyToast.showText(MainPageActivity.this, msg,
                                R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
                    }
                });
    }

    private void checkLogin() {
        // Stored phone and password are reused for both logins; if nothing is stored, empty
        // strings are sent.
        String userPhone = SharedPreferencesUtiles.getString(
                "USER_PHONE", "");
        String pwd = SharedPreferencesUtiles.getString(
                "USER_PWD", "");

        CocHouse cocHouse = AccountInfo.getInstance().getCocHouse();
        // The intercom SDK login runs only when no house is bound; its failure comes back through
        // handler, not through a callback.
        if (cocHouse == null) {
            TCCSDKManager.getInstance().login(MainPageActivity.this, handler, userPhone, pwd);
        }

        UserInfo userInfo = UserInfo.getInstance();
        // A missing user or a user id of -1 means no server session, so the dependent loads wait
        // for the login result.
        if (userInfo == null || userInfo.getUserId() == -1) {
            DataManager.getInstance().login(userPhone, pwd, new OnLoadDataListener<String>() {
                @Override
                public void onHasNext(boolean hasedNext) {

                }

                @Override
                public void onLoadRusultSuccess(int totalItems, String data) {
                    showNikeName();
                    getNotices();
                    loadCallRecords();
                }

                @Override
                public void onLoadRusultFailed(int errorCode, String msg) {
                    // Uses the application context for the toast because this activity finishes on
                    // the next line, then sends the user to the login screen.
                    MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
                    finish();
                    startActivity(new Intent(MainPageActivity.this, LoginActivity.class));
                }
            });
        } else {
            showNikeName();
            getNotices();
            loadCallRecords();
        }

    }

    /**
     * The nickname view stays unchanged when no user is held; onResume calls this again so edits
     * made on other screens show up.
     */
    private void showNikeName() {
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo != null) {
            TextView nickname_tv = (TextView) findViewById(R.id.nickname);
            nickname_tv.setText(userInfo.getNickname());
        }
    }

    // 显示侧边栏
    private void initSlidingMenu() {
        menu = new SlidingMenu(this);

        ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        ImageButton button2 = (ImageButton) findViewById(R.id.button2);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showMenu();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.showSecondaryMenu();
            }
        });

        menu.setMode(SlidingMenu.LEFT_RIGHT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        // Shadow width and behind offset are both half the screen width, e.g. a 1080 px wide
        // screen gives 540 px, so an open menu covers half the content.
        menu.setShadowWidth((int) (ScreenUtils.getInstance().getScreenWidth() * 0.5));
        menu.setBehindOffset((int) (ScreenUtils.getInstance().getScreenWidth() * 0.5));
        menu.setFadeDegree(0.5f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.activity_mainpage_menu);
        // Inflated without a parent and kept in a field, because loadCallRecords later looks up
        // the list inside it.
        callView = LayoutInflater.from(this).inflate(R.layout.activity_mainpage_callrecords, null);
        menu.setSecondaryMenu(callView);
    }

    @Override
    public void onClick(View view) {
        // Shared click handler for the menu entries and the video icon registered in initView; the
        // click goes by view id.
        switch (view.getId()) {
            case R.id.video_imageView:
                onVideo();
                break;
            case R.id.me_layout:
                onMe();
                break;
            case R.id.qiandao_layout:
                onCoin();
                break;
            case R.id.repair_layout:
                onRepair();
                break;
            case R.id.sf_layout:
                onShunFeng();
                break;
            case R.id.ccks_layout:
                onCCKS();
                break;
            case R.id.wuyefei_layout:
                onWuYeFei();
                break;
            case R.id.phonepay_layout:
                onPhonePay();
                break;
            case R.id.uesrmanager_layout:
                onUserManager();
                break;
            case R.id.callwy_layout:
                onCallWy();
                break;
            case R.id.share_layout:
                onShare();
                break;
            case R.id.about_layout:
                onAbout();
                break;
            default:
                break;
        }
    }

    private void onCCKS() {
    }

    /**
     * 顺丰业务
     */
    private void onShunFeng() {
        startActivity(new Intent(this, SFActivity.class));
    }

    private void onPhonePay() {
        startActivity(new Intent(this, PhonePayActivity.class));
    }

    private void onRepair() {
        String repair_url = "http://www.weixiuhui.cn/weixiuapp/html/customer/index.html#index_section?ajax=1&from=YOUR_PARTNER_ID&openid=";
        // Appends the current user id to the fixed repair web page address, which is then opened
        // in the in-app web page with the repair title.
        repair_url = repair_url + UserInfo.getInstance().getUserId();

        WebPageActivity.startActivity(MainPageActivity.this, getString(R.string.str_menu_repair), repair_url);
    }

    private void onVideo() {
        Intent intent = new Intent(this, TalkVideoActivity.class);
        // The extra "jiankong" = true is passed to the video activity on this entry point.
        intent.putExtra("jiankong", true);
        startActivity(intent);
    }

    private void onUnLock() {
        // Registers the result receiver before the unlock request so an "OPEN_RES" broadcast sent
        // back by the SDK is not missed.
        initBrocast();
        List<CocEquipment> arrayList = AccountInfo.getInstance().getArrayList();
        // Only the first bound device is unlocked, using its talk name.
        if (arrayList != null && arrayList.size() > 0) {
            String talkNumber = arrayList.get(0).getEQ_TalkName();
            TCCSDKManager.getInstance().unlock(talkNumber, this);
        } else {
            UserInfo userInfo = UserInfo.getInstance();
            // With no device bound, a blank or missing address gets a message asking the user to
            // register residence with property management; otherwise the intercom login is retried
            // and the user is told to wait.
            if (userInfo.getAddr() == null || userInfo.getAddr().trim().length() <= 0) {
                MyToast.showText(MGGApplication.getInstance(), "暂无居住信息,请到物业备案登记！", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
            } else {
                MyToast.showText(MGGApplication.getInstance(), "正在连接服务，请稍候...", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
                TCCSDKManager.getInstance().loginAgain(MainPageActivity.this, handler);
            }
        }
    }

    private void initBrocast() {
        // 重复开锁时先注销上一次注册的广播
        if (receiver != null) {
            // Unregistering the previous receiver keeps repeated unlocks from stacking receivers
            // that would each call openEnd.
            unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("OPEN_RES")) {
                    // Ends the lock view's opening state when the unlock result arrives.
                    lockview.openEnd();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("OPEN_RES");
        registerReceiver(receiver, filter);
    }

    private void onMe() {
        startActivity(new Intent(this, UserInfoActivity.class));
    }

    private void onCoin() {
        startActivity(new Intent(this, SingInActivity.class));
    }

    private void onWuYeFei() {
        startActivity(new Intent(this, PropertyActivity.class));
    }

    /**
     * 物业电话
     */
    private void onCallWy() {
        // The community phone number comes from the current user and decides which dialog variant
        // is shown below.
        final String phone = UserInfo.getInstance().getCommunityTel();
        // 拨打电话

        MyDialog dialog = new MyDialog(this, new OnDialogListener() {
            @Override
            public void onOK() {
                // 隐式意图
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials at once without the dialer screen; Android requires the
                // CALL_PHONE permission for this.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onCancle() {
            }
        });
        // An empty or null number gets a message-only dialog whose second button is null, so only
        // cancel is offered.
        if (phone != null && phone.length() > 0) {
            dialog.setTitle(getString(R.string.str_menu_callwy)).setText(phone)
                    .setButton("取消", "呼叫").show();
        } else {
            dialog.setTitle(getString(R.string.str_menu_callwy))
                    .setText("暂无物业联系方式！").setButton("取消", null).show();
        }
    }

    /**
     * 分享
     */
    private void onShare() {
        // The share panel offers these four targets, with the launcher icon as the image and a
        // fixed title, text and download link.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[] {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE };
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        new ShareAction(this).setDisplayList(displaylist)
                .withTitle("美关公-智慧云社区")
                .withText("挣金币，交物业费！邀请您一起使用美关公智慧云社区App。美关公利用互联网、云计算技术，使用手机代替室内分机打开单元门。让社区中的单元门口机、手机利用宽带网络连接互联网，通过美关公云数据服务平台进行视音频通讯，实现基于互联网云服务的远程可视对讲、远程开锁、门口机远程配置管理等功能。")
                .withTargetUrl("http://www.app-download.example/download")
                .withMedia(image)
                .open();
    }

    /**
     * 关于
     */
    private void onAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * 成员管理
     */
    private void onUserManager() {
        startActivity(new Intent(this, UserManagerActivity.class));
    }

    private void initHeader() {
        View vHeader = LayoutInflater.from(this).inflate(R.layout.activity_mainpage_listheader, null);

        mAdView = (ImageCycleView) vHeader.findViewById(R.id.ad_view);
        // The banner header is added to the notice list, so the banner scrolls with the notices.
        pullListView.addHeaderView(vHeader);
    }

    private void initView() {
        LinearLayout me_layout = (LinearLayout) findViewById(R.id.me_layout);
        LinearLayout qiandao_layout = (LinearLayout) findViewById(R.id.qiandao_layout);
        LinearLayout wuyefei_layout = (LinearLayout) findViewById(R.id.wuyefei_layout);
        LinearLayout callwy_layout = (LinearLayout) findViewById(R.id.callwy_layout);
        LinearLayout share_layout = (LinearLayout) findViewById(R.id.share_layout);
        LinearLayout about_layout = (LinearLayout) findViewById(R.id.about_layout);
        LinearLayout repair_layout = (LinearLayout) findViewById(R.id.repair_layout);
        LinearLayout sf_layout = (LinearLayout) findViewById(R.id.sf_layout);
        LinearLayout ccks_layout = (LinearLayout) findViewById(R.id.ccks_layout);
        LinearLayout uesrmanager_layout = (LinearLayout) findViewById(R.id.uesrmanager_layout);
        LinearLayout phonepay_layout = (LinearLayout) findViewById(R.id.phonepay_layout);

        phonepay_layout.setOnClickListener(this);
        me_layout.setOnClickListener(this);
        qiandao_layout.setOnClickListener(this);
        wuyefei_layout.setOnClickListener(this);
        callwy_layout.setOnClickListener(this);
        share_layout.setOnClickListener(this);
        about_layout.setOnClickListener(this);
        repair_layout.setOnClickListener(this);
        sf_layout.setOnClickListener(this);
        ccks_layout.setOnClickListener(this);
        uesrmanager_layout.setOnClickListener(this);

        ImageView video_imageView = (ImageView) findViewById(R.id.video_imageView);
        video_imageView.setOnClickListener(this);

        // The notice list is kept in a field because showNewsInfo later sets its adapter and
        // initHeader adds the banner to it.
        pullListView = (PullListView) findViewById(R.id.pullListView);
        pullListView.setOnItemClickListener(this);
        pullListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        pullListView.setAdapter(null);


        lockview = (LockView) findViewById(R.id.lockview);
        // The lock view calls back here when the user triggers it, and the result comes back
        // through initBrocast's receiver.
        lockview.setListener(new OnLockClickListener() {

            @Override
            public void openDoor() {
                onUnLock();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The row id arg3 is used as the index into data; null data and out-of-range ids,
        // including negative ones, are ignored.
        if (data == null || arg3 < 0 || arg3 >= data.size()) {
            return;
        }
        NoticesBean notice = data.get((int) arg3);
        NoticesActivity.startActivity(this, notice);
    }

    @Override
    public void displayImage(String imageURL, ImageView imageView) {
        AsyncImageLoader.loadImage(imageURL, R.drawable.main_banner_default, imageView);
    }

    public ViewPager getViewPager() {
        // Exposes the banner pager, or null if the header has not been built yet.
        return mAdView == null ? null : mAdView.getmAdvPager();
    }

    @Override
    public void onImageClick(int position, View imageView) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNikeName();
        // Also runs right after onCreate; at that point list may still be null while login is
        // pending, and the refresh then does nothing.
        onRefreshCalls();
    }

    @Override
    protected void onDestroy() {
        // Releases the unlock receiver if an unlock was ever started.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void onRefreshCalls() {
        // The refresh runs only with a logged-in user and is delayed by one second; no delay is
        // applied when there is no user.
        if (UserInfo.getInstance() != null && UserInfo.getInstance().getUserId() != -1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (list != null) {
                        // Refills the existing list in place rather than assigning a new one, so
                        // the adapter built on it in loadCallRecords can be notified.
                        list.removeAll(list);
                        list.addAll(new CallRecordsDao(MainPageActivity.this).getCallRecords());
                        callRecordsAdapter.notifyDataSetChanged();
                    }
                }
            }, 1000);
        }
    }

}
