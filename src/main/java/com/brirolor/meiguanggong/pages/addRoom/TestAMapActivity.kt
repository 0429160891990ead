/*
 * Lets the user pick a community by tapping a marker on an AMap map or by typing a name into an
 * expandable search panel, then returns the pick to the calling page as a result. On start it
 * takes a one-shot location fix, asks AddRoomModel for communities near it, drops one marker per
 * community and moves the camera to the first. Typing in the big search box queries AddRoomModel
 * by name and refills the shared searchResults list that the recycler adapter displays. Both paths
 * open SelectCommunityDialog, whose confirmation sets RESULT_OK with the chosen details and
 * finishes. The map view's lifecycle calls are forwarded from the activity's own.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceCommunityData
import com.brirolor.meiguanggong.bean.UNServiceCommunityLocationData
import com.brirolor.meiguanggong.widgets.addRoom.SelectCommunityDialog
import com.un.base.ui.widget.utils.getStatusBarHeight
import com.un.base.utils.resString
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils

/**
 * Registered with the map in initMap, so marker taps arrive in onMarkerClick.
 */
class TestAMapActivity : BaseActivity(), AMap.OnMarkerClickListener {

    /**
     * Backs the recycler. The same list instance is handed to RVCommunityItemAdapter in initView,
     * so searchCommunity must refill it in place rather than reassign it.
     */
    private val searchResults = mutableListOf<UNServiceCommunityData>()
    /**
     * Last list delivered by CommunityLocationCallback; null until the first successful lookup.
     */
    private var communityLocations: List<UNServiceCommunityLocationData>? = null
    private lateinit var mapView: MapView
    private lateinit var map: AMap
    private lateinit var backImageView: ImageView
    private lateinit var searchView: View
    private lateinit var smallSearchView: View
    private lateinit var bigSearchBackView: View
    private lateinit var bigEditText: EditText
    private lateinit var bigRecycler: RecyclerView
    private lateinit var bigSearchView: View
    private var expandedHeight = 0  // 展开后的目标高度
    /**
     * Created in initView; searchCommunity notifies it after refilling searchResults.
     */
    private var communityAdapter: RVCommunityItemAdapter? = null

    private val animationDuration = 400L      // 动画时长 (毫秒)

    /**
     * 创建高度动画
     * @param aimView 目标视图
     * @param startHeight 起始高度
     * @param endHeight 结束高度
     * @param isExpand 是否展开（true 增加高度，false 减少高度）
     * @return ValueAnimator 高度动画对象
     */
    private fun createHeightAnimator(aimView: View, startHeight: Int, endHeight: Int, isExpand: Boolean): ValueAnimator {
        // 创建高度动画 (从 startHeight 到 endHeight)
        return ValueAnimator.ofInt(startHeight, endHeight).apply {
            // The view's height is read once when the animator is built, not on each frame, so
            // each frame sets the height to that base plus or minus the animated value. Example:
            // with a base of 222 px and expandedHeight 1778, expanding runs from 222 to 2000 px,
            // and collapsing from 2000 runs back down to 222.
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            // 获取目标视图的当前高度
            val currentHeight = aimView.height
            // 添加动画更新监听器
            addUpdateListener { animation ->
                // 获取动画更新的高度值
                val value = animation.animatedValue as Int
                // 获取目标视图的布局参数
                val params = aimView.layoutParams
                // 根据isExpand的值决定高度是增加还是减少
                if (isExpand) {
                    // 如果isExpand为true，则增加高度
                    params.height = currentHeight + value
                } else {
                    // 如果isExpand为false，则减少高度
                    params.height = currentHeight - value
                }
                // 设置目标视图的新高度
                aimView.layoutParams = params
            }
        }
    }

