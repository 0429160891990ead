/*
 * Wraps the app's server calls in methods of one shared manager. Each listener-based method checks
 * connectivity, builds a GET, POST or DELETE request with OkHttpUtils, and returns at once; the
 * reply arrives later in an anonymous StringCallback. Most replies go to that callback's own
 * parserData, which treats an isSuccess of "true" as success, copies fields from data into bean
 * objects and passes them to OnLoadDataListener.onLoadRusultSuccess. Any other reply, an
 * unparsable body or a transport error goes to onLoadRusultFailed with one of the codes below.
 * User-scoped calls read the user id and access token from the UserInfo singleton at call time,
 * and login fills most of that state; the update checks use a separate status/data reply format,
 * downLoadAPK streams a file through OnDownLoadListener, and the two PV calls discard their
 * results.
 */
package com.brirolor.meiguanggong.manager;

import com.google.gson.Gson;
import com.brirolor.meiguanggong.activity.fragment.MainAppItem;
import com.brirolor.meiguanggong.activity.payproperty.PropertyPayBean;
import com.brirolor.meiguanggong.activity.wallet.ExchangeHistoryBean;
import com.brirolor.meiguanggong.bean.BannerBean;
import com.brirolor.meiguanggong.bean.CallNumberBean;
import com.brirolor.meiguanggong.bean.City;
import com.brirolor.meiguanggong.bean.CommityMessageBean;
import com.brirolor.meiguanggong.bean.CommityMessageRoomBean;
import com.brirolor.meiguanggong.bean.CommunityBean;
import com.brirolor.meiguanggong.bean.CommunityHouseBean;
import com.brirolor.meiguanggong.bean.CouponsBean;
import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.bean.HouseFamily;
import com.brirolor.meiguanggong.bean.LifeNewsBean;
import com.brirolor.meiguanggong.bean.NoticesBean;
import com.brirolor.meiguanggong.bean.OrderBean;
import com.brirolor.meiguanggong.bean.PhoneRecharge;
import com.brirolor.meiguanggong.bean.PropertyCardBean;
import com.brirolor.meiguanggong.bean.SFOrderBean;
import com.brirolor.meiguanggong.bean.SignDataBean;
import com.brirolor.meiguanggong.bean.SuggestBean;
import com.brirolor.meiguanggong.bean.UpdataInfoApk;
import com.brirolor.meiguanggong.bean.UpdataInfoApkPhp;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.utils.MGGConstants;
import com.brirolor.meiguanggong.utils.NetWorkUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据交互类,
 * http请求数据类
 */

public class DataManager {
    /**
     * Name of the request header that carries UserInfo's access token. checkSinIn writes the same
     * name as a literal string instead of using this constant, so renaming the header here alone
     * would leave that one call sending the old name.
     */
    private static final String TOKEN = "token";
    /**
     * The single shared instance, created by getInstance on first use. Apart from it, the only
     * instance state is the constant-valued pagesize, so requests made through the manager never
     * influence one another through fields of this object.
     */
    private static DataManager manager = null;

    /**
     * Result codes passed as the first argument to every listener callback. Success is always
     * reported with 0. Failures carry 1 when the server rejects the request, the body cannot be
     * parsed or the transport fails, and 3 when NetWorkUtils reports no connection before any
     * request is built; 2 is not used anywhere in this class.
     */
    public static final int GETDATA_SUCCESS = 0;//结果成功
    public static final int GETDATA_FAILED = 1;//结果失败
    /**
     * Generic text sent with GETDATA_FAILED when the body is not valid JSON or the request fails
     * in transport. Server-side rejections instead forward the reply's own errorMessage, and a few
     * onError handlers (getNews, uploadHeadIco, getHouseFamilies) pass the exception's message in
     * its place.
     */
    public static final String GETDATA_FAILED_STR = "服务器异常,请稍后再试!";//结果失败
    /**
     * Reported together with NETWORK_EXCEPTION_STR directly on the calling thread, before any
     * request exists. The listener can therefore be invoked before the public method has even
     * returned, and callers that update their UI after calling must allow for that.
     */
    public static final int NETWORK_EXCEPTION = 3;//网络异常
    public static final String NETWORK_EXCEPTION_STR = "网络异常";//网络异常
    /**
     * Page size sent by the two paged lists, getLifeNews and getNews. Asking for page 1 requests
     * up to 100 items; whether another page follows is decided from the server's totalPageCount,
     * not from how many items came back.
     */
    private int pagesize=100;

    /**
     * Private so that getInstance is the only way to obtain a manager.
     */
    private DataManager() {}

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static DataManager getInstance() {
        if (manager == null) {
            manager = new DataManager();
        }
        return manager;
    }

