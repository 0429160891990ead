/*
 * Home screen that fills a list with a header and paged life-news rows; the header holds banners,
 * function icons and the user's house name. onActivityCreated fixes the setup order: the list view
 * is found first because the header and news loaders attach to it, and the location client is
 * built before initLocation configures and starts it. Banner, news, login and function data arrive
 * through DataManager callbacks that write into the shared header or list. The function icons wait
 * for a location fix because they are loaded per city. The receiver and the location client are
 * released in onDestroy.
 */
package com.brirolor.meiguanggong.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.function.CommunityNoticesActivity;
import com.brirolor.meiguanggong.activity.function.PayCostActivity;
import com.brirolor.meiguanggong.activity.function.SFActivity;
import com.brirolor.meiguanggong.activity.function.SingInActivity;
import com.brirolor.meiguanggong.activity.main.LifeNewsAdapter;
import com.brirolor.meiguanggong.activity.main.LifeNewsInfoActivity;
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity;
import com.brirolor.meiguanggong.activity.normal.LoginActivity;
import com.brirolor.meiguanggong.activity.normal.WebPageActivity;
import com.brirolor.meiguanggong.activity.payproperty.PayRecordsActivity;
import com.brirolor.meiguanggong.activity.talk_video.TalkVideoActivity;
import com.brirolor.meiguanggong.bean.BannerBean;
import com.brirolor.meiguanggong.bean.LifeNewsBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.LocalDataUtils;
import com.brirolor.meiguanggong.utils.MD5;

import java.util.ArrayList;

/**
 * 首页
 */
public class MainFragment extends Fragment implements OnHeadViewListener {
    private MainPageHeaderView header;
    private ListView listview;
    /**
     * Next news page to ask for, starting at 1; initLifeNews loads the current value, and
     * onHasNext moves it forward only when the server reports more pages.
     */
    private int page = 1;
    /**
     * Filled by initBanner's callback; onClickBannerItem indexes into it by banner position.
     */
    private ArrayList<BannerBean> banners;
    /**
     * Set when the news load succeeds, and the news rows exist only from then on, so item clicks
     * that read it come after it is set.
     */
    private ArrayList<LifeNewsBean> lifeNews;
    private BroadcastReceiver receiver;

