/*
 * The home screen shows the user's rooms as pages of a vertical, looping ViewPager2 and picks each
 * page's fragment from the room's status. Around the pager it shows the header, banners, a
 * scrolling strip, red dots and family avatars. initView registers with EventBus, requests data
 * from HomeTwoViewModel and wires the observers. Each mianRoomData emission builds a fresh pager
 * adapter and jumps to the last used room. Selecting a page sets mainRoom, tells the view model to
 * change room, refreshes the header through updateRoomUi and schedules the swipe hint. Virtual
 * pager positions map to room indexes by position % room count, and page fragments live in
 * childFragmentManager under tags built from that index.
 */
package com.brirolor.meiguanggong.pages.main2

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TableLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getFristEquipmentItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.databinding.FragmentNewHomeOneBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.pages.main2.frag.WaitInstallFragment
import com.brirolor.meiguanggong.pages.main2.scanResult.CustomScanMultiActivity
import com.brirolor.meiguanggong.pages.main2.selectRoom.SelectRoomDialog
import com.brirolor.meiguanggong.pages.main2.spread.AutoVerticalScrollView
import com.brirolor.meiguanggong.pages.main2.spread.ExtensionData
import com.brirolor.meiguanggong.pages.newguiding.CurrentUseGuidingActivity
import com.brirolor.meiguanggong.pages.notificationMVVM.NotificationMvvmMainActivity
import com.brirolor.meiguanggong.pages.roomSetting.RoomSettingActivity
import com.brirolor.meiguanggong.pages.self.sideSlip.SideSlipActivity
import com.brirolor.meiguanggong.util.DialogShowUtil
import com.brirolor.meiguanggong.util.badge.BadgeUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.un.advertisement.AdChannel
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.RouteUtil
import com.un.base.oneProjectSetTip.OneProjectSetTipDialog
import com.un.base.oneProjectSetTip.checkPermissionSwitch
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.umeng.UmengUitl
import com.un.base.utils.LocationUtil
import com.un.mall.ui.adapter.banner.BannerImageAdapter
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.startActivityIntent
import com.un.mvvm.ui.util.onClick
import com.un.utils_.AppUtil
import com.un.utils_.PhoneModelUtil
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonString
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * File-level index of the item in a room page's animationGroup list that scheduleSwipeGuide points
 * the hint at; this file only reads it.
 */
var midAnimationPosition = 0
/**
 * File-level flag that holds the last value passed to onHiddenChanged.
 */
var homeIsHidden = false

class NewHomeOneFragment : BaseFragment<FragmentNewHomeOneBinding>() {

    val tabViewModelLazy by lazy { viewModelProvider.get(TabViewModel::class.java) }
    val homeViewModel by lazy { viewModelProvider.get(HomeTwoViewModel::class.java) }

    override fun setLayoutId() = R.layout.fragment_new_home_one
    /**
     * Set from the shown room's rCoId by updateRoomUi and passed to SelectRoomDialog.
     */
    var communityId: String? = null

    /**
     * Room of the currently selected pager page; it stays null until the first onPageSelected.
     */
    var mainRoom: MainRoomModel? = null

    /**
     * Latest Banner built by observeBanners. onPause stops it and onResume restarts it.
     */
    var banner: Banner? = null

    /**
     * Last swipe hint dialog; showSwipeRoomDialog checks it so that hints do not stack.
     */
    var swipeRoomDialog: SwipeSwitchRoomDialog? = null