    /**
     * 获取城市列表
     */
    public void getCitys(final OnLoadDataListener<List<City>> listener) {

        // Loads the city list, the first level of the address drill-down. Like the other
        // listener-based methods, it reports NETWORK_EXCEPTION and skips the request when offline.
        // The listener may be null, in which case every outcome is quietly dropped and the request
        // is still sent.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // Every endpoint name is appended directly to MGGConstants.baseUrl1, and any query
        // parameters are concatenated by hand. This call needs no parameters and sends no token
        // header.
        String url = MGGConstants.baseUrl1 + "getCity";
        // execute enqueues the request and returns immediately. The result reaches the listener
        // later, through onResponse for a received body or onError for a failed call.
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // Parsing lives in a private helper on the anonymous callback, so each
                        // endpoint keeps its own field mapping. All of these helpers share the
                        // same success test and the same failure paths.
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed call reports GETDATA_FAILED with the generic message. The
                        // exception itself is discarded here, so its details never reach the
                        // listener.
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // optString returns "" when isSuccess is absent, and returns the text
                            // form when the value is a JSON boolean. Both true and "true"
                            // therefore count as success, while "false", any other text or a
                            // missing field takes the failure branch.
                            if (object.optString("isSuccess").equals("true")) {
                                // The list is mapped only when someone will receive it; with a
                                // null listener the reply is parsed into a JSONObject and then
                                // dropped.
                                if (listener != null) {
                                    ArrayList<City> list = new ArrayList<City>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    for (int i = 0; i < citySize; i++) {
                                        City bean = new City();
                                        JSONObject beanObj = cityArr.optJSONObject(i);

                                        // The city's string id is taken from pinYin, and the
                                        // server's numeric id becomes areaId. That areaId is the
                                        // value getCommunityByCityId later sends as its areaId
                                        // query parameter.
                                        bean.setId(beanObj.optString("pinYin"));
                                        bean.setAreaId(beanObj.optInt("id"));
                                        bean.setName(beanObj.optString("name"));
                                        list.add(bean);
                                    }

                                    // The list keeps the server's order. An empty data array
                                    // produces an empty list reported as success, not a failure.
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    // The server's errorMessage is forwarded unchanged. optString
                                    // yields "" when the field is missing, so the listener can
                                    // receive an empty message alongside GETDATA_FAILED.
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            // A body that is not a JSON object throws JSONException in the
                            // constructor above. It is reported with the generic message, and the
                            // stack trace is printed.
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取小区列表
     *
     * @param listener
     * @param areaId   城市对应ID
     */
    public void getCommunityByCityId(int areaId, final OnLoadDataListener<ArrayList<CommunityBean>> listener) {

        // Second level of the drill-down: lists the communities of one city, selected by the
        // areaId that getCitys produced. Parsing follows the same success and failure rules as the
        // city list.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // areaId is an int, so the value is pasted into the query as plain digits; for example,
        // 310 gives areaId=310.
        String url = MGGConstants.baseUrl1 + "getCityCommutities?areaId=" + areaId;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommunityBean> list = new ArrayList<CommunityBean>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    for (int i = 0; i < citySize; i++) {
                                        CommunityBean bean = new CommunityBean();
                                        JSONObject beanObj = cityArr.optJSONObject(i);

                                        // Each community keeps its numeric id, which
                                        // getCommunityQi sends as communityId, together with the
                                        // display name and address.
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setAddress(beanObj.optString("address"));
                                        bean.setName(beanObj.optString("name"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取小区期数信息接口
     *
     * @param listener
     * @param commityId
     */
    public void getCommunityQi(int commityId,
                               final OnLoadDataListener<ArrayList<CommityMessageBean>> listener) {
        // Third level: asks for the stages of one community. The items use CommityMessageBean, the
        // same shape the building and unit levels return, so each carries a numeric id, a name and
        // a string tcId.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // The Java argument is named commityId, but the server parameter is communityId; both hold
        // the same value.
        String url = MGGConstants.baseUrl1 + "getStageByCommunityId?communityId=" + commityId;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    public void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommityMessageBean> list = new ArrayList<CommityMessageBean>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    // The size check only avoids an empty loop. An empty data
                                    // array still reaches the listener as an empty list with
                                    // GETDATA_SUCCESS.
                                    if (citySize > 0) {
                                        for (int i = 0; i < citySize; i++) {
                                            CommityMessageBean bean = new CommityMessageBean();
                                            JSONObject beanObj = cityArr.optJSONObject(i);

                                            bean.setId(beanObj.optInt("id"));
                                            bean.setName(beanObj.optString("name"));
                                            // tcId is kept as a string beside the numeric id.
                                            // getCommunityDong sends a string of this kind as its
                                            // stageId parameter.
                                            bean.setTcId(beanObj.optString("tcId"));
                                            list.add(bean);
                                        }
                                    }

                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 小区信息
     *
     * @param listener
     * @param commityId
     */
    public void getCommunityDong(int commityId, String tcId,
                                 final OnLoadDataListener<ArrayList<CommityMessageBean>> listener) {
        // Fourth level: lists the buildings of one stage. The server needs both the community id
        // and the stage id, and the stage id is passed here as tcId.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // tcId is a String concatenated as-is, so it must already be query-safe. A value
        // containing & or a space would change the meaning of the query.
        String url = MGGConstants.baseUrl1 + "getBuildingByStageId?communityId=" + commityId + "&stageId=" + tcId;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommityMessageBean> list = new ArrayList<CommityMessageBean>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    if (citySize > 0) {
                                        for (int i = 0; i < citySize; i++) {
                                            CommityMessageBean bean = new CommityMessageBean();
                                            JSONObject beanObj = cityArr.optJSONObject(i);

                                            // Buildings are parsed into the same bean type as
                                            // stages. Code that shows one level can therefore show
                                            // the next without a new mapping.
                                            bean.setId(beanObj.optInt("id"));
                                            bean.setName(beanObj.optString("name"));
                                            bean.setTcId(beanObj.optString("tcId"));
                                            list.add(bean);
                                        }
                                    }

                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 小区单元
     */
    public void getCommunityDanyuan(String tcId,
                                    final OnLoadDataListener<ArrayList<CommityMessageBean>> listener) {

        // Fifth level: lists the units of one building. The argument is named tcId here, but it is
        // sent under the server's buildingId parameter.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getUnitByBuildingId?buildingId=" + tcId;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommityMessageBean> list = new ArrayList<CommityMessageBean>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    if (citySize > 0) {
                                        for (int i = 0; i < citySize; i++) {
                                            CommityMessageBean bean = new CommityMessageBean();
                                            JSONObject beanObj = cityArr.optJSONObject(i);

                                            // Unit items fill the same id, name and tcId fields.
                                            // The next level, getCommunityRoom, takes a string id
                                            // as its unitId.
                                            bean.setId(beanObj.optInt("id"));
                                            bean.setName(beanObj.optString("name"));
                                            bean.setTcId(beanObj.optString("tcId"));
                                            list.add(bean);
                                        }
                                    }

                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 小区房间
     *
     * @param listener
     * @param id
     */
    public void getCommunityRoom(String id,
                                 final OnLoadDataListener<ArrayList<CommityMessageRoomBean>> listener) {

        // Last level of the drill-down: lists the rooms of one unit. It returns
        // CommityMessageRoomBean items, whose id is kept as a string.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getRoomByUnitId?unitId=" + id;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommityMessageRoomBean> list = new ArrayList<CommityMessageRoomBean>();
                                    JSONArray cityArr = object.optJSONArray("data");
                                    int citySize = cityArr.length();
                                    if (citySize > 0) {
                                        for (int i = 0; i < citySize; i++) {
                                            CommityMessageRoomBean bean = new CommityMessageRoomBean();
                                            JSONObject beanObj = cityArr.optJSONObject(i);

                                            // Room ids stay strings here, unlike the numeric ids
                                            // of the levels above. roomNo is stored separately
                                            // from the display name, so both remain available to
                                            // the caller.
                                            bean.setId(beanObj.optString("id"));
                                            bean.setName(beanObj.optString("name"));
                                            bean.setRoomNo(beanObj.optString("roomNo"));
                                            list.add(bean);
                                        }
                                    }

                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取首页banner
     */
    public void getBannerUrl(final OnLoadDataListener<ArrayList<BannerBean>> listener) {
        // Fetches the home-page banners. The request carries no token header, and the listener
        // receives the banners in server order.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getAppIndexBanner";
        OkHttpUtils.get().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<BannerBean> list = new ArrayList<BannerBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        BannerBean bean = new BannerBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        // Each banner keeps a numeric id, the kind of value
                                        // bannerVP takes as bannerId. pictureUrl becomes the image
                                        // and jumpUrl the link target.
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setImage(beanObj.optString("pictureUrl"));
                                        bean.setUrl(beanObj.optString("jumpUrl"));
                                        bean.setTitle(beanObj.optString("title"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });

    }

    /**
     * 发表建议
     *
     * @param title    标题
     * @param content  内容
     * @param listener
     */
    public void sendSuggest(String title, String content, ArrayList<File> iamges,
                            final OnLoadDataListener<String> listener) {
        // Posts a user suggestion as a form. The endpoint is chosen by whether any images are
        // attached.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveNoPictureSuggestion";

        // The token header goes onto the builder before the URL is known. That works because the
        // URL is only set further down, just before build.
        PostFormBuilder builder = OkHttpUtils.post()
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken());

        // The address and mobile are taken from the logged-in UserInfo, not from the caller's
        // arguments. The suggestion is therefore tagged with the user's stored contact data at the
        // moment of sending.
        builder.addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("address", UserInfo.getInstance().getAddr())
                .addParams("mobile", UserInfo.getInstance().getMobile())
                .addParams("title", title)
                .addParams("content", content);

        // A null or empty image list keeps the text-only endpoint; one or more images switch the
        // request to saveSuggestion.
        if (iamges != null && iamges.size() > 0) {
            for (int i = 0; i < iamges.size(); i++) {
                // File parts are numbered from 1. For example, three images become picture1,
                // picture2 and picture3, each under its file's own name. getSuggestions reads back
                // only picture1 through picture4.
                builder.addFile("picture" + (i + 1), iamges.get(i).getName(), iamges.get(i));
            }
            url = MGGConstants.baseUrl1 + "saveSuggestion";
        }
        // url is read only here, so the endpoint switch made above takes effect for this request.
        builder.url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("isSuccess").equals("true")) {
                        if (listener != null) {
                            // Action calls like this one pass the server's errorMessage as the
                            // success payload, so the caller can show the server's confirmation
                            // text; it is "" when the reply has none.
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }

    /**
     * 获取建议消息
     *
     * @param listener
     */
    public void getSuggestions(final OnLoadDataListener<ArrayList<SuggestBean>> listener) {

        // Loads the user's suggestion history, including any feedback received and the score
        // given.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // The user id is read once here, and the token is read when the header is added just
        // below. Both come from UserInfo, so they reflect whatever session login last stored.
        int userId = UserInfo.getInstance().getUserId();
        String url = MGGConstants.baseUrl1 + "getSuggestionHistory?userId=" + userId;
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {

                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<SuggestBean> list = new ArrayList<SuggestBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        SuggestBean bean = new SuggestBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setPhone(beanObj.optString("mobile"));
                                        bean.setHouse(beanObj.optString("address"));
                                        bean.setTime(beanObj.optString("createTime"));
                                        bean.setTitle(beanObj.optString("title"));
                                        bean.setContent(beanObj.optString("content"));
                                        // status and score are kept as ints. optInt yields 0 for a
                                        // missing or non-numeric value, so an unscored item reads
                                        // as 0.
                                        bean.setStatus(beanObj.optInt("status"));
                                        bean.setCommunity(beanObj.optString("companyName"));
                                        bean.setReceiveMsg(beanObj.optString("feedback"));
                                        bean.setReceiveTime(beanObj.optString("feedbackTime"));
                                        bean.setScore(beanObj.optInt("score"));
                                        // Collects up to four picture addresses per suggestion,
                                        // from the slots picture1 to picture4 that sendSuggest
                                        // fills.
                                        ArrayList<String> pict = new ArrayList<>();
                                        for (int k = 1; k <= 4; k++) {
                                            String url = beanObj.optString("picture" + k);
                                            // Only values longer than five characters are kept,
                                            // and a missing key gives "" and is dropped. A
                                            // suggestion with pictures in slots 1 and 3 therefore
                                            // yields a two-item list in slot order.
                                            if (url.length() > 5) {
                                                pict.add(url);
                                            }
                                        }
                                        bean.setImages(pict);
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 评分
     */
    public void onScort(int id, float rating,
                        final OnLoadDataListener<String> listener) {
        // Submits a rating for one suggestion, sending the suggestion's id and the score.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "score";
        // The (int) cast applies to rating before the string concatenation and truncates toward
        // zero. A rating of 4.5 is sent as "4", and 0.9 is sent as "0".
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("suggestionId", id + "")
                .addParams("score", (int) rating + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 发表反馈意见
     */
    public void sendAppSugg(String text, String email,
                            final OnLoadDataListener<String> listener) {
        // Sends app feedback text with a contact email. The user id comes from UserInfo, and the
        // reply is handled like the other action calls.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "feedback";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("content", text)
                .addParams("email", email)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 获取优惠券
     */
    public void getCoupons(final OnLoadDataListener<ArrayList<CouponsBean>> listener) {
        // Loads the user's coupons, with the user id in the query and the token in the header.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "myCoupons?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CouponsBean> list = new ArrayList<CouponsBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        CouponsBean bean = new CouponsBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setName(beanObj.optString("couponName"));
                                        // denomination and quota are read with optInt. A
                                        // fractional number from the server is truncated, so 9.9
                                        // becomes 9, and a missing value becomes 0.
                                        bean.setPrice(beanObj.optInt("denomination"));
                                        bean.setQuota(beanObj.optInt("quota"));
                                        bean.setRemark(beanObj.optString("remark"));

                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取可兑换的物业费卡片
     *
     * @param listener
     */
    public void getPropertyCardBean(final OnLoadDataListener<ArrayList<PropertyCardBean>> listener) {

        // Loads the property-fee cards available for exchange. Only the token identifies the user;
        // the query has no user id.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getExchangePropertyFeeCoupon";
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<PropertyCardBean> list = new ArrayList<PropertyCardBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        PropertyCardBean bean = new PropertyCardBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setName(beanObj.optString("name"));
                                        bean.setPrice(beanObj.optInt("denomination"));
                                        // exchangeCondition is stored as needCoinNum. The card's
                                        // id is the value onExchangeCard later sends as couponId.
                                        bean.setNeedCoinNum(beanObj.optInt("exchangeCondition"));
                                        bean.setNotes(beanObj.optString("remark"));

                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 兑换缴物业费卡片操作
     */
    public void onExchangeCard(int houseId, int id,
                               final OnLoadDataListener<String> listener) {
        // Exchanges one card for one house. houseId is sent as userHouseId and the card id as
        // couponId, alongside the current user id.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "exchangePropertyFeeCoupon";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("userHouseId", houseId + "")
                .addParams("couponId", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 金币兑换记录
     */
    public void getCoinExchangeHistory(final OnLoadDataListener<ArrayList<ExchangeHistoryBean>> listener) {
        // Lists the user's past exchanges, in the server's order.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }

        String url = MGGConstants.baseUrl1 + "getUserExchangeLog?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<ExchangeHistoryBean> list = new ArrayList<ExchangeHistoryBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        ExchangeHistoryBean bean = new ExchangeHistoryBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setTypeName(beanObj.optString("couponDetailName"));
                                        // useCoins is read as an int; optInt gives 0 when it is
                                        // absent, so such an entry shows zero coins used.
                                        bean.setCoinUse(beanObj.optInt("useCoins"));
                                        bean.setTime(beanObj.optString("exchangeTime"));
                                        bean.setAddress(beanObj.optString("useHouseAddress"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取物业电话
     */
    public void getPropertyPhone(final OnLoadDataListener<ArrayList<CallNumberBean>> listener) {
        // Loads contact numbers for the user. Each item's id comes from companyId, its name from
        // companyName and its phone from tel.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "contactCompany?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CallNumberBean> list = new ArrayList<CallNumberBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        CallNumberBean bean = new CallNumberBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("companyId"));
                                        bean.setName(beanObj.optString("companyName"));
                                        bean.setPhone(beanObj.optString("tel"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取生活资讯
     */
    public void getLifeNews(int page,
                            final OnLoadDataListener<ArrayList<LifeNewsBean>> listener) {
        // Loads one page of life news. page is passed through unchanged as pageIndex, together
        // with the fixed pagesize.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getLifeNewsPage?userId=" + UserInfo.getInstance().getUserId() + "&pageIndex=" + page + "&pageSize=" + pagesize;
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<LifeNewsBean> list = new ArrayList<LifeNewsBean>();
                                    // Unlike the flat lists above, data here is an object. Its
                                    // result array holds the items, and its totalPageCount drives
                                    // paging.
                                    JSONObject o = object.optJSONObject("data");
                                    JSONArray arr = o.optJSONArray("result");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        LifeNewsBean bean = new LifeNewsBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        bean.setId(beanObj.optInt("id"));
                                        bean.setTitle(beanObj.optString("title"));
                                        bean.setRemark(beanObj.optString("remark"));
                                        bean.setSecondTitle(beanObj.optString("subTitle"));
                                        bean.setContent(beanObj.optString("content"));
                                        bean.setImageUrl(beanObj.optString("mainPicture"));
                                        bean.setTime(beanObj.optString("createTime"));
                                        bean.setFrom(beanObj.optString("publishOrgName"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                    // Called after the success callback, comparing the server's
                                    // page count with the page the caller asked for. Page 2 of 3
                                    // gives true, page 3 of 3 gives false, and a missing count
                                    // reads as 0 and gives false.
                                    listener.onHasNext(o.optInt("totalPageCount") > page);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(final OnLoadDataListener<ArrayList<OrderBean>> listener) {
        // Loads the user's orders in summary form. getOrderInfoById fills the larger set of fields
        // for a single order.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getMyOrders?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<OrderBean> list = new ArrayList<OrderBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        OrderBean bean = new OrderBean();
                                        JSONObject beanObj = arr.optJSONObject(i);
                                        // The server's numeric id becomes orderId, the value the
                                        // order calls below take. The human-facing orderNum is
                                        // stored as the bean's string id.
                                        bean.setOrderId(beanObj.optInt("id"));
                                        bean.setId(beanObj.optString("orderNum"));
                                        bean.setPayTime(beanObj.optString("payTime"));
                                        bean.setStatus(beanObj.optInt("status"));
                                        bean.setOrderCreatTime(beanObj.optString("createdTime"));
                                        bean.setType(beanObj.optString("orderName"));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取订单详情
     */
    public void getOrderInfoById(int orderId,
                                 final OnLoadDataListener<OrderBean> listener) {
        // Loads one order's details and returns a single bean instead of a list.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getOrderDetail?orderId=" + orderId;
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    // data is a single object here. The first six fields are read
                                    // from the same keys as the list parse, so a detail bean
                                    // carries everything a list item does.
                                    JSONObject beanObj = object.optJSONObject("data");
                                    OrderBean bean = new OrderBean();
                                    bean.setOrderId(beanObj.optInt("id"));
                                    bean.setId(beanObj.optString("orderNum"));
                                    bean.setPayTime(beanObj.optString("payTime"));
                                    bean.setStatus(beanObj.optInt("status"));
                                    bean.setOrderCreatTime(beanObj.optString("createdTime"));
                                    bean.setType(beanObj.optString("orderName"));

                                    bean.setUserName(beanObj.optString("userName"));
                                    bean.setPhoneNum(beanObj.optString("mobile"));
                                    bean.setAddres(beanObj.optString("address"));
                                    bean.setOrderType(beanObj.optInt("orderType"));
                                    bean.setOrderCreatTime(beanObj.optString("createdTime"));

                                    bean.setFee(beanObj.optString("fee"));
                                    bean.setPreferentialPrice(beanObj.optString("discount"));//优惠价
                                    bean.setPricePay(beanObj.optString("actualFee"));//实付价格
                                    // payType is kept as an int code, while aliPay and wechatPay
                                    // stay strings. These are the same two keys onPhoneRecharge
                                    // returns in its map.
                                    bean.setPayWay(beanObj.optInt("payType"));
                                    bean.setAliPay(beanObj.optString("aliPay"));
                                    bean.setWechatPay(beanObj.optString("wechatPay"));

                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, bean);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 取消订单
     */
    public void onCancleOrder(int orderId,
                              final OnLoadDataListener<String> listener) {
        // Cancels an order with a form POST whose only parameter is orderId.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "userCancelOrder";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("orderId", orderId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void onDeleteOrder(int orderId,
                              final OnLoadDataListener<String> listener) {
        // Deletes an order with an HTTP DELETE, passing the order id in the query string. The
        // reply is handled like the other action calls.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "userDeleteOrder?orderId=" + orderId;
        OkHttpUtils.delete().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }


    /**
     * 创建订单详情
     */
    public void onCreateOrderFee(int orderId, String fee,
                                 final OnLoadDataListener<OrderBean> listener) {
        // Creates a fee for an existing order and returns the resulting order in the same shape as
        // getOrderInfoById.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "createOrderFee";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("orderId", orderId + "")
                .addParams("fee", fee)
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    JSONObject beanObj = object.optJSONObject("data");
                                    OrderBean bean = new OrderBean();
                                    bean.setOrderId(beanObj.optInt("id"));
                                    bean.setId(beanObj.optString("orderNum"));
                                    bean.setPayTime(beanObj.optString("payTime"));
                                    bean.setStatus(beanObj.optInt("status"));
                                    bean.setOrderCreatTime(beanObj.optString("createdTime"));
                                    bean.setType(beanObj.optString("orderName"));

                                    bean.setUserName(beanObj.optString("userName"));
                                    bean.setPhoneNum(beanObj.optString("mobile"));
                                    bean.setAddres(beanObj.optString("address"));
                                    bean.setOrderType(beanObj.optInt("orderType"));
                                    bean.setOrderCreatTime(beanObj.optString("createdTime"));

                                    bean.setFee(beanObj.optString("fee"));
                                    bean.setPreferentialPrice(beanObj.optString("discount"));//优惠价
                                    bean.setPricePay(beanObj.optString("actualFee"));//实付价格
                                    bean.setPayWay(beanObj.optInt("payType"));
                                    bean.setAliPay(beanObj.optString("aliPay"));
                                    bean.setWechatPay(beanObj.optString("wechatPay"));
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, bean);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取缴费历史列表
     */
    public void getPropertyPayHistory(final OnLoadDataListener<ArrayList<PropertyPayBean>> listener) {

        // Lists the user's property-fee payments, in the server's order.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }

        String url = MGGConstants.baseUrl1 + "getMyPropertyFeeList?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<PropertyPayBean> list = new ArrayList<PropertyPayBean>();
                                    JSONArray arr = object.optJSONArray("data");
                                    int size = arr.length();
                                    for (int i = 0; i < size; i++) {
                                        PropertyPayBean bean = new PropertyPayBean();
                                        JSONObject beanObj = arr.optJSONObject(i);

                                        bean.setId(beanObj.optInt("id"));
                                        bean.setCompanyName(beanObj.optString("companyName"));
                                        bean.setTimeStart(beanObj.optString("feeCycleBeginTime"));
                                        // The end of the fee cycle is read from freeCycleEndTime,
                                        // the same key getOrderInfo reads. Renaming the key on one
                                        // side requires changing both parses.
                                        bean.setTimeEnd(beanObj.optString("freeCycleEndTime"));
                                        bean.setMoney(beanObj.optString("actualFee"));
                                        bean.setStatus(beanObj.optInt("status"));
                                        // The list reads the pay time from payTime, while
                                        // getOrderInfo reads it from paymentTime.
                                        bean.setPayTime(beanObj.optString("payTime"));

                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * 获取物业缴费详情
     */
    public void getOrderInfo(int id,
                             final OnLoadDataListener<PropertyPayBean> listener) {

        // Loads one property-fee record by propertyFeeId, mapping more fields than the history
        // list does, such as the area, the unit price and the payment strings.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }

        // id is sent as propertyFeeId; the id from a getPropertyPayHistory item has this form.
        String url = MGGConstants.baseUrl1 + "getPropertyFeeDetail?propertyFeeId=" + id;
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    PropertyPayBean bean = new PropertyPayBean();
                                    JSONObject beanObj = object.optJSONObject("data");
                                    bean.setId(beanObj.optInt("id"));
                                    bean.setName(beanObj.optString("userName"));
                                    bean.setHouseAddress(beanObj.optString("address"));
                                    bean.setCompanyName(beanObj.optString("companyName"));
                                    bean.setTimeStart(beanObj.optString("feeCycleBeginTime"));
                                    bean.setTimeEnd(beanObj.optString("freeCycleEndTime"));
                                    bean.setUnitPrice(beanObj.optString("unitPrice"));
                                    bean.setMoney(beanObj.optString("actualFee"));
                                    bean.setStatus(beanObj.optInt("status"));
                                    bean.setPayTime(beanObj.optString("paymentTime"));
                                    bean.setMianji(beanObj.optString("houseArea"));
                                    bean.setYouHui(beanObj.optString("discount"));
                                    bean.setWeChatPay(beanObj.optString("wechatPay"));
                                    bean.setPayType(beanObj.optInt("payType"));
                                    bean.setAliPay(beanObj.optString("aliPay"));


                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, bean);

                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * 获取话费流量面额信息
     */
    public void getPhoneRechargeList(int type, String phoneNum,
                                     final OnLoadDataListener<ArrayList<PhoneRecharge>> listener) {

        // Loads recharge denominations for a phone number. type selects both the endpoint here and
        // the unit label during parsing.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getPhoneBillChargeList?phone=" + phoneNum;
        // Only type 2 switches to the data-flow list; every other value, including 1, uses the
        // bill list.
        if (type == 2) {
            url = MGGConstants.baseUrl1 + "getPhoneFlowChargeList?phone=" + phoneNum;
        }
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<PhoneRecharge> list = new ArrayList<PhoneRecharge>();
                                    JSONObject jsonObj = object.optJSONObject("data");
                                    // data is an object whose keys are the denominations and whose
                                    // values are the prices. The keys are copied out first and
                                    // then walked in the order keys() yielded them.
                                    Iterator it = jsonObj.keys();
                                    List<String> keyListstr = new ArrayList<String>();
                                    while (it.hasNext()) {
                                        keyListstr.add(it.next().toString());
                                    }
                                    for (int i = 0; i < keyListstr.size(); i++) {
                                        PhoneRecharge bean = new PhoneRecharge();
                                        // The unit label is chosen per item from the same type
                                        // argument: 1 gives 元, and any other value gives M.
                                        if (type == 1) {
                                            bean.setType("元");
                                        } else {
                                            bean.setType("M");
                                        }
                                        String key = keyListstr.get(i);
                                        // For example, a data entry "50": "49.8" becomes an item
                                        // with dyre "50" and price "49.8".
                                        bean.setDyre(key);
                                        bean.setPrice(jsonObj.optString(key));
                                        list.add(bean);
                                    }
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * 话费充值创建订单
     */
    public void onPhoneRecharge(int select, String dyre, String phone,
                                final OnLoadDataListener<HashMap<String, String>> listener) {
        // Creates a recharge order and returns the payment strings the server prepared for it.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "phoneRecharge";
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("phone", phone)
                .addParams("rechargeType", select + "")
                .addParams("rechargeAmount", dyre);
        // A userId of -1 from UserInfo leaves the parameter out. Any other value, including 0, is
        // sent.
        if (UserInfo.getInstance().getUserId() != -1) {
            builder.addParams("userId", UserInfo.getInstance().getUserId() + "");
        }
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    JSONObject beanObj = object.optJSONObject("data");
                                    // Both keys are always present in the map. optString stores ""
                                    // for a missing one, so callers test for an empty string, not
                                    // null.
                                    HashMap<String, String> mapData = new HashMap<String, String>();
                                    mapData.put("aliPay", beanObj.optString("aliPay"));
                                    mapData.put("wechatPay", beanObj.optString("wechatPay"));
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, mapData);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 签到
     */

    public void sinIn(final OnLoadDataListener<Integer> listener) {
        // Records today's sign-in for the current user and passes the server's integer data to the
        // listener.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "sign";
        OkHttpUtils.post().
                addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("isSuccess").equals("true")) {
                        if (listener != null) {
                            // optInt yields 0 when data is missing or not numeric, so a real 0
                            // cannot be told apart from an absent value.
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optInt("data"));
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }

    /**
     * 查询签到纪录
     */
    public void checkSinIn(final OnLoadDataListener<SignDataBean> listener) {
        // Reads the sign-in log: the count of days signed, today's flag and seven per-day strings.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getUserSignLog?userId=" + UserInfo.getInstance().getUserId();

        OkHttpUtils.get()
                .addHeader("token", UserInfo.getInstance().getAccessToken())
                .url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("isSuccess").equals("true")) {
                        // Unlike most parsers here, the bean is built before the null-listener
                        // check, so the mapping runs even when nobody will receive it.
                        SignDataBean bean = new SignDataBean();
                        JSONObject Obj = object.optJSONObject("data");
                        bean.setSignDays(Obj.optInt("signDayCount"));
                        bean.setSignToday(Obj.optBoolean("signToday"));
                        // Exactly seven slots are filled, from day1 to day7. A missing key leaves
                        // "" in its slot, so the array never holds null.
                        String[] days = new String[7];
                        for (int i = 0; i < 7; i++) {
                            days[i] = Obj.optString("day" + (i + 1));
                        }
                        bean.setDays(days);

                        if (listener != null) {
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, bean);
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }

    /**
     * 登陆
     */
    public void login(final String userName, final String pwd,
                      final OnLoadDataListener<String> listener) {
        // Authenticates with a user name and password. On success it loads the session into the
        // UserInfo singleton, from which the other calls read their user id and token.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "login";
        OkHttpUtils.post().url(url)
                .addParams("username", userName)
                .addParams("password", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                // Fields are written into UserInfo before the listener check, so a
                                // successful login updates the session even when listener is null.
                                JSONObject obj = object.optJSONObject("data");
                                UserInfo userInfo = UserInfo.getInstance();

                                userInfo.setAccessToken(obj.optString("accessToken"));//用户令牌
                                userInfo.setAddr(obj.optString("houseAddress"));//用户地址
                                userInfo.setAvatar(obj.optString("avatar"));
                                // userHouseId becomes the current house id. getMyHouse compares
                                // this id with each house to mark the selected one.
                                userInfo.setHouseId(obj.optInt("userHouseId"));
                                userInfo.setCoin(obj.optInt("coin"));
                                userInfo.setMobile(obj.optString("mobile"));
                                userInfo.setNickname(obj.optString("nickname"));
                                userInfo.setTccLoginName(obj.optString("tccLoginName"));
                                userInfo.setTccName(obj.optString("tccNickName"));
                                userInfo.setSex(obj.optInt("sex"));
                                userInfo.setUname(obj.optString("loginName"));
                                // The numeric user id stored here is the value later calls place
                                // in their userId parameters and queries.
                                userInfo.setUserId(obj.optInt("id"));
                                userInfo.setVedioReq(obj.optInt("isVideoCall"));
                                userInfo.setIs_householder(obj.optInt("isHouseholder"));//是否是业主
                                // getString and getBoolean, unlike the opt calls above, throw
                                // JSONException when name or aduit is missing. The catch then
                                // reports the generic failure, while the fields above have already
                                // been stored.
                                userInfo.setRealName(obj.getString("name"));//真实名字
                                userInfo.setAduit(obj.getBoolean("aduit"));

                                if (listener != null) {
                                    // Any earlier TCC session and AccountInfo are cleared before a
                                    // new TCC login is tried. This reset, like that login, runs
                                    // only when a listener is present.
                                    TCCSDKManager.getInstance().logOut();
                                    AccountInfo.setAccountInfoNull();

                                    String tccLoginName = userInfo.getTccLoginName();

                                    userInfo.isAduit();
                                    // The TCC login runs only when the server supplied a non-empty
                                    // tccLoginName, and it reuses the password the user just
                                    // entered.
                                    if (tccLoginName != null && tccLoginName.length() > 0) {
                                        TCCSDKManager.getInstance().login(MGGApplication.getInstance(), null, tccLoginName, pwd);
                                    }

                                    // Success is reported right after the TCC login call. Nothing
                                    // from that call is checked before this callback fires.
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, "登录成功");
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });

    }

    /**
     * 获取手机验证码
     */
    public void getSMSCode(String phone, int type,
                           final OnLoadDataListener<String> listener) {
        // Requests a verification code for a mobile number. type is passed through unchanged, and
        // no token is sent.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "verifyCode?mobile=" + phone + "&type=" + type;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("isSuccess").equals("true")) {
                        if (listener != null) {
                            // Success carries the data field as text, which is "" when it is
                            // absent.
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("data"));
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }


    /**
     * 注册
     */
    public void register(String phone, String code,
                         String communityHouseId,
                         final OnLoadDataListener<String> listener) {
        // Registers a mobile number with a code from getSMSCode and a community house id. On
        // success the listener gets fixed text, not the server's message.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "register";
        OkHttpUtils.post().url(url)
                .addParams("mobile", phone)
                .addParams("verifyCodes", code)
                .addParams("communityHouseId", communityHouseId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, "注册成功！");
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }


    /**
     * 获取我小区中的新闻
     */
    public void getNews(int page,
                        final OnLoadDataListener<ArrayList<NoticesBean>> listener) {
        // Loads one page of community notices for the user, with the fixed pagesize.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getCommunityNoticePage?userId="
                + UserInfo.getInstance().getUserId()
                + "&pageIndex=" + page
                + "&pageSize=" + pagesize;
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                // getJSONObject throws when data is missing, which routes that
                                // case to the generic failure. Items are mapped even when listener
                                // is null.
                                JSONObject dataObj = object.getJSONObject("data");
                                JSONArray arr = dataObj.optJSONArray("result");
                                ArrayList<NoticesBean> list = new ArrayList<NoticesBean>();
                                for (int i = 0; i < arr.length(); i++) {
                                    // getJSONObject also throws on an entry that is not an object,
                                    // so one such entry fails the whole page.
                                    JSONObject noticeObj = arr.getJSONObject(i);
                                    NoticesBean bean = new NoticesBean();

                                    bean.setId(noticeObj.optInt("id"));
                                    bean.setTitle(noticeObj.optString("title"));
                                    bean.setSignTime(noticeObj.optString("createTime"));
                                    bean.setImgUrl(noticeObj.optString("mainPicture"));
                                    bean.setContent(noticeObj.optString("content"));
                                    bean.setPlainContent(noticeObj.optString("plainContent"));
                                    bean.setFrom(noticeObj.optString("publishOrgName"));
                                    list.add(bean);
                                }

                                // Paging here uses the server's currentPageNo, not the requested
                                // page, so the decision follows whichever page the server says it
                                // returned.
                                int currentPage = dataObj.optInt("currentPageNo");
                                int countPage = dataObj.optInt("totalPageCount");

                                if (listener != null) {
                                    // onHasNext fires before onLoadRusultSuccess here, the reverse
                                    // of getLifeNews. A listener that resets paging state on
                                    // success sees the two calls in different orders for the two
                                    // feeds.
                                    listener.onHasNext(countPage > currentPage);
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            // This failure passes the exception's message instead of the generic
                            // text; getMessage may return null.
                            listener.onLoadRusultFailed(GETDATA_FAILED, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPWD(String phoneNum, String newPwd, String code,
                         final OnLoadDataListener<String> listener) {
        // Resets the password with the SMS code, which is sent under the key parameter. No token
        // header is sent.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "forgetPassword";
        OkHttpUtils.post().url(url)
                .addParams("mobile", phoneNum)
                .addParams("key", code)
                .addParams("password", newPwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 修改个人信息
     */
    public void setUserInfo(String nickName, String tccName, int gender,
                            final OnLoadDataListener<String> listener) {
        // Updates nickname, TCC nickname and gender on the server. UserInfo is left unchanged
        // here; in this class only login and uploadHeadIco write to it.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "modifyUserInfo";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("nickName", nickName)
                .addParams("tccNickName", tccName)
                .addParams("gender", gender + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 设置语音或视频呼叫
     */
    public void setVideoOrVoice(int isVideoCall,
                                final OnLoadDataListener<String> listener) {
        // Sends the video-call flag as its int text. UserInfo's value set at login from
        // isVideoCall is not updated by this call.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "isEnableVideo";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("isVideoCall", isVideoCall + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }


    /**
     * 下订单
     */
    public void createSFOrder(SFOrderBean sfOrderBean,
                              final OnLoadDataListener<String> listener) {
        // Places an order from an SFOrderBean's contact and address fields.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "createSFOrder";
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("contactName", sfOrderBean.getContactName())
                .addParams("contactMobile", sfOrderBean.getMobile() + "")
                .addParams("provinceName", sfOrderBean.getProvinceName())
                .addParams("cityName", sfOrderBean.getCityName())
                .addParams("countryName", sfOrderBean.getCountyName())
                .addParams("address", sfOrderBean.getAddress());

        // As in onPhoneRecharge, the user id is included only when it is not -1.
        if (UserInfo.getInstance().getUserId() != -1) {
            builder.addParams("userId", UserInfo.getInstance().getUserId() + "");
        }
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });

    }


    /**
     * 获取我的房屋
     */
    public void getMyHouse(OnLoadDataListener<ArrayList<CommunityHouseBean>> listener) {
        // Loads the user's own houses and related houses into one list, with own houses first.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "myCommunitis?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    ArrayList<CommunityHouseBean> list = new ArrayList<CommunityHouseBean>();
                                    // data holds two arrays. Items from both are mapped to the
                                    // same bean type and told apart by the myHouse flag set below.
                                    JSONObject houseObj = object.optJSONObject("data");
                                    JSONArray myHouses = houseObj.optJSONArray("myHouses");
                                    JSONArray relatedHouses = houseObj.optJSONArray("relatedHouses");
                                    UserInfo userInfo = UserInfo.getInstance();

                                    int myHousesSize = myHouses.length();
                                    if (myHouses != null && myHousesSize > 0) {
                                        for (int i = 0; i < myHousesSize; i++) {
                                            CommunityHouseBean bean = new CommunityHouseBean();
                                            JSONObject beanObj = myHouses.optJSONObject(i);
                                            bean.setId(beanObj.optInt("id"));
                                            bean.setName(beanObj.optString("communityName"));
                                            bean.setHouseName(beanObj.optString("address"));
                                            bean.setCommunityId(beanObj.optInt("communityId"));
                                            bean.setStatus(beanObj.optInt("aduitStatus"));
                                            // Only own houses copy mobile into tccLoginName;
                                            // related houses leave that field at the bean's
                                            // default.
                                            bean.setTccLoginName(beanObj.optString("mobile"));
                                            bean.setMyHouse(true);
                                            // The house whose id equals UserInfo's house id, the
                                            // value stored at login, is marked checked. If no id
                                            // matches, nothing is checked; if both arrays hold
                                            // that id, both entries are checked.
                                            if (userInfo.getHouseId() == bean.getId()) {
                                                bean.setCheck(true);
                                            }
                                            list.add(bean);
                                        }
                                    }
                                    int relatedHouseSize = relatedHouses.length();
                                    if (relatedHouses != null && relatedHouseSize > 0) {
                                        for (int i = 0; i < relatedHouseSize; i++) {
                                            CommunityHouseBean bean = new CommunityHouseBean();
                                            JSONObject beanObj = relatedHouses.optJSONObject(i);
                                            bean.setId(beanObj.optInt("id"));
                                            bean.setName(beanObj.optString("communityName"));
                                            bean.setHouseName(beanObj.optString("address"));
                                            bean.setCommunityId(beanObj.optInt("communityId"));
                                            bean.setStatus(beanObj.optInt("aduitStatus"));
                                            bean.setMyHouse(false);
                                            if (userInfo.getHouseId() == bean.getId()) {
                                                bean.setCheck(true);
                                            }
                                            list.add(bean);
                                        }
                                    }
                                    // For example, two own houses and one related house give a
                                    // three-item list whose first two entries have myHouse true.
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 删除房屋
     */
    public void deleteHouse(int houseId, final OnLoadDataListener<String> listener) {
        // Removes a house link with DELETE, passing the user id and userHouseId in the query.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "deleteUserHouse?userId=" + UserInfo.getInstance().getUserId() + "&userHouseId=" + houseId;
        OkHttpUtils.delete().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 添加小区
     */
    public void addHouse(String communityId, final OnLoadDataListener<String> listener) {
        // Adds a house to the user's account. The argument is sent as communityHouseId, the same
        // parameter register uses.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveCommunity";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("communityHouseId", communityId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 视频呼出msg
     */
    public void getCallOut(String message, final OnLoadDataListener<String> listener) {
        // Logs an outgoing video-call message for the current user. Like the two log calls below,
        // it sends no token header.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveUserVideoCallOutLog";
        OkHttpUtils.post().url(url)
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("message", message + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 视频呼入msg
     */
    public void getCallIn(String message, final OnLoadDataListener<String> listener) {
        // Logs an incoming video-call message. It matches getCallOut except for the endpoint.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveUserVideoCallInLog";
        OkHttpUtils.post().url(url)
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("message", message + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 开锁 记录
     */
    public void getOpenKey(String message, final OnLoadDataListener<String> listener) {
        // Logs an unlock event with its message, using the same form as the two call logs.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveUserUnLockLog";
        OkHttpUtils.post().url(url)
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("message", message + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }


    /**
     * 更换默认房屋
     */
    public void changeDefaultHouse(int houseId, final OnLoadDataListener<String> listener) {
        // Sets the user's default house on the server. UserInfo's house id, which getMyHouse uses
        // to mark the checked house, is not changed by this call.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "changeDefaultHouse";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("houseId", houseId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 检查升级
     *
     * @param listener
     */
    public void checkUpdate(final OnLoadDataListener<UpdataInfoApk> listener) {
        // Asks the update server for the newest version, which replies in a different format: an
        // int status, where 0 means success, and the details in data.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // The server root is read from the app.server.url system property, with a fixed default
        // used when it is unset. The upgrade path is appended in both cases.
        String url = System.getProperty("app.server.url", "http://update.example") + "/front/upgrade";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt returns 0 when status is missing, so a reply without a status takes
                    // the success branch.
                    int status = object.optInt("status");
                    if (status == 0) {
                        Gson gson = new Gson();
                        // optString gives data as JSON text even when it is an object. Gson then
                        // maps that text onto UpdataInfoApk by field name.
                        UpdataInfoApk updataInfoApk = gson.fromJson(object.optString("data"),
                                UpdataInfoApk.class);

                        if (listener != null) {
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, updataInfoApk);
                        }
                    } else {
                        if (listener != null) {
                            // On a non-zero status, the data field is used as the error message.
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("data"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }

    /**
     * 检查升级
     *
     * @param listener
     */
    public void checkUpdateOld(final OnLoadDataListener<UpdataInfoApkPhp> listener) {
        // Uses the same reply format as checkUpdate but a fixed address and the UpdataInfoApkPhp
        // bean, so the same reply shape maps into a different object.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // Unlike checkUpdate, this address cannot be changed through a system property.
        String url = "http://update.example/front/upgrade";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.optInt("status");
                    if (status == 0) {
                        Gson gson = new Gson();
                        UpdataInfoApkPhp updataInfoApk = gson.fromJson(object.optString("data"),
                                UpdataInfoApkPhp.class);

                        if (listener != null) {
                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, updataInfoApk);
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("data"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });
    }

    /**
     * 下载升级安装包
     *
     * @param listener
     */
    public void downLoadAPK(String url, final OnDownLoadListener listener) {
        // Downloads an installer and reports progress and the finished file through
        // OnDownLoadListener. That listener receives a code on failure but no message.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onFailed(NETWORK_EXCEPTION);
            }
            return;
        }

        // The target file name is fixed, so every download is written under the same name in
        // MGGConstants.CACHE_FILE.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(MGGConstants.CACHE_FILE,
                "MGG_APK_UPDATE.apk") {
            // Last percentage passed to the listener. It lives in this callback instance, so each
            // download starts again from 0.
            private int process = 0;

            @Override
            public void onResponse(File file) {
                listener.onSuccess(file);
            }

            @Override
            public void onError(Call call, Exception e) {
                listener.onFailed(GETDATA_FAILED);
            }

            @Override
            public void inProgress(float progress, long total) {
                // progress is a fraction, so 0.537 becomes 53 after the truncating cast.
                int pro = (int) (progress * 100);
                // Reports only after a move of at least two points. Starting from 0, a value of 1
                // is skipped, 2 is reported and stored, 3 is skipped and 4 is reported. This keeps
                // progress calls to about fifty per download.
                if (pro - process >= 2) {
                    process = pro;
                    listener.onProgress(pro);
                }
            }
        });
    }

    /**
     * 上传头像
     * bitmap
     */
    public void uploadHeadIco(final OnLoadDataListener<String> listener, File bitmap) {
        // Uploads a new avatar image as a form part named avatarFile. The listener comes first in
        // the argument order.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "modifyAvatar";
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addFile("avatarFile", bitmap.getName(), bitmap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    // The avatar address from data is stored in UserInfo before
                                    // the listener hears of success, and only inside the listener
                                    // check.
                                    UserInfo.getInstance().setAvatar(object.optString("data"));
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Passes the exception's message instead of the generic text.
                        listener.onLoadRusultFailed(GETDATA_FAILED, e.getMessage());
                    }
                });

    }

    /**
     * 修改密码
     */
    public void changePWD(int userId, String OldPWD, String newPWD,
                          final OnLoadDataListener<String> listener) {
        // Changes the password for the userId the caller supplies, not the one in UserInfo.
        // old_pwd carries the current password.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "modifyPassword";
        OkHttpUtils.post().url(url)
                .addParams("userId", userId + "")
                .addParams("old_pwd", OldPWD)
                .addParams("password", newPWD)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {

                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });

    }

    /**
     * 获取从家人列表
     */
    public void getHouseFamilies(final OnLoadDataListener<ArrayList<HouseFamily>> listener) {
        // Loads family members, grouped first by house and then by relation.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "getMyFamilies?userId=" + UserInfo.getInstance().getUserId();
        OkHttpUtils.get().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String isSuccess = object.optString("isSuccess");
                            // isSuccess is compared as text, so the same rule applies as
                            // elsewhere: a boolean true or the string "true" both succeed.
                            if (isSuccess.equals("true")) {
                                ArrayList<HouseFamily> list = new ArrayList<HouseFamily>();
                                JSONArray houses = object.optJSONArray("data");
                                for (int i = 0; i < houses.length(); i++) {
                                    HouseFamily house = new HouseFamily();

                                    JSONObject houseBean = houses.optJSONObject(i);
                                    String houseName = houseBean.optString("houseName");
                                    house.setHouseName(houseName);

                                    // The empty map is attached to the house before it is filled,
                                    // so the house sees every entry added below.
                                    HashMap<String, ArrayList<FamilyBean>> houseMap = new HashMap<String, ArrayList<FamilyBean>>();
                                    house.setFamilies(houseMap);

                                    JSONArray familyArr = houseBean.optJSONArray("userFamiliesDTOList");
                                    FamilyBean bean;
                                    for (int k = 0; k < familyArr.length(); k++) {
                                        JSONObject familyObj = familyArr.optJSONObject(k);

                                        bean = new FamilyBean();
                                        bean.setId(familyObj.optInt("id"));
                                        bean.setUserId(familyObj.optInt("houseId"));
                                        bean.setHouseName(houseName);
                                        bean.setHouseId(familyObj.optInt("communityHouseId"));
                                        bean.setFamilyName(familyObj.optString("familyName"));//家人联系人姓名
                                        bean.setFamilyPhone(familyObj.optString("familyPhone"));//家人联系人电话
                                        bean.setFamilyRelation(familyObj.optString("familyRelation"));//关系
                                        bean.setFamilyAuthStartDate(familyObj.optString("familyAuthStartDate"));//授权开始时间
                                        bean.setFamilyAuthEndDate(familyObj.optString("familyAuthEndDate"));//授权结束时间
                                        bean.setRemark(familyObj.optString("remark"));//备注信息
                                        bean.setAvatar(familyObj.optString("avatar"));//图片
                                        bean.setSex(familyObj.optInt("sex"));

                                        // Members are grouped by their relation text. Two members
                                        // with the same relation share one list in arrival order,
                                        // and a third with a different relation starts a new key;
                                        // HashMap keeps no order across keys.
                                        ArrayList<FamilyBean> families = houseMap.get(bean.getFamilyRelation());
                                        if (families == null) {
                                            families = new ArrayList<FamilyBean>();
                                            families.add(bean);
                                            houseMap.put(bean.getFamilyRelation(), families);
                                        } else {
                                            families.add(bean);
                                        }

                                    }
                                    // A house whose member array is empty is still listed, with an
                                    // empty map.
                                    list.add(house);
                                }

                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            // Transport errors here pass the exception's message, which may be
                            // null, instead of the generic text.
                            listener.onLoadRusultFailed(GETDATA_FAILED, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 添加修改家人信息
     */
    public void addUserSecondarys(FamilyBean secondary,
                                  final OnLoadDataListener<String> listener) {

        // Saves a family member from a FamilyBean. The bean's own id is sent as familyId, and the
        // user id comes from UserInfo.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "saveFamily";
        // Each + "" converts a value to text. A null from a getter is sent as the text null rather
        // than being left out, so an unset remark reaches the server as "null".
        OkHttpUtils.post().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .addParams("familyId", secondary.getId() + "")
                .addParams("userId", UserInfo.getInstance().getUserId() + "")
                .addParams("houseId", secondary.getHouseId() + "")
                .addParams("name", secondary.getFamilyName() + "")
                .addParams("mobile", secondary.getFamilyPhone() + "")
                .addParams("remark", secondary.getRemark() + "")
                .addParams("relation", secondary.getFamilyRelation() + "")
                .addParams("startTime", secondary.getFamilyAuthStartDate() + "")
                .addParams("endTime", secondary.getFamilyAuthEndDate() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }

                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });

    }

    /**
     * 删除从家人家人
     */
    public void deleteUserSecondarys(FamilyBean secondary,
                                     final OnLoadDataListener<String> listener) {
        // Removes a family member with DELETE. Only the bean's id is read, together with the
        // current user id.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        String url = MGGConstants.baseUrl1 + "deleteFamilyMember?userId=" + UserInfo.getInstance().getUserId()
                + "&familyId=" + secondary.getId();
        OkHttpUtils.delete().url(url)
                .addHeader(TOKEN, UserInfo.getInstance().getAccessToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        parserData(response);
                    }

                    private void parserData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("isSuccess").equals("true")) {
                                if (listener != null) {
                                    listener.onLoadRusultSuccess(GETDATA_SUCCESS, object.optString("errorMessage"));
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                        }
                    }
                });
    }

    /**
     * 获取首页菜单
     *
     * @param listener
     */

    public void getGongNengMuKuai(String city, final OnLoadDataListener<ArrayList<MainAppItem>> listener) {
        // Loads the home menu for a city name. No token header is sent.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            if (listener != null) {
                listener.onLoadRusultFailed(NETWORK_EXCEPTION, NETWORK_EXCEPTION_STR);
            }
            return;
        }
        // city is concatenated exactly as given, with no encoding applied here.
        String url = MGGConstants.baseUrl1 + "getAppIndexMenu?cityName=" + city;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                parserData(response);
            }

            private void parserData(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("isSuccess").equals("true")) {
                        if (listener != null) {
                            ArrayList<MainAppItem> list = new ArrayList<MainAppItem>();
                            JSONArray data = object.optJSONArray("data");

                            UserInfo.getInstance();

                            int myHousesSize = data.length();
                            if (data != null && myHousesSize > 0) {
                                for (int i = 0; i < myHousesSize; i++) {
                                    MainAppItem bean = new MainAppItem();
                                    JSONObject beanObj = data.optJSONObject(i);
                                    bean.setMenuName(beanObj.optString("menuName"));
                                    bean.setMenuCode(beanObj.optString("menuCode"));
                                    // img1Url and img2Url use getString, so a menu item missing
                                    // either key makes the whole list fail with the generic
                                    // message. Other missing fields simply default.
                                    bean.setImg1Url(beanObj.getString("img1Url"));
                                    bean.setImg2Url(beanObj.getString("img2Url"));
                                    bean.setJumpUrl(beanObj.optString("jumpUrl"));
                                    bean.setId(beanObj.optInt("id"));
                                    // isNeedLogin stays an int, and optInt also yields 0 when the
                                    // key is absent.
                                    bean.setIsNeedLogin(beanObj.optInt("isNeedLogin"));
                                    list.add(bean);
                                }
                            }


                            listener.onLoadRusultSuccess(GETDATA_SUCCESS, list);

                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadRusultFailed(GETDATA_FAILED, object.optString("errorMessage"));
                        }
                    }

                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (listener != null) {
                    listener.onLoadRusultFailed(GETDATA_FAILED, GETDATA_FAILED_STR);
                }
            }
        });

    }

    /**
     * 上报菜单访问统计，结果忽略
     */
    public void getMenuPv(int menuId) {
        // Fire-and-forget counter for one menu item. When offline nothing is sent, and the empty
        // callbacks mean no outcome ever reaches the caller.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            return;
        }
        String urlM = MGGConstants.baseUrl1 + "menuPV?menuId=" + menuId;

        // An empty callback is still supplied because execute takes one; it discards both the body
        // and any error.
        OkHttpUtils.get().url(urlM).build().execute(new StringCallback() {
            @Override
            public void onResponse(String s) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }


    /**
     * 上报banner访问统计，结果忽略
     */
    public void bannerVP(int bannerId) {
        // Same fire-and-forget pattern as getMenuPv, counting a view of one banner by bannerId.
        if (!NetWorkUtils.checkNetworkIsAvailable()) {
            return;
        }
        String urlb = MGGConstants.baseUrl1 + "bannerPV?bannerId=" + bannerId;
        // Results are discarded, so a failed count is neither retried nor reported.
        OkHttpUtils.get().url(urlb).build().execute(new StringCallback() {
            @Override
            public void onResponse(String s) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

}
