/*
 * Lists the supported cities and offers the device's located city as a shortcut; picking either
 * opens community selection for that city's area. onCreate builds the top bar, the views and the
 * location client, then requests the city list from DataManager. Only when that list arrives is it
 * sorted, shown with the section bar, and the location client started. A usable fix stops the
 * client and matches its city name against the list. Tapping that label or any row opens
 * CommunityChouseActivity and finishes this screen.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.CitySelectorAdapter;
import com.brirolor.meiguanggong.bean.City;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能：城市选择 - 选择城市
 */
public class CitySelectorActivity extends BaseActivity {

    private TextView tvName;
    private ListView lvCity;
    private SectionBar sbCity;
    /**
     * Created in initLocation and started only in the city-list success callback.
     */
    public LocationClient mLocationClient = null;
    /**
     * Starts empty and is replaced, not appended to, by the loaded list, which is then sorted in
     * place. The adapter and the row-click lookup both use this same list.
     */
    private List<City> citys = new ArrayList<City>();
    /**
     * Holds the last city whose name contains the located name; it stays null when none matches,
     * and a tap on tvName then shows a toast.
     */
    private City cityBean = null;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CitySelectorActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        init();
    }

    @Override
    protected void onDestroy() {
        // The client is created during onCreate, so it is not null here, whether or not it was
        // ever started.
        mLocationClient.stop();
        super.onDestroy();
    }

    private void init() {
        initTopBar();
        initView();
        setLvCity();
        // Only builds and configures the client; requests begin when setLvCity's success callback
        // calls start().
        initLocation();
    }

    private void initLocation() {
        mLocationClient = new LocationClient(this.getApplicationContext());
        //声明LocationClient类  
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {

                // Only GPS, network and offline fixes count as success, and any other type shows
                // the failure text. A success whose getCity() is null also ends in the failure
                // branch of onLocationCity.
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    String city = location.getCity();
                    // The client is stopped on success or when the screen is destroyed. With the
                    // 1000 ms scan span it keeps requesting every second until then, and each failed
                    // result rewrites the failure text.
                    mLocationClient.stop();
                    onLocationCity(city);
                } else {
                    onLocationCity(null);
                }
            }
        });    //注册监听函数

        // Stopped in the listener as soon as a usable fix arrives, or in onDestroy.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式：高精度

        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(1000);
        //设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
        //设置需要地址信息

        option.setOpenGps(true);
        //设置使用gps

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);
        //设置需要位置语义化结果

        option.setIsNeedLocationPoiList(true);
        //设置需要POI结果

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);

    }

    private void onLocationCity(String city) {
        if (city == null) {
            tvName.setText("定位失败");
        } else {
            tvName.setText(city);
            // Scans every city without breaking, so with several matches the last one in sorted
            // order wins. Matching uses contains, so a listed "Hangzhou City" matches a located
            // "Hangzhou", but a listed "Hangzhou" does not match "Hangzhou City".
            for (int i = 0; i < citys.size(); i++) {
                if (citys.get(i).getName().contains(city)) {
                    cityBean = citys.get(i);
                }
            }
            // The label becomes clickable only after a non-null city; on failure no listener is
            // set here.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cityBean == null) {
                        MyToast.showText(MGGApplication.getInstance(), "当前城市不在服务范围内,敬请期待!");
                    } else {
                        cityCommunity(cityBean);
                    }

                }
            });
        }
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tvName);
        lvCity = (ListView) findViewById(R.id.lvCity);
        sbCity = (SectionBar) findViewById(R.id.sbCity);

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes citys directly, which works because the adapter was built on
                // this same sorted list.
                cityCommunity(citys.get(position));
            }
        });

    }

    private void initTopBar() {
        ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        button1.setVisibility(View.VISIBLE);
        TextView titlebar = (TextView) findViewById(R.id.titlebar);
        titlebar.setText(getString(R.string.str_my_str1_1));
        button1.setImageResource(R.drawable.ico_back);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CitySelectorActivity.this.finish();
            }
        });
    }

    private void setLvCity() {
        showLoading();
        DataManager.getInstance().getCitys(new OnLoadDataListener<List<City>>() {
            @Override
            public void onLoadRusultSuccess(int code, List<City> obj) {

                closeLoading();
                citys = obj;
                // Sorts in place by City's natural ordering; the rows show this order.
                Collections.sort(citys);
                CitySelectorAdapter adapter = new CitySelectorAdapter(CitySelectorActivity.this, citys);
                lvCity.setAdapter(adapter);
                sbCity.setListView(lvCity);
                // Location starts only after the list is loaded, so onLocationCity has the cities
                // to match against. If loading fails, location is never started and tvName keeps
                // its layout text.
                mLocationClient.start();
            }

            @Override
            public void onLoadRusultFailed(int code, String msg) {

                closeLoading();
                MyToast.showText(MGGApplication.getInstance(), msg);
            }

            @Override
            public void onHasNext(boolean hasNext) {

            }
        });
    }

    private void cityCommunity(City city) {
        // Passes the city's area ID on and finishes, so Back from the community screen does not
        // return here.
        CommunityChouseActivity.startActivity(this, city.getAreaId());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a result from request 1002 to this screen's caller under result code 1012, then
        // closes; a null data intent is ignored.
        if (requestCode == 1002 && data != null) {
            setResult(1012, data);
            finish();
        }
    }

    public class MyLocationListener implements BDLocationListener {
        private boolean isSuccess = false;
        private String city = null;

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                city = location.getCity();
                mLocationClient.stop();
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                city = location.getCity();
                mLocationClient.stop();
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                city = location.getCity();
                mLocationClient.stop();
            } else if (location.getLocType() == BDLocation.TypeServerError) {

            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {

            }
        }
    }
}
