/*
 * Shows the door-opening page for one room: a row of device-zone tabs, and for the chosen zone
 * either animated door keys or a child list for "underDoor" zones, plus a call-property button.
 * newInstance packs the room, zone list, password length, icon data and preferred zone into
 * arguments. initView copies these into MainTwoViewModel before building anything, because
 * showEquipmentType reads room and pwdLength from there. Choosing a zone, by tap or through a
 * tab's open-door action, rebuilds the key list. midAnimationPosition tracks the centred key so
 * openMiddleDoor can trigger it.
 */
package com.brirolor.meiguanggong.pages.main2.frag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.bean.FeatureIconData
import com.brirolor.meiguanggong.bean.HomeIconData
import com.brirolor.meiguanggong.bean.OpenDoorIconData
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipmentType
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.databinding.FragmentNewUnitMachineBinding
import com.brirolor.meiguanggong.pages.main2.IotOpenDoorCallback
import com.brirolor.meiguanggong.pages.main2.MainTwoViewModel
import com.brirolor.meiguanggong.pages.main2.animation.AnimCommonConfig
import com.brirolor.meiguanggong.pages.main2.animation.AnimationRVAdapter
import com.brirolor.meiguanggong.pages.main2.animation.LockLayoutManager
import com.brirolor.meiguanggong.pages.main2.animation.OpenDoorCallback
import com.brirolor.meiguanggong.pages.main2.drag.DragMachineRVAdapter
import com.brirolor.meiguanggong.pages.main2.drag.RecyclerTouchHelpCallBack
import com.brirolor.meiguanggong.pages.main2.midAnimationPosition
import com.brirolor.meiguanggong.pages.main2.underDoor.UnderDoorMachineFragment
import com.un.base.ui.widget.dialog.CallWuYeDialog
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import com.un.base.deviceHandel.UNDeviceOpenHandel
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.XLogUtils

/**
 * 一个房间的开门页：设备分区(大门/单元门/负层门禁)切换，分区下设备的开门钥匙，呼叫物业
 */
class NewUnitMachineFragment : BaseFragment<FragmentNewUnitMachineBinding>() {

    /**
     * Room, zone list, device list and password length are kept in this view model, which the
     * adapters and open-door calls read from.
     */
    private val viewModel by lazy { fragmentViewModelProvider.get(MainTwoViewModel::class.java) }
    private var homeIconData: HomeIconData? = null
    private var eqType: String? = null
    private lateinit var typeAdapter: DragMachineRVAdapter
    private lateinit var touchHelpCallBack: RecyclerTouchHelpCallBack