    public MainFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.old_fragment_mainnew, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first so listview is set before initHeader adds the header to it and the
        // news callback sets an adapter on it.
        init();
        initData();
        // initLocationClient creates mLocationClient, which initLocation then configures and
        // starts, so these two calls must keep this order.
        initLocationClient();
        initLocation();
    }

    private void initData() {
        initBrocast();
        initHeader();
        initLifeNews();
        login();
    }

    private void initBrocast() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("OPEN_RES")) {
                }
            }
        };
        IntentFilter f = new IntentFilter();
        f.addAction("OPEN_RES");
        // Registered on the hosting activity for the OPEN_RES action; onDestroy unregisters it
        // from that same activity.
        getActivity().registerReceiver(receiver, f);
    }


    private void initLocationClient() {
        //定位初始化
        mLocationClient = new LocationClient(getContext());
        // myListener is created with the fragment instance, so it is already non-null here even
        // though it is declared further down.
        mLocationClient.registerLocationListener(myListener);
    }

    private void initLifeNews() {
        DataManager.getInstance().getLifeNews(page, new OnLoadDataListener<ArrayList<LifeNewsBean>>() {
            @Override
            public void onHasNext(boolean hasNext) {
                // page moves on only when more pages exist; for example, after page 1 of 3 it
                // becomes 2, and on the last page it stays where it is.
                if (hasNext) {
                    page++;
                }
            }

            @Override
            public void onLoadRusultSuccess(int totalPage, ArrayList<LifeNewsBean> lifeNewsBeen) {
                lifeNews = lifeNewsBeen;
                // Replaces the null adapter set in initHeader, so the header added there appears
                // above the news rows.
                listview.setAdapter(new LifeNewsAdapter(lifeNews));

                View v = new View(getActivity());
                // Builds a spacer footer one dimension unit wide and fifty tall; adding it with
                // false makes it unselectable, so taps on it reach no item handler.
                AbsListView.LayoutParams p = new AbsListView.LayoutParams((int) getResources().getDimension(R.dimen.px_to_dip_1), (int) getResources().getDimension(R.dimen.px_to_dip_50));
                v.setLayoutParams(p);
                listview.addFooterView(v, null, false);
            }

            @Override
            public void onLoadRusultFailed(int totalPage, String msg) {

            }
        });
    }

    private void login() {

        String m = LocalDataUtils.getInstance().getUserPhone();
        String pwd = LocalDataUtils.getInstance().getPWD();
        // An empty stored phone or password means no saved login, so the background login and the
        // house refresh that follows it are skipped.
        if (m.length() <= 0 || pwd.length() <= 0) {

        } else {
            DataManager.getInstance().login(m, pwd, new OnLoadDataListener<String>() {
                @Override
                public void onHasNext(boolean hasMore) {

                }

                @Override
                public void onLoadRusultSuccess(int totalPage, String s) {
                    // Runs only after login succeeds, so the header reads UserInfo's address once
                    // login has returned.
                    initHouse();
                }

                @Override
                public void onLoadRusultFailed(int errorCode, String errorMsg) {

                }
            });
        }

    }


    private void initHeader() {
        // The header is built before initBanner runs, because the banner callback writes into it.
        header = new MainPageHeaderView(getActivity());
        header.setOnItemClickListener(this);
        initBanner();
        // Added with no data and not selectable, so position 0 of the list is this header, and
        // taps on it do not reach the item listener.
        listview.addHeaderView(header, null, false);
        listview.setAdapter(null);
    }

    private void initHouse() {
        UserInfo userInfo = UserInfo.getInstance();
        // Called after login, from onResume and after the house-selection result, so each of these
        // refreshes the header from UserInfo's current address.
        header.setHouseName(userInfo.getAddr());
    }

    private void initFuncation(String city) {
        // The city comes from the location fix, so the icons loaded here depend on where the
        // device is; on failure the server's message is shown.
        DataManager.getInstance().getGongNengMuKuai(city, new OnLoadDataListener<ArrayList<MainAppItem>>() {
            @Override
            public void onHasNext(boolean hasNext) {

            }

            @Override
            public void onLoadRusultSuccess(int result, ArrayList<MainAppItem> mainAppItems) {

                header.setAPP(mainAppItems);

            }

            @Override
            public void onLoadRusultFailed(int result, String msg) {
                // Uses the application context, so the toast does not depend on the fragment still
                // being attached when the callback fires.
                MyToast.showText(MGGApplication.getInstance(), msg);
            }
        });
    }


    private void initBanner() {
        DataManager.getInstance().getBannerUrl(new OnLoadDataListener<ArrayList<BannerBean>>() {
            @Override
            public void onHasNext(boolean hasNext) {

            }

            @Override
            public void onLoadRusultSuccess(int page, ArrayList<BannerBean> bannerBeen) {
                banners = bannerBeen;
                header.setBannerAd(banners);
            }

            @Override
            public void onLoadRusultFailed(int errorCode, String errorMsg) {

            }
        });


    }


    private void init() {
        // getView() is non-null only after onCreateView, which is why this runs from
        // onActivityCreated.
        listview = (ListView) getView().findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses id rather than position because position counts the header row, so the
                // first news row sits at position 1. The header-wrapping adapter returns the news
                // adapter's own getItemId for the shifted position.
                LifeNewsInfoActivity.startActivity(getActivity(), lifeNews.get((int) id));
            }
        });

    }

    @Override
    public void onSelectFunction(MainAppItem item) {
        UserInfo user = UserInfo.getInstance();
        // menuCode is matched as a string; a code with no case here opens nothing, but the
        // page-view report below still runs.
        switch (item.getMenuCode()) {
            case "100":
                // A userId of -1 marks a user who is not logged in; the login screen opens
                // instead, and the early return also skips the page-view report.
                if (user.getUserId() == -1) {

                    LoginActivity.starActivity(getActivity());
                    return;
                }
                SingInActivity.startActivity(getActivity());

                break;
            case "101":
                if (user.getUserId() == -1) {

                    LoginActivity.starActivity(getActivity());
                    return;
                }
                PayRecordsActivity.startActivity(getActivity());
                break;
            case "102":
                String url2 = "http://www.weixiuhui.cn/weixiuapp/html/customer/index.html#index_section?ajax=1&from=CMP20160418000001&openid=" + user.getUserId();
                WebPageActivity.startActivity(getActivity(), item.getMenuName(), item.getJumpUrl());
                break;
            case "103":
                SFActivity.startActivity(getActivity());
                break;
            case "104":
                String loginUrl;
                // With no logged-in user, the link is built from a fixed mobile number instead of
                // the user's; in both branches dt is MD5.getEncode of the same mobile used for m.
                if (user.getUserId() == -1) {
                    loginUrl = "http://www.duomii.cn/oauthLogin/login?f=1001&m=13800000000&dt=" + MD5.getEncode("13800000000");
                } else {
                    loginUrl = "http://www.duomii.cn/oauthLogin/login?f=1001&m=" + user.getMobile() + "&dt=" + MD5.getEncode(user.getMobile());
                }

                WebPageActivity.startActivity(getActivity(), item.getMenuName(), loginUrl);

                break;
            case "105":
                WebPageActivity.startActivity(getActivity(), item.getMenuName(), item.getJumpUrl());


                break;
            case "106":
                WebPageActivity.startActivity(getActivity(), item.getMenuName(), item.getJumpUrl());
                break;

            case "107":
                PayCostActivity.startActivity(getActivity());

                break;

            case "108":
                if (user.getUserId() == -1) {

                    LoginActivity.starActivity(getActivity());
                    return;
                }
                CommunityNoticesActivity.startActivity(getActivity());
                break;
            case "109":
                if (user.getUserId() == -1) {

                    LoginActivity.starActivity(getActivity());
                    return;
                }
                // Besides being logged in, the user needs isAduit to be true to reach the video
                // screen; otherwise only a toast is shown.
                if (UserInfo.getInstance().isAduit()) {

                    TalkVideoActivity.startActivity(getActivity());
                } else {
                    Toast.makeText(MGGApplication.getInstance(),"正在审核小区!",Toast.LENGTH_SHORT).show();
                }
                break;

            case "110":
                WebPageActivity.startActivity(getActivity(), item.getMenuName(), item.getJumpUrl());
                break;
        }

        // Reached after every case that does not return early, including codes that match no case.
        DataManager.getInstance().getMenuPv(item.getId());

    }

    @Override
    public void onSelectHouse() {
        // Request code 1001 pairs with onActivityResult below, which refreshes the header when
        // HouseActivity returns result 1002.
        HouseActivity.startActivity(getActivity(), 1001, true);
    }

    @Override
    public void onClickBannerItem(int index) {

        // index is a position into banners as the banner callback set it; the banner's id is
        // reported before its URL is opened.
        DataManager.getInstance().bannerVP(banners.get(index).getId());

        WebPageActivity.startActivity(getActivity(), "美关公", banners.get(index).getUrl());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result 1002 for request 1001 counts as a changed house, and the name is reread from
        // UserInfo instead of from the returned Intent.
        if (requestCode == 1001 && resultCode == 1002) {

            header.setHouseName(UserInfo.getInstance().getAddr());
        }

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initBrocast. stop() also covers the case where no usable
        // fix ever arrived, because the listener stops the client only after a fix.
        getActivity().unregisterReceiver(receiver);
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, so a house chosen elsewhere shows up without a
        // reload.
        initHouse();
    }

    //定位
    public LocationClient mLocationClient = null;
    /**
     * Created along with the fragment instance, before onActivityCreated runs, so
     * initLocationClient can register it.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // The location SDK reads this as milliseconds between requests, so fixes keep arriving
        // until the listener stops the client.
        int span = 1000;
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setOpenGps(true);//设置使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//设置需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//设置需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        // Results are delivered to MyLocationListenner.onReceiveLocation.
        mLocationClient.start();
    }


    class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //定位成功后按城市加载功能模块，并停止定位
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
                // Only GPS, network and offline results count as a fix; any other type is ignored,
                // and requests continue at the set interval. Stopping after the first good fix
                // means the function icons load once for each start of the client.
                initFuncation(location.getCity());
                mLocationClient.stop();
            }
        }
    }

}