    /**
     * 创建透明度动画
     * @param aimView 目标视图
     * @param startAlpha 起始透明度
     * @param endAlpha 结束透明度
     * @return ValueAnimator 透明度动画对象
     */
    private fun createAlphaAnimator(aimView: View, startAlpha: Float, endAlpha: Float): ValueAnimator {
        // 创建透明度动画 (从 startAlpha 到 endAlpha)
        return ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            // Writes alpha straight to the view on each frame, with the same easing and 400 ms
            // length as the height animator, so the two stay in step inside an AnimatorSet.
            interpolator = AccelerateDecelerateInterpolator();duration =
                animationDuration;addUpdateListener { animation ->
                aimView.alpha = animation.animatedValue as Float
            }
        }
    }

    /**
     * Collapses the panel back to the small bar: searchView shrinks by expandedHeight from its
     * current height while the small bar fades in. The visibility swap happens only when the set
     * ends, so the big panel stays visible during the shrink.
     */
    private fun showSmallSearch() {
        val animatorSet = AnimatorSet().apply {
            // 高度收缩动画
            val heightAnimator = createHeightAnimator(searchView, 0, expandedHeight, false)
            // 透明度动画 (小搜索框: 0→1)
            val alphaAnimator1 = createAlphaAnimator(smallSearchView, 0f, 1f)
            // 并行执行动画
            playTogether(heightAnimator, alphaAnimator1)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The keyboard is dismissed here rather than at tap time. The big panel is set to
            // INVISIBLE rather than GONE, so it keeps its layout space.
            override fun onAnimationEnd(animation: Animator) {
                // 确保小搜索框最终可见度
                hideKeyboard()
                smallSearchView.visibility = View.VISIBLE
                // 隐藏大搜索框
                bigSearchView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * peekDecorView returns null when the window has no decor view yet. There is then no window
     * token to hide the keyboard from, so the call is skipped.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Starts the startup lookup. The loading indicator shown here is dismissed either on the
     * location-failure path below or by CommunityLocationCallback once the lookup answers.
     */
    private fun fetchCommunityLocation() {
        showLoading()
        location(object : LocationResultInterface {

            override fun locationResultCallback(longitude: Double, latitude: Double) {

                // -1.0 in either coordinate is the failure value that LocationListenerImpl sends
                // when the fix has a non-zero errorCode.
                if (longitude == -1.0 || latitude == -1.0) {
                    dismissLoading()
                    ToastUtil.show(this@TestAMapActivity, resString(R.string.location_failed))
                    return
                }

                // Longitude is passed before latitude; the answer goes to
                // CommunityLocationCallback, which adds the markers.
                AddRoomModel().getCommunityLocationByLatAndLon(
                    longitude,
                    latitude,
                    CommunityLocationCallback(this@TestAMapActivity)
                )
            }
        })
    }

    /**
     * Needs mapView already assigned by initView. It registers this activity as the marker click
     * listener, which is how taps reach onMarkerClick.
     */
    private fun initMap() {
        map = mapView.map

        // 创建自定义定位样式
        val locationStyle = MyLocationStyle().apply {
            // 设置定位蓝点的精度圆边框颜色
            strokeColor(resources.getColor(R.color.map_stroke_fill_color))
            // 设置定位蓝点的精度圆填充颜色
            radiusFillColor(resources.getColor(R.color.map_stroke_fill_color))
            // 设置定位模式
            myLocationType(1)
            // 设置定位间隔时间（毫秒）
            interval(2000)
        }

        map.setMyLocationStyle(locationStyle)
        map.uiSettings.isZoomControlsEnabled = false
        // 启用定位蓝点显示
        map.setMyLocationEnabled(true)
        // 标记点点击监听
        map.setOnMarkerClickListener(this)

        // 设置地图初始缩放级别（数值越大，级别越高（越放大））
        map.animateCamera(CameraUpdateFactory.zoomTo(17f))
    }

    /**
     * Mirror of showSmallSearch: searchView grows by expandedHeight while the small bar fades out.
     * Focus and the soft keyboard are requested only after the set ends, once bigSearchView is
     * visible.
     */
    private fun showBigSearch() {
        val animatorSet = AnimatorSet().apply {
            // 高度扩展动画
            val heightAnimator = createHeightAnimator(searchView, 0, expandedHeight, true)
            // 透明度动画 (小搜索框: 1→0)
            val alphaAnimator1 = createAlphaAnimator(smallSearchView, 1f, 0f)
            // 并行执行动画
            playTogether(heightAnimator, alphaAnimator1)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 确保大搜索框最终可见度
                smallSearchView.visibility = View.INVISIBLE
                bigSearchView.visibility = View.VISIBLE
                bigEditText.requestFocus()
                showSoftKeyboard(bigEditText)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }


    /**
     * Shared by marker taps and search-list taps. coName is handed to the dialog through
     * setSpecifyCommunity, while coInfo is kept in PopConfirmCallback and becomes the result only
     * if the user confirms.
     */
    private fun showSelectCommunityDialog(coName: String, coInfo: String) {
        val dialog = SelectCommunityDialog()
        dialog.confirmCoInterface = PopConfirmCallback(coInfo, this)
        dialog.setSpecifyCommunity(coName)
        dialog.show(supportFragmentManager, SelectCommunityDialog::class.simpleName)
    }


    /**
     * Called from showBigSearch after the EditText has requested focus, so the keyboard attaches
     * to it.
     */
    private fun showSoftKeyboard(editView: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editView, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Runs on every text change. An empty keyword returns before any request, so clearing the box
     * leaves the previous results listed.
     */
    private fun searchCommunity(keyword: String) {
        if (keyword.isEmpty()) return
        AddRoomModel().searchCommunityInfoByCoName(
            keyword,
            object : AddRoomModel.CommunityInfoInterface {

                override fun communityInfoCallback(
                    errorMsg: String?,
                    communityInfoList: MutableList<UNServiceCommunityData>?
                ) {
                    // An error message takes precedence, and the current results stay as they are.
                    if (errorMsg != null) {
                        ToastUtil.show(this@TestAMapActivity, errorMsg)
                        return
                    }

                    // A null list is ignored. A non-null one, even an empty one, replaces all
                    // results before the adapter is told to redraw.
                    communityInfoList?.let {
                        searchResults.clear()
                        for (data in it) {
                            searchResults.add(data)
                        }
                        communityAdapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun bindLayout() = R.layout.activity_test_a_map

    override fun initView() {
        // The !! makes a view id missing from activity_test_a_map fail here rather than at first
        // use.
        bigRecycler = findViewById<RecyclerView>(R.id.map_big_recycler)!!
        bigEditText = findViewById<EditText>(R.id.map_big_edit)!!
        smallSearchView = findViewById<View>(R.id.map_small_search)!!
        bigSearchBackView = findViewById<View>(R.id.map_big_search_back)!!
        searchView = findViewById<View>(R.id.map_search)!!
        bigSearchView = findViewById<View>(R.id.map_big_search)!!
        backImageView = findViewById<ImageView>(R.id.backImg)!!
        mapView = findViewById<MapView>(R.id.mapView)!!

        // The cast requires backImg's parent to be a RelativeLayout; the top margin places the
        // back button below the status bar.
        val params = backImageView.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = getStatusBarHeight(this)
        backImageView.layoutParams = params

        backImageView.onClick {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        bigRecycler.layoutManager = layoutManager
        bigRecycler.addItemDecoration(CommunityItemDecoration())

        // The adapter keeps a reference to searchResults, which searchCommunity later refills.
        communityAdapter = RVCommunityItemAdapter(this, searchResults)
        communityAdapter!!.clickCommunityInterface = object :
            RVCommunityItemAdapter.ClickCommunityInterface {
            // Closes the keyboard first, then opens the confirmation dialog for the tapped row.
            override fun selectCommunity(coName: String, coInfo: String) {
                hideKeyboard()
                showSelectCommunityDialog(coName, coInfo)
            }
        }
        bigRecycler.adapter = communityAdapter

    }

    /**
     * Uses bigEditText, the map and the search views, so it depends on initView having assigned
     * them.
     */
    override fun initData() {
        // 添加搜索文本变化监听
        bigEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit, including each typed character, starts a new name search with the whole
            // current text.
            override fun afterTextChanged(s: Editable?) {
                searchCommunity(s.toString())
            }
        })

        initMap()

        fetchCommunityLocation()
        // Distance the panel travels: screen height minus 74 dp converted to pixels. Example: a
        // 2000 px tall screen at density 3 gives 2000 − 222 = 1778.
        expandedHeight =
            (resources.displayMetrics.heightPixels - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                74f,
                resources.displayMetrics
            )).toInt();
        // These taps toggle the panel; expandedHeight is set just above, before either listener
        // can fire.
        smallSearchView.setOnClickListener {
            XLogUtils.e("===map_small_search===");
            showBigSearch()
        }; bigSearchBackView.setOnClickListener {
            XLogUtils.e("===map_big_search_back===");
            showSmallSearch()
        }
    }

    /**
     * mapView is lateinit, so this line throws unless initView has assigned it before this line
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
    }

    override fun intentData() {
    }

    /**
     * Each call builds a new client for a single high-accuracy fix. The listener, set after
     * startLocation, stops the client on the first result and reports that result to callback.
     */
    fun location(callback: LocationResultInterface) {
        val locationClient = AMapLocationClient(this)
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.isOnceLocationLatest = true
        locationClient.setLocationOption(locationOption)
        locationClient.startLocation()
        locationClient.setLocationListener(LocationListenerImpl(callback, locationClient))
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()

    }

    /**
     * The title is the community name, and the snippet holds the comma-joined details written by
     * CommunityLocationCallback. Returning false leaves the click unconsumed, so the map's own
     * marker handling still runs.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        XLogUtils.d("title=${marker.title};snippet=${marker.snippet}")
        showSelectCommunityDialog(marker.title, marker.snippet)
        return false
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Saves the map view's state into outState alongside the activity's.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView.onSaveInstanceState(outState)
    }

    /** 定位结果监听器 */
    private class LocationListenerImpl(private val callback: LocationResultInterface, private val locationClient: AMapLocationClient) : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation) {
            // A fix with errorCode 0 passes its coordinates to the callback; any other result
            // passes -1.0 for both. The client is stopped either way, even if the callback throws.
            if (location.errorCode == 0) {
                try {
                    XLogUtils.e("====location====");
                    val longitude = location.longitude
                    val latitude = location.latitude
                    callback.locationResultCallback(longitude, latitude)
                } finally {
                    locationClient.stopLocation()
                }
            } else {
                locationClient.stopLocation()
                callback.locationResultCallback(-1.0, -1.0)
            }
        }
    }

    /**
     * Receives longitude before latitude; both are -1.0 when the fix failed.
     */
    interface LocationResultInterface {
        fun locationResultCallback(longitude: Double, latitude: Double)
    }

    /** Puts the communities found near the fix on the map as markers the user can pick. */
    private class CommunityLocationCallback(private val activity: TestAMapActivity) :
        AddRoomModel.CommunityLocationInterface {
        override fun communityLocationCallback(
            errorMsg: String?,
            communityLocationList: MutableList<UNServiceCommunityLocationData>?
        ) {
            activity.dismissLoading()
            if (errorMsg != null) {
                ToastUtil.show(activity, errorMsg)
                return
            }
            // Markers from earlier calls are not removed here; each call only adds markers.
            activity.communityLocations = communityLocationList
            communityLocationList?.forEach {
                val position = LatLng(it.coLat, it.coLng)
                // The snippet joins areaId, areaName, coId and coName with commas, so areaId 12,
                // areaName A, coId 7, coName B gives 12,A,7,B, which a marker tap later passes on
                // as coInfo. LatLng takes latitude first.
                activity.map.addMarker(
                    MarkerOptions().position(position).title(it.coName)
                        .snippet("${it.areaId},${it.areaName},${it.coId},${it.coName}")
                )
            }
            // Only the first community recentres the camera; an empty or null list leaves it where
            // initMap put it.
            communityLocationList?.firstOrNull()?.let {
                activity.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.coLat, it.coLng)))
            }
        }
    }

    /** Hands the confirmed community back to the page that opened the map. */
    private class PopConfirmCallback(private val coInfo: String, private val activity: TestAMapActivity) :
        SelectCommunityDialog.ConfirmCoInterface {
        override fun confirmCommunity() {
            // The extra key is snippet for both pick paths, and its value is the coInfo given to
            // showSelectCommunityDialog.
            activity.setResult(RESULT_OK, Intent().putExtra("snippet", coInfo))
            activity.finish()
        }
    }

}