    companion object {
        fun newInstance(
            equipmentTypeList: ArrayList<UNServiceAPIEquipmentType>?,
            room: UNServiceAPIRoom,
            pwdLength: Int,
            homeIconData: HomeIconData?,
            eqType: String?
        ): NewUnitMachineFragment {
            val fragment = NewUnitMachineFragment()
            val bundle = Bundle()
            bundle.putSerializable("equipment_type_list", equipmentTypeList)
            bundle.putSerializable("room", room)
            bundle.putInt("pwd_length", pwdLength)
            bundle.putSerializable("home_icon_data", homeIconData)
            bundle.putString("eq_type", eqType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayoutId() = R.layout.fragment_new_unit_machine

    override fun initView() {
        arguments?.let {
            // The cast expects newInstance to have supplied a room; the zone list and icon data
            // may be null.
            viewModel.room = it.getSerializable("room") as UNServiceAPIRoom
            @Suppress("UNCHECKED_CAST")
            viewModel.equipmentTypeList =
                it.getSerializable("equipment_type_list") as ArrayList<UNServiceAPIEquipmentType>?
            viewModel.pwdLength = it.getInt("pwd_length", 6)
            homeIconData = it.getSerializable("home_icon_data") as HomeIconData?
            eqType = it.getString("eq_type")
        }

        typeAdapter = DragMachineRVAdapter(requireContext())
        ui.homeMachineTypeRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        ui.homeMachineTypeRecycler.adapter = typeAdapter
        // Swiping removes a tab and dragging reorders tabs through the adapter; the callback's
        // edit flag is switched by the long-press callbacks below.
        touchHelpCallBack = RecyclerTouchHelpCallBack(object : RecyclerTouchHelpCallBack.OnHelperCallBack {
            override fun remove(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
                typeAdapter.removeData(position)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
            }

            override fun onMove(fromPosition: Int, targetPosition: Int) {
                typeAdapter.dragMove(fromPosition, targetPosition)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            }
        })
        ItemTouchHelper(touchHelpCallBack).attachToRecyclerView(ui.homeMachineTypeRecycler)
        typeAdapter.longPressInterface = object : DragMachineRVAdapter.LongPressInterface {
            override fun onIemClick(item: UNServiceAPIEquipmentType) {
                showEquipmentType(item)
            }

            override fun clickShare() {
            }

            // Selects the tapped tab's zone first, so the key list is rebuilt before the centre
            // key is opened.
            override fun clickOpenDoor(index: Int) {
                showEquipmentType(typeAdapter.mData[index])
                openMiddleDoor()
            }

            override fun clickCanEdit() {
                touchHelpCallBack.edit = true
                typeAdapter.setCanEdit(true)
            }

            override fun endDrag() {
                touchHelpCallBack.edit = false
                typeAdapter.setCanEdit(true)
            }
        }

        // A null zone list counts as empty, which hides the tab row and selects no zone.
        val types = viewModel.equipmentTypeList ?: mutableListOf()
        typeAdapter.addData(types)
        // 只有一种分区时不显示分区切换
        ui.homeMachineTypeLayout.visibility = if (types.size > 1) View.VISIBLE else View.GONE
        (types.firstOrNull { it.type == eqType } ?: types.firstOrNull())?.let {
            // Selection uses the zone whose type equals eqType, else the first zone; e.g. eqType
            // null with zones [gate, unit] selects gate.
            showEquipmentType(it)
        }

        initFeatureIcons()
    }

    override fun initData() {
    }

    private fun showEquipmentType(item: UNServiceAPIEquipmentType) {
        // The identity comparison marks only the passed item as checked, even if another item is
        // equal to it.
        typeAdapter.mData.forEach { it.checked = it === item }
        typeAdapter.notifyDataChanged()
        eqType = item.type
        val equipments = item.equipmentList ?: ArrayList()
        // "underDoor" zones hide the key list and place UnderDoorMachineFragment in rlList. If the
        // room has no cached access entry, the list area is shown but its contents are not
        // replaced.
        if (item.type == "underDoor") {
            // 负层门禁以列表形式开门
            ui.animationGroup.visibility = View.GONE
            ui.rlList.visibility = View.VISIBLE
            // The room read from the arguments in initView is required here.
            val room = viewModel.room!!
            UserHouseDetailCache.instance.getRoomItem(room.rId ?: "")?.let { accessRoom ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.rlList, UnderDoorMachineFragment.newInstance(ArrayList(equipments), accessRoom))
                    .commitAllowingStateLoss()
            }
            return
        }
        ui.rlList.visibility = View.GONE
        ui.animationGroup.visibility = View.VISIBLE
        // The device list and animation pictures are set in the view model before the adapter is
        // built, since the adapter receives animPicEntityList from it.
        viewModel.equipmentList = equipments.toMutableList()
        viewModel.getAllAnimPicEntityList(equipments, viewModel.pwdLength, viewModel.room?.rhPowerendtime)
        val adapter = AnimationRVAdapter(
            object : OpenDoorCallback {
                override fun callbackForResult() {
                    XLogUtils.i("open door finished", TAG)
                }
            },
            object : IotOpenDoorCallback {
                override fun openIotDoor(eqId: String?, callback: UNDeviceOpenHandel.UNOpenDoorCallBack) {
                    // IoT doors are opened through the view model, and the result is passed to the
                    // key's callback when the LiveData emits.
                    viewModel.iotOpenDoor(eqId ?: "").observe(this@NewUnitMachineFragment) {
                        callback.openCallBack(it)
                    }
                }
            },
            object : KeyAnimationView.HealthCodeCheckCallBack {
                // Always returns true so opening goes on; a check is reported only when the room's
                // switch is 1 and a device id is given.
                override fun onHealthCodeChek(eqId: String?): Boolean {
                    // 开启健康码的房间开门时上报健康码
                    if (viewModel.room?.healthCodeSwitch == 1 && eqId != null) {
                        viewModel.reportHeathCodeCheck(eqId)
                    }
                    return true
                }
            },
            eqType,
            viewModel.room!!,
            viewModel.pwdLength,
            equipments,
            viewModel.animPicEntityList
        )
        // Open-door icons from homeIconData, when present, are turned into an AnimCommonConfig for
        // the adapter.
        homeIconData?.openDoorIconList?.let { adapter.fillAnimConfig(animConfigOf(it)) }
        // Reset for each new adapter; LockLayoutManager overwrites it with the centred position as
        // the list scrolls.
        midAnimationPosition = 0
        ui.animationGroup.layoutManager = LockLayoutManager { center ->
            midAnimationPosition = center
        }
        ui.animationGroup.adapter = adapter
    }

    /**
     * 开中间位置的门
     */
    private fun openMiddleDoor() {
        // Posted so the lookup runs after pending layout, once the new adapter's views exist.
        // Nothing happens if the centred view is missing, its key is not in the can-open state, or
        // it is already animating.
        ui.animationGroup.post {
            val view = ui.animationGroup.layoutManager?.findViewByPosition(midAnimationPosition)
            view?.findViewById<KeyAnimationView>(R.id.keyAnimationView)?.let {
                if (it.currentStatus == KeyAnimationView.Can_Open_Door_Status && !it.judgeIsAnim()) {
                    it.openDoor()
                }
            }
        }
    }

    private fun animConfigOf(icons: List<OpenDoorIconData>): AnimCommonConfig {
        val config = AnimCommonConfig()
        // Each icon type fills its own group of colours, image and tip fields. A later icon of the
        // same type overwrites an earlier one, and other types are ignored.
        icons.forEach {
            when (it.type) {
                OpenDoorIconData.TYPE_OPEN -> {
                    config.openStartColor = it.bgStartColor
                    config.openEndColor = it.bgEndColor
                    config.openImgUrl = it.imageUrl
                }
                OpenDoorIconData.TYPE_OPENED -> {
                    config.openedStartColor = it.bgStartColor
                    config.openedEndColor = it.bgEndColor
                    config.openedImgUrl = it.imageUrl
                }
                OpenDoorIconData.TYPE_FIXED -> {
                    config.fixStartColor = it.bgStartColor
                    config.fixEndColor = it.bgEndColor
                    config.fixImgUrl = it.imageUrl
                    config.fixTipName = it.name
                    config.fixTipColor = it.textColor
                }
                OpenDoorIconData.TYPE_FIX -> {
                    config.fixedStartColor = it.bgStartColor
                    config.fixedEndColor = it.bgEndColor
                    config.fixedImgUrl = it.imageUrl
                    config.fixedTipName = it.name
                    config.fixedTipColor = it.textColor
                }
            }
        }
        return config
    }

    /**
     * 呼叫物业：小区开启呼叫物业时显示
     */
    private fun initFeatureIcons() {
        // Icon names from the server relabel the call and video texts; the video entry is then
        // hidden either way.
        homeIconData?.featureIconList?.forEach {
            when (it.type) {
                FeatureIconData.TYPE_CALL_WUYE -> ui.homeCallWuyeText.text = it.name
                FeatureIconData.TYPE_VIDEO_OPEN -> ui.homeVideoOpenText.text = it.name
            }
        }
        ui.homeVideoOpenImg.visibility = View.GONE
        ui.homeVideoOpenText.visibility = View.GONE
        val room = viewModel.room
        val config = room?.rCoId?.let { UserHouseDetailCache.instance.getCommunityConfig(it) }
        // The community config's phone is used first, and otherwise the room's coTel.
        val phone = config?.doorCallPropertyPhone ?: room?.coTel
        // Shown only when the config status is 1 and a phone exists; without a cached config the
        // button is hidden even if the room has a phone.
        if (config?.doorCallPropertyStatus != 1 || phone.isNullOrEmpty()) {
            ui.homeCallWuyeImg.visibility = View.GONE
            ui.homeCallWuyeText.visibility = View.GONE
            return
        }
        // One listener serves both the image and the text, passing the phone to the dialog through
        // its arguments.
        val callWuYe = View.OnClickListener {
            val dialog = CallWuYeDialog()
            dialog.arguments = Bundle().apply { putString("phone", phone) }
            dialog.show(childFragmentManager, CallWuYeDialog::class.java.simpleName)
        }
        ui.homeCallWuyeImg.setOnClickListener(callWuYe)
        ui.homeCallWuyeText.setOnClickListener(callWuYe)
    }
}
