/*
 * Shows a room's settings screen: a header pager of rooms on top and a non-swipeable lower pager
 * with family, device and equipment pages. When the room list arrives from the view model, the
 * header is filled and the room matching the "roomId" extra is selected (else the first one). The
 * three page fragments are then built once. Each header selection stores currentRoom and asks the
 * view model for that room's data, and the observers push the results into the fragments.
 * currentRoom is shared state, read by the observers and by the EventBus refresh handler, so it
 * must be set before any data request.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivitySettingFamilyGlobalBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFamilyGlobalRoomActivity : BaseActivity<ActivitySettingFamilyGlobalBinding>() {
    private val viewModel by lazy { viewModelProvider.get(SettingFamilyViewModel::class.java) }
    lateinit var listViews: ArrayList<View>
    lateinit var headPageAdapter: PagerAdapter
    lateinit var listRooms: List<UNAccessRoom>
    private var currentRoom: UNAccessRoom? = null
    /**
     * Guards initFragment so the fragments and lower adapter are created only on the first
     * non-empty room list; later emissions reuse them.
     */
    var needsFragmentInit = true


    lateinit var feviceModelFragment: DeviceModelFragment
    lateinit var familyModelFragment: FamilyModelFragment
    lateinit var equipmentModelFragment: EquipmentModelFragment

    /**
     * Marks the tab for a lower-pager index: 0 family, 1 device, 2 equipment. The chosen tab shows
     * its bar and gets per_bar_color, and the other two get a hidden bar and text_black. Any other
     * index changes nothing.
     */
    fun changeItem(item: Int) {
        when (item) {
            0 -> {
                ui.tvFamilyBar.visibility = View.VISIBLE
                ui.tvDeviceBar.visibility = View.INVISIBLE
                ui.tvEquipmentBar.visibility = View.INVISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.per_bar_color))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.text_black))
            }
            1 -> {
                ui.tvFamilyBar.visibility = View.INVISIBLE
                ui.tvDeviceBar.visibility = View.VISIBLE
                ui.tvEquipmentBar.visibility = View.INVISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.per_bar_color))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.text_black))
            }
            2 -> {
                ui.tvFamilyBar.visibility = View.INVISIBLE
                ui.tvDeviceBar.visibility = View.INVISIBLE
                ui.tvEquipmentBar.visibility = View.VISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.per_bar_color))
            }

        }
    }


    var roomId: String? = null
    override fun setLayoutId(): Int = R.layout.activity_setting_family_global


    override fun initData() {
        // Registers this activity for StringEvent delivery; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        roomId = intent.getStringExtra("roomId")
        // The result arrives through UNAccessRoomAll, which initPageAdapter observes.
        viewModel.getAllRoom()

    }

    /**
     * Builds the three fragments and binds them to the lower pager. Their list order (family,
     * device, equipment) must match the indices used by changeItem and the tab clicks. The roomId
     * argument is set only on this first call. Later room switches reach the fragments only
     * through the configRoom... calls in the observers.
     */
    fun initFragment(roomId: String) {
        if (needsFragmentInit){
            needsFragmentInit = false
            familyModelFragment = supportFragmentManager.fragmentFactory.instantiate(
                FamilyModelFragment::class.java.classLoader!!,
                FamilyModelFragment::class.java.name
            ) as FamilyModelFragment
            feviceModelFragment = supportFragmentManager.fragmentFactory.instantiate(
                DeviceModelFragment::class.java.classLoader!!,
                DeviceModelFragment::class.java.name
            ) as DeviceModelFragment
            equipmentModelFragment = supportFragmentManager.fragmentFactory.instantiate(
                EquipmentModelFragment::class.java.classLoader!!,
                EquipmentModelFragment::class.java.name
            ) as EquipmentModelFragment
            fragments = ArrayList<Fragment>().apply {
                add(familyModelFragment)
                add(feviceModelFragment)
                add(equipmentModelFragment)
            }
            familyModelFragment.arguments = Bundle().apply { putString("roomId", roomId) }
            feviceModelFragment.arguments = Bundle().apply { putString("roomId", roomId) }
            equipmentModelFragment.arguments = Bundle().apply { putString("roomId", roomId) }
            val adapter = NotificationVPAdapter(supportFragmentManager, fragments)
            ui.viewPager?.adapter = adapter
            ui.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                // Keeps the tab highlight in step when the page changes by any route, not only by
                // a tab click.
                override fun onPageSelected(position: Int) {
                    changeItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

    }


    //头部设置
    fun initPageAdapter() {

        ui.vpHeadbar.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
                //监听滑动,重绘头部
                ui.vpHeadbar.invalidate()
            }

            // The selected header view becomes opaque and its direct neighbours 0.5. Position 0
            // dims only the next view, and that only if one exists. The last position dims only
            // the previous view. Selecting a room also makes it currentRoom and triggers a data
            // request for it.
            override fun onPageSelected(position: Int) {
                listViews[position].alpha = 1.0f
                if (position == 0) {
                    if (listViews.size > 1) {
                        listViews[position + 1].alpha = 0.5f
                    }
                } else if (position == listViews.size - 1) {
                    listViews[position - 1].alpha = 0.5f
                } else {
                    listViews[position + 1].alpha = 0.5f
                    listViews[position - 1].alpha = 0.5f
                }
                currentRoom = listRooms[position]
                viewModel.requestFamliyData(currentRoom!!)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val dip = 10f
        val r = resources
        // Converts 10 dp to pixels for the current screen density. For example, density 3.0 gives
        // 30 px, and toInt truncates any fraction.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.displayMetrics)
        val pageMargin = px.toInt()
        ui.vpHeadbar.pageMargin = pageMargin
        ui.vpHeadbar.offscreenPageLimit = 1

        viewModel.UNAccessRoomAll.observe(this) { rooms ->
            if (rooms.size == 0) {
                XLogUtils.w("initPageAdapter: 从数据库查询的房间信息为空,直接返回", javaClass.simpleName)
                toast(getString(R.string.please_add_room))
                return@observe
            } else {
                listRooms = rooms
                val initViewList = initViewList()
                headPageAdapter = SettingNumberAdapter(rooms, initViewList, this)
                ui.vpHeadbar.adapter = headPageAdapter
                // Finds the header index for the requested room. Example: with room IDs [a, b, c]
                // and roomId "b", item is 1. An unmatched or empty roomId leaves item at 0.
                var item = 0
                if (!roomId.isNullOrEmpty()) {

                    for (i in rooms.indices) {
                        if (rooms[i].roomID == roomId) {
                            item = i
                            break
                        }
                    }
                }

                // The fragments are created here, before the first data request below, so the
                // accessFamily and accessDevice observers find them initialised.
                initFragment(listRooms[item].roomID!!)
                // Passing false switches pages without animation.
                ui.vpHeadbar.setCurrentItem(item, false)
                currentRoom = listRooms[item]
                viewModel.requestFamliyData(currentRoom!!)
            }

        }








        // Member data for currentRoom goes to both the family and equipment fragments.
        viewModel.accessFamily.observe(this) {
            //查询成员信息
            familyModelFragment.configRoomAndFamilyData(
                currentRoom!!,                    //点击的当前房间信息
                it,
            )
            equipmentModelFragment.configRoomAndFamilyData(
                currentRoom!!,                    //点击的当前房间信息
                it,                            //房间下的所有成员信息
            )

        }
        // The device list for currentRoom goes only to the device fragment.
        viewModel.accessDevice.observe(this) {

            feviceModelFragment.configRoomAndWatchData(
                currentRoom!!,                    //点击的当前房间信息
                it                               //获取房间下的设备列表信息
            )

        }


    }

    /**
     * Inflates the header item views and stores them in listViews, which the header page listener
     * later reads by position. The first view starts opaque and the second at 0.5, matching the
     * state onPageSelected produces for index 0. Later views keep the layout's own alpha.
     */
    fun initViewList(): List<View> {
        val inflate = View::inflate
        listViews = ArrayList()
        for (i in 0..listRooms.size) {
            inflate(this, R.layout.item_family_people_title, null).apply {
                if (i == 0) {
                    alpha = 1.0f
                } else if (i == 1) {
                    alpha = 0.5f
                }
                listViews.add(this)
            }

        }
        return listViews
    }


    override fun initView() {
        // Swiping is turned off, so the lower pages change only through the three tab clicks
        // below.
        ui.viewPager.setScrollable(false)
        //布局点击
        ui.llFamilyModel.setOnClickListener {

            ui.viewPager.setCurrentItem(0, true)
            changeItem(0)
        }

        ui.llDeviceModel.setOnClickListener {

            ui.viewPager.setCurrentItem(1, true)
            changeItem(1)
        }
        ui.llEquipmentModel.setOnClickListener {

            ui.viewPager.setCurrentItem(2, true)
            changeItem(2)
        }
        // Called last, after the tab listeners are set, to attach the header listener and the data
        // observers.
        initPageAdapter()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the handler starts a view-model request that ends up
     * updating the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFamilyData(e: StringEvent) {
        when (e.type) {
            // The family refresh reloads the current room's members. Other types are ignored.
            StringEvent.StringEventType.Family_Number_RoomId -> {
                //刷新当前房间成员数据
                viewModel.requestFamliyData(currentRoom!!)
            }
        }}

    /**
     * Assigned only in initFragment, in the same order as the lower pager's pages.
     */
    lateinit var fragments: List<Fragment>

    companion object
}