    override fun initData() {

        // The open-door-count tip is only watched for a logged-in user.
        if (loginConfig.login) {
            observeOpenDoorCount()
        }

        UserHouseDetailCache.instance
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing. onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        homeViewModel.registerApp()
        checkUserGuiding()
        requestHomeData()
        setupClickListeners()
        initUiObservers()

        ui.vpRoom.orientation = ViewPager2.ORIENTATION_VERTICAL
        // 通过反射关闭 ViewPager2 内部 LayoutManager 的预取
        val lmField = ui.vpRoom.javaClass.getDeclaredField("mLayoutManager")
        lmField.isAccessible = true
        val mLayoutManager = lmField.get(ui.vpRoom) as RecyclerView.LayoutManager

        // With prefetch off, the internal RecyclerView does not bind upcoming pages early during a
        // scroll, so room fragments are not created ahead by prefetch.
        mLayoutManager.isItemPrefetchEnabled = false
        ui.vpRoom.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Needs a non-empty roomList, because a size of 0 would make the modulo below
                // throw. Example: with 4 rooms, position 1073741822 maps to room index 2.
                var size = homeViewModel.roomList.size

                val currentPageRoom = homeViewModel.roomList[(position % size)]
                mainRoom = currentPageRoom

                // The second argument is true for statuses 4 and 5, the same statuses that get
                // HouseAuthorizationFragment in createFragment.
                homeViewModel.changeRoom(
                    mainRoom?.id!!,
                    mainRoom?.status == 4 || mainRoom?.status == 5
                )
                val currentPageName = mainRoom?.name ?: null
                XLogUtils.i("onPageSelected: $currentPageName", TAG)

                updateRoomUi()
                // Passes the real room index, which is also the item id that the page fragment is
                // tagged with.
                scheduleSwipeGuide(position % size)
            }
        })
        // The scan button follows the cached QR-scan flag each time home data is refreshed.
        homeViewModel.refreshHomeData.observe(this) {
            if (UserHouseDetailCache.instance.getQRCodeScanEnable) {
                ui.homeScan.visibility = View.VISIBLE
            } else {
                ui.homeScan.visibility = View.GONE
            }
        }
        homeViewModel.mianRoomData.observe(this) {
            // With no rooms, the pager is hidden and AddHouseFragment is placed in fl_container
            // through the parent fragment manager. commitAllowingStateLoss avoids the exception a
            // plain commit throws once state has been saved.
            if (it.isNullOrEmpty()) {
                ui.isHasRoom = false
                ui.familyCount = 0
                ui.vpRoom.visibility = View.GONE
                ui.flContainer.visibility = View.VISIBLE
                //显示增加房间界面
                val transaction = parentFragmentManager.beginTransaction()
                transaction.replace(R.id.fl_container, AddHouseFragment.newInstance())
                transaction.commitAllowingStateLoss()
                return@observe
            }
            ui.isHasRoom = true
            ui.vpRoom.visibility = View.VISIBLE
            ui.flContainer.visibility = View.GONE
            // A new adapter is built on each emission. FragmentStateAdapter(this) hosts the pages
            // in this fragment's childFragmentManager.
            ui.vpRoom.adapter = object : FragmentStateAdapter(this) {

                // Room count captured when the adapter is built. Later changes to roomList reach
                // the pager only through the next emission's new adapter.
                val size = homeViewModel.roomList.size

                // Accepts exactly the ids getItemId can return, 0 until size, so
                // FragmentStateAdapter keeps restored fragments whose id is still a valid room
                // index.
                override fun containsItem(itemId: Long): Boolean {
                    return itemId >= 0 && itemId < size
                }

                override fun getItemCount(): Int {
                    // One room gives a single page. More rooms give Int.MAX_VALUE pages, so the
                    // user can keep scrolling in both directions from a start near the middle.
                    return if (size == 1) {
                        1
                    } else {
                        MAX_VALUE
                    }
                }

                override fun createFragment(position: Int): Fragment {
                    // Folds the virtual position back onto a room index; for example, with 4
                    // rooms, 1073741825 % 4 = 1.
                    val pos = position % size
                    val model = homeViewModel.roomList[pos]
                    if (model.room == null) {
                        XLogUtils.i("createFragment: 房间为null,直接返回空界面", this@NewHomeOneFragment.TAG)
                        return Fragment()
                    }
                    if (model.status == 0) {
                        XLogUtils.i("createFragment: 房间状态 ${model.status},等待安装", this@NewHomeOneFragment.TAG)
                        return WaitInstallFragment()
                    } else if (model.status == 4 || model.status == 5) {
                        XLogUtils.i("createFragment: 状态为审核状态,显示审核界面 ${model.id}", this@NewHomeOneFragment.TAG)
                        // Statuses 4 and 5 require verifyInfo to be set; a null one throws here.
                        return HouseAuthorizationFragment.newInstance(model.verifyInfo!!)
                    } else {
                        //找到一体机
                        val ronotifType = model.room!!.equipmentTypeList?.getOrNull(0)?.type
                        return NewUnitMachineFragment.newInstance(
                            if (model.room!!.equipmentTypeList != null) ArrayList(model.room!!.equipmentTypeList!!) else null,
                            model.room!!, homeViewModel.getPwdLength(), homeViewModel.homeIconData,
                            ronotifType
                        )
                    }
                }

                override fun getItemId(position: Int): Long {
                    // Pages with the same room index share one id, so FragmentStateAdapter treats
                    // them as one fragment, tagged "f" + id.
                    return (position % size).toLong()
                }
            }

            // 取靠近中间且能被房间数整除的位置作为起点，实现上下循环滑动
            val allDataList = homeViewModel.roomList
            // Largest multiple of the room count not above Int.MAX_VALUE / 2, so mPos % size is 0.
            // Example: 1073741823 with 4 rooms gives 1073741823 - 3 = 1073741820, and room 2 then
            // starts at 1073741822.
            val mPos = MAX_VALUE / 2 - MAX_VALUE / 2 % allDataList.size
            var initPos = 0
            allDataList.forEachIndexed { index, roomModel ->
                if (roomModel.id == userConfig.lastUseRoomId) {
                    initPos = index + mPos
                }
            }

            // When no room matches the last used id and there are several rooms, the pager starts
            // at room 0 in the middle. With one room, a match still gives a large initPos, and
            // setCurrentItem clamps it to the single page.
            if (initPos == 0 && homeViewModel.roomList.size > 1) {
                initPos = mPos
            }
            try {
                // Jumps without animation, then smooth-scrolls the internal RecyclerView reached
                // by reflection. If the field lookup or the cast fails, the catch falls back to an
                // animated setCurrentItem.
                ui.vpRoom.setCurrentItem(initPos, false)

                val recyclerViewField = ui.vpRoom.javaClass.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val mRecyclerView = recyclerViewField.get(ui.vpRoom) as RecyclerView
                mRecyclerView.smoothScrollToPosition(initPos)
            } catch (ex: Exception) {
                ui.vpRoom.setCurrentItem(initPos, true)
            }

        }

    }

    override fun onDestroyView() {
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Events are delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: StringEvent) {
        when (event.type) {
            // The main-UI and family refreshes reload the room data; the red-dot one only
            // re-evaluates the red dots.
            StringEvent.StringEventType.Refresh_MainUI -> homeViewModel.requestData()
            StringEvent.StringEventType.Family_Number_RoomId -> homeViewModel.requestData()
            StringEvent.StringEventType.Refresh_RedDot_DB -> refreshRedDots()
        }
    }

    @ExperimentalCoroutinesApi
    fun observeBanners() {
        // Local to this call, so only the first banner list is shown at once. Later lists wait one
        // second, and mapLatest cancels a waiting list when a newer one arrives, so a burst of
        // updates shows only the last list.
        var first = true
        homeViewModel.banner.asFlow().mapLatest {
            if (first) {
                first = false
            } else {
                delay(1000)
            }
            it
        }.asLiveData().observe(this) {
            // Each list rebuilds the Banner from scratch inside homeBanner and replaces the banner
            // field, so pause and resume act on the newest one.
            ui.homeBanner.removeAllViews()
            val banner = Banner(requireContext())
            ui.homeBanner.addView(
                banner,
                TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT)
            )
            banner.setIndicator(IndicatorView(requireContext()))
            // Gets at least 1 even for an empty list; the ViewPager2 limit is then set again to
            // size + 1 further down.
            banner.setOffscreenPageLimit(it.size.coerceAtLeast(1))
            banner.setAdapter(
                BannerImageAdapter(
                    it, requireActivity(), lifecycle, AdChannel.HOME, { bannerData, position ->
                        bannerData.relText?.let { url ->
                            if (url.isNotEmpty()) {
                                // Opens the link only when relText is non-empty; the click is
                                // tracked either way.
                                ChiTuMaWebViewActivity.start(bannerData.relText!!, "", true, requireContext())
                            }
                        }
                        trackBannerClick(position)
                    },
                )
            )
            banner.viewPager2.offscreenPageLimit = it.size + 1
            this.banner = banner
        }
    }

    /**
     * 记录首页顶部banner点击位置
     * @param position banner当前点击位置
     */
    fun trackBannerClick(position: Int) {
        // Only positions 0 to 5 send an event; later positions are ignored.
        when (position) {
            0 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner1_event") }
            }

            1 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner2_event") }
            }

            2 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner3_event") }
            }

            3 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner4_event") }
            }

            4 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner5_event") }
            }

            5 -> {
                context?.let { UmengUitl.onClickEvent(it, "un_home_banner6_event") }
            }
            else -> {}
        }
    }

    fun showSelectRoomDialog() {
        ui.setIsSelectingRoom(true)
        // The dialog fills the space from the bottom of the room info row to the bottom of the
        // screen; without an activity, no dialog is shown.
        val height = activity?.windowManager?.defaultDisplay?.height
        val top = (ui.layoutHomeInfoRoom.height + ui.layoutHomeInfoRoom.y).toInt()
        height?.run {
            val selectRoomDialog = SelectRoomDialog()
            selectRoomDialog.show(
                parentFragmentManager,
                height - top,
                communityId,
                mainRoom?.id,
                object : SelectRoomDialog.SelectListener {
                    override fun onSelect(id: String, isVerify: Boolean) {
                        homeViewModel.changeRoom(id, isVerify)

                        var index = 0
                        // Uses the same middle start as the initial jump. If no room has the id,
                        // index stays 0.
                        val pos = MAX_VALUE / 2 - MAX_VALUE / 2 % homeViewModel.roomList.size
                        homeViewModel.roomList.forEachIndexed { i, model ->
                            if (model.id == id){
                                index = pos + i
                            }
                        }
                        ui.vpRoom.setCurrentItem(index, false)
                    }
                    override fun onDismiss() {
                        ui.setIsSelectingRoom(false)
                    }
                })
        }
    }

    fun setAddressAndRoom(address: String?, roomName: String?) {
        ui.address = address
        ui.roomName = roomName
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stored in the file-level homeIsHidden flag.
        homeIsHidden = hidden
        XLogUtils.i("homeIsHidden = $homeIsHidden")
    }

    override fun onPause() {
        super.onPause()
        // Flipping and banner turning run only while the fragment is resumed; the banner is null
        // until observeBanners has built one.
        ui.autoScrollView?.stopFlipping()
        banner?.stopTurning()
    }

    override fun onResume() {
        super.onResume()
        ui.autoScrollView?.startFlipping()
        banner?.startTurning()
    }

    fun updateBannerVisibility() {
        // Users flagged as above sixty do not see the banner.
        if (userConfig.ageAboveSixty) {
            ui.homeBanner.visibility = View.GONE
        } else {
            ui.homeBanner.visibility = View.VISIBLE
        }
    }

    fun showAutoScrollSpread() {
        // Shared by the click listener and the observer. The observer replaces its contents in
        // place, so click positions index the current items.
        val dataList = ArrayList<ExtensionData>()

        ui.autoScrollView.setOnItemClickListener(object :
            AutoVerticalScrollView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                dataList[position].run {
                    val extensionData = RouteUtil.RouteData(
                        iconType = jumpType,
                        url = jumpUrl,
                        appId = appId,
                        pagePath = pagePath,
                        nativePage = nativePage
                    )
                    RouteUtil.route(parentFragmentManager, extensionData)
                }
            }
        })

        homeViewModel.extensionDataLiveData?.observe(this) {
            dataList.clear()
            dataList.addAll(it)

            ui.autoScrollView.setViews(dataList)
        }
        // A missing location sends the text "null" for each coordinate.
        LocationUtil().start(requireActivity(), false).observe(this) { location ->
            homeViewModel.extensionWeather(location?.longitude?.toString()
                ?: "null", location?.latitude?.toString() ?: "null")
        }
    }

    fun updateRoomUi() {
        val room = mainRoom?.room
        // layAddRoom starts hidden. It is shown when the type list has coDoor plus at least one
        // more entry, or has entries none of which is coDoor. For example, [coDoor] keeps it
        // hidden, while [coDoor, x] and [x] show it.
        ui.layAddRoom.setVisibility(View.GONE)
        ui.flContainer.setVisibility(View.GONE)

        room?.let {
            var isHaveDoor = false
            val equipmentTypeList = it.equipmentTypeList
            if (!equipmentTypeList.isNullOrEmpty()) {
                for (equipmentType in equipmentTypeList) {
                    if (equipmentType.type == "coDoor") {
                        isHaveDoor = true
                    }
                }
                if (isHaveDoor && equipmentTypeList.size > 1) {
                    ui.layAddRoom.setVisibility(View.VISIBLE)
                } else if (!isHaveDoor && equipmentTypeList.size > 0) {
                    ui.layAddRoom.setVisibility(View.VISIBLE)
                }
            }
        }

        // These flags are set even when mainRoom or its room is null.
        userConfig.hasRoom = true
        ui.isHasRoom = true
        ui.isHadMachine = true

        communityId = room?.rCoId
        // String concatenation turns a null part into the text "null" inside the address.
        room?.rName?.let { rNAme ->

            setAddressAndRoom(
                ("" + room.cityName + room.areaName + room.communityName + room.csFullName),
                rNAme
            )
        }

        val familyList = room?.houses
        updateFamilyViews(familyList)

        val eTypeList = room?.equipmentTypeList
        // A room without equipment types shows WaitInstallFragment; commitNow applies the
        // replacement before returning.
        if (eTypeList.isNullOrEmpty()) {
            //没有一体机使用界面
            ui.isHasRoom = true
            ui.isHadMachine = false
            ui.familyCount = 0
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, WaitInstallFragment())
            transaction.commitNowAllowingStateLoss()
            return
        }
    }

    fun refreshRedDots() {
        val colSysRedDotCount = tempAppConfig.colSysRedDotCount
        val doorRedDotCount = tempAppConfig.doorRedDotCount
        // The dot shows if either count is positive. The launcher badge is set only for one
        // manufacturer, and only with the colSys count.
        if (colSysRedDotCount > 0 || doorRedDotCount > 0) {
            ui.redDotView.setVisibility(View.VISIBLE)
        } else {
            ui.redDotView.setVisibility(View.GONE)
        }
        val manufacturer = PhoneModelUtil.manufacturer
        if (manufacturer.lowercase(Locale.ROOT) == "huawei") {
            BadgeUtils.setCount(colSysRedDotCount, context)
        }
    }

    fun scheduleSwipeGuide(realPosition: Int) {
        // Posted 10 ms later so the selected page's fragment and views can exist before the
        // lookup.
        ui.vpRoom.postDelayed({
            var currView: View? = null
            try {
                // FragmentStateAdapter tags page fragments "f" + item id, and item ids are room
                // indexes, so this finds the selected room's page in childFragmentManager.
                val currFragment = childFragmentManager.findFragmentByTag("f" + realPosition)
                if (currFragment is NewUnitMachineFragment) {
                    currView = currFragment.view
                        ?.findViewById<RecyclerView>(R.id.animationGroup)
                        ?.let {
                            it.layoutManager?.findViewByPosition(midAnimationPosition)
                        }
                } else if (currFragment is WaitInstallFragment) {
                    currView = currFragment.view?.findViewById(R.id.imgWaitInstall)
                } else {
                    XLogUtils.i("onPageSelected: 当前fragment没有圆形视图,不进行镂空view展示", TAG)
                }
            } catch (e: Exception) {
                XLogUtils.i("没有获取到当前视图用于上下滑动引导弹框", TAG)
            }
            // The hint needs the user setting on and at least two rooms, since a single room
            // cannot be swiped to another.
            if (userConfig.swipeSwitchRoomHint && homeViewModel.roomList.size > 1) {
                if (currView != null) {
                    // Re-shows the hint with the new bounds whenever the target view is laid out
                    // again.
                    currView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                        showSwipeRoomDialog(v)
                    }
                    showSwipeRoomDialog(currView)
                } else {
                    XLogUtils.i("onPageSelected: currView = null 不进行弹框", TAG)
                }
            }
        }, 10)
    }

    fun checkUserGuiding() {
        // The first branch needs both the version check and localUserGuiding. It also clears
        // newUserGuiding, so the second branch cannot open the guide a second time in the same
        // call.
        if (AppUtil.checkApkVersion(
                requireContext(),
                requireContext().packageName,
                530
            ) && appConfig.localUserGuiding
        ) {
            appConfig.newUserGuiding = false
            appConfig.localUserGuiding = false
            startActivity(Intent(requireContext(), CurrentUseGuidingActivity::class.java))
        }

        if (appConfig.newUserGuiding) {
            appConfig.newUserGuiding = false
            startActivity(Intent(requireContext(), CurrentUseGuidingActivity::class.java))
        }
    }

    companion object {
        /**
         * Virtual page count for the looping pager.
         */
        const val MAX_VALUE = Int.MAX_VALUE
    }

    fun showSwipeRoomDialog(currView: View) {
        val rect = Rect()
        // These starting values are overwritten by getLocationOnScreen.
        val location = intArrayOf(2, 0)
        currView.getLocationOnScreen(location)
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + currView.width
        rect.bottom = rect.top + currView.height
        // A previous dialog that is not yet added blocks a new one. An added one is dismissed and
        // replaced by one built for the new rectangle.
        if (swipeRoomDialog != null) {
            if (!swipeRoomDialog!!.isAdded) {
                return
            } else {
                swipeRoomDialog?.dismiss()
            }
        }
        swipeRoomDialog = SwipeSwitchRoomDialog.create(rect)
        XLogUtils.i("onPageSelected: 获取到的矩形 " + rect.toJsonString(), TAG)
        DialogShowUtil.getInstance().showDialog(swipeRoomDialog, childFragmentManager)
    }

    /**
     * Fires the four home requests. Their results arrive through the view model LiveData that this
     * fragment observes.
     */
    fun requestHomeData() {
        homeViewModel.requestHomeIconData()
        homeViewModel.requestData()
        homeViewModel.fetchRedDot()
        homeViewModel.getBannerData()
    }

    fun openRoomSetting() {
        // Needs a selected room with both coId and id, plus a cached room item; otherwise the
        // click does nothing.
        if (mainRoom == null || mainRoom?.coId.isNullOrEmpty() || mainRoom?.id.isNullOrEmpty()) {
            return;
        }
        val coId = mainRoom!!.coId!!
        val id = mainRoom!!.id!!
        val eItem = UserHouseDetailCache.instance.getFristEquipmentItem(coId, id)
        val room = UserHouseDetailCache.instance.getRoomItem(id)
        if (room == null) {
            return;
        }
        val equipment = UNAccessEquipment()
        // Falls back to a fixed generation string when the first equipment item is missing or has
        // no generation.
        if (eItem != null && !eItem.equipGeneration.isNullOrEmpty()) {
            equipment.equipGeneration = eItem.equipGeneration
        } else {
            equipment.equipGeneration = "TC-U9D-LK-A33"
        }

        // Only the room, equipment and isWiseCol fields of RoomMachine are filled for the settings
        // screen.
        val roomMachine = RoomMachine()
        roomMachine.equipmentItem = equipment
        roomMachine.roomItem = room
        roomMachine.isWiseCol = mainRoom?.isWiseCol ?: false
        startActivity(RoomSettingActivity::class.java, roomMachine)
    }

    fun setupClickListeners() {
        ui.layAddRoom.onClick {
            openRoomSetting()
        }

        ui.noticeFrame.onClick {
            val activity = this.activity ?: return@onClick
            val intent = Intent(activity, NotificationMvvmMainActivity::class.java)
            startActivity(intent)
            this.context?.let { ctx -> UmengUitl.onClickEvent(ctx, "un_home_message_event") }
        }

        // Three header views open the same room picker.
        ui.layoutHomeInfoRoom.onClick {
            showSelectRoomDialog()
        }
        ui.homeInfoImg.onClick {
            showSelectRoomDialog()
        }
        ui.homeInfoAddressho.onClick {
            showSelectRoomDialog()
        }
        ui.homeScan.onClick {
            val activity = this.activity ?: return@onClick
            startActivity(CustomScanMultiActivity::class.java)
        }
    }

    fun initUiObservers() {
        showAutoScrollSpread()
        updateBannerVisibility()
        observeNotificationUpdate()
        setupUserHeader()
        observeBanners()
    }

    fun setupUserHeader() {
        // The avatar is drawn as a circle and falls back to the default icon on a load error; an
        // empty value leaves the previous image.
        userConfig.userAvatarLiveData().observe(this) {
            if (!it.isNullOrEmpty()) {
                Glide.with(UnApplication.context)
                    .load(it)
                    .error(R.drawable.mine_mgg_icon)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ui.homeHeadImg)
                ui.headImg = it
            }
        }

        // Header text priority is nickname, then mobile, then user name, then empty.
        if (!userConfig.userNick.isNullOrEmpty()) {
            ui.headText = userConfig.userNick
        } else if (!userConfig.mobile.isNullOrEmpty()) {
            ui.headText = userConfig.mobile
        } else if (!userConfig.userName.isNullOrEmpty()) {
            ui.headText = userConfig.userName
        } else {
            ui.headText = ""
        }
        // Later nickname changes fall back to the mobile number, not to the user name.
        userConfig.userNickLiveData().observe(this) {
            if (!it.isNullOrEmpty()) {
                ui.headText = it
            } else {
                ui.headText = userConfig.mobile
            }
        }
        ui.homeHeadImg.onClick {
            val sideSlipActivity = this.activity ?: return@onClick
            startActivityIntent(
                Intent(sideSlipActivity, SideSlipActivity::class.java),
                activityResult = { result, data ->
                    if (result == Activity.RESULT_OK) {
                        // An OK result from the side menu switches to the tab titled by
                        // customServiceTitle.
                        tabViewModelLazy.selectTabEvent.value = appConfig.customServiceTitle
                    }
                })
        }
    }

    fun observeNotificationUpdate() {
        homeViewModel.notificationUpdate.observe(this) {
            //观察到未读标志消息更新后 刷新红点标志
            XLogUtils.e("notification need update ...")
            refreshRedDots()
        }
    }

    fun observeOpenDoorCount() {
        // Reads userConfig.appOpenDoorCount rather than the emitted value. When
        // checkPermissionSwitch is false and the count is 5 or more, it resets the count to 0 and
        // shows the tip dialog.
        userConfig.appOpenDoorCountLiveData().observe(this, Observer {
            XLogUtils.i("popOneProjectSetTip userConfig.appOpenDoorCount=${it}")
            val activity = this.activity
            if (activity != null) {
                if (!checkPermissionSwitch(activity)) {
                    if (userConfig.appOpenDoorCount >= 5) {
                        userConfig.appOpenDoorCount = 0
                        val oneProjectSetTipDialog = OneProjectSetTipDialog()
                        DialogShowUtil.getInstance().showDialog(oneProjectSetTipDialog, parentFragmentManager)
                    }
                }
            }
        })
    }

    /**
     * Avatars fill the slots in reverse order. With houses [A, B], slot 1 gets B and slot 2 gets
     * A. With [A, B, C, D], slot 1 gets C, slot 2 gets B, slot 3 gets A, and D is not shown. A
     * null or empty list goes to the last branch, where getOrNull clears all three slots.
     */
    fun updateFamilyViews(houses: List<UNServiceAPIFamily?>?) {
        // 设置默认图标
        ui.defaultImg = R.drawable.ic_home_mgg_icon

        // 记录家庭成员数量
        ui.familyCount = houses?.size ?: 0

        // 按成员数量倒序设置头像
        if (ui.familyCount == 1) {
            val family = houses?.get(0)
            ui.familyHeadImg1 = family?.hHeadimage
            ui.familyIsLogin1 = family?.hLogintype == 1
        } else if (ui.familyCount == 2) {
            var family: UNServiceAPIFamily?
            family = houses?.get(1)
            ui.familyHeadImg1 = family?.hHeadimage
            ui.familyIsLogin1 = family?.hLogintype == 1

            family = houses?.get(0)
            ui.familyHeadImg2 = family?.hHeadimage
            ui.familyIsLogin2 = family?.hLogintype == 1
        } else {
            var family: UNServiceAPIFamily? = houses?.getOrNull(2)
            ui.familyHeadImg1 = family?.hHeadimage
            ui.familyIsLogin1 = family?.hLogintype == 1

            family = houses?.getOrNull(1)
            ui.familyHeadImg2 = family?.hHeadimage
            ui.familyIsLogin2 = family?.hLogintype == 1

            family = houses?.getOrNull(0)
            ui.familyHeadImg3 = family?.hHeadimage
            ui.familyIsLogin3 = family?.hLogintype == 1
        }
    }

}
