/*
 * Hosts a three-page ViewPager of family, device and equipment fragments for one room. The room id
 * arrives as the "roomId" intent extra and is copied into each fragment's arguments.
 * SettingFamilyViewModel is asked for the room. When unAccessRoom emits, the header is filled,
 * currentRoom is stored and family data is requested. Later emissions of accessFamily and
 * accessDevice are pushed into the fragments together with currentRoom. Tab taps and page swipes
 * both go through changeItem, which keeps the underline bars and title colours in step with the
 * shown page.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivitySettingFamilyReceiverBinding
import com.un.mvvm.ui.BaseActivity

class SettingFamilyReceiverActivity : BaseActivity<ActivitySettingFamilyReceiverBinding>() {
    override fun initData() {
        getFamilyViewModel().unAccessRoom.observe(this, Observer {room ->
            if(room != null){
                room?.roomName?.let {
                    // Drops the last character of roomName, so "1201A" shows as "1201". An empty
                    // roomName makes substring(0, -1) throw StringIndexOutOfBoundsException.
                    ui.roomNum = it.substring(0,it.length - 1);
                }
                // The community name and unit full name are joined with no separator.
                ui.roomName = room.communityName +
                        room.unitFullname
                currentRoom = room;
                // Family data is requested only when roomID is non-null, and the whole room object
                // is passed.
                room?.roomID?.let {
                    getFamilyViewModel().requestFamliyData(room)
                }
            }
        })
    }


    override fun initView() {
        var roomId = intent.getStringExtra("roomId");
        // Without the extra no room lookup starts, and every fragment receives a null "roomId"
        // argument.
        if(roomId != null){
            getFamilyViewModel().getRoomInfo(roomId)
        }
        ui.llFamilyModel.setOnClickListener {
            // The header is updated right away here, as well as through onPageSelected.
            ui.viewPager.setCurrentItem(0,true)
            changeItem(0)
        }
        ui.llDeviceModel.setOnClickListener {
            ui.viewPager.setCurrentItem(1,true)
            changeItem(1)
        }
        ui.llEquipmentModel.setOnClickListener {
            ui.viewPager.setCurrentItem(2,true)
            changeItem(2)
        }
        // The fragments are built through the FragmentManager's FragmentFactory. The order family,
        // device, equipment fixes page indices 0, 1 and 2, which the tab listeners and changeItem
        // rely on.
        var  familyModelFragment = (supportFragmentManager.fragmentFactory.instantiate(FamilyModelFragment::class.java.classLoader!!,
            FamilyModelFragment::class.java.name)) as FamilyModelFragment
        var  deviceModelFragment = (supportFragmentManager.fragmentFactory.instantiate(DeviceModelFragment::class.java.classLoader!!,
            DeviceModelFragment::class.java.name)) as DeviceModelFragment
        var  equipmentModelFragment = (supportFragmentManager.fragmentFactory.instantiate(EquipmentModelFragment::class.java.classLoader!!,
            EquipmentModelFragment::class.java.name)) as EquipmentModelFragment
        this.familyModelFragment = familyModelFragment
        this.deviceModelFragment = deviceModelFragment
        this.equipmentModelFragment = equipmentModelFragment
        var familyBundle = Bundle()
        familyBundle.putString("roomId", roomId)
        familyModelFragment.arguments = familyBundle
        var deviceBundle = Bundle()
        deviceBundle.putString("roomId", roomId)
        deviceModelFragment.arguments = deviceBundle
        var equipmentBundle = Bundle()
        equipmentBundle.putString("roomId", roomId)
        equipmentModelFragment.arguments = equipmentBundle
        // fragments is declared as a read-only List, so the casts to ArrayList are what allow the
        // pages to be added.
        fragments = ArrayList<Fragment>();
        (fragments as ArrayList<Fragment>).add(familyModelFragment)
        (fragments as ArrayList<Fragment>).add(deviceModelFragment)
        (fragments as ArrayList<Fragment>).add(equipmentModelFragment)
        var adapter = NotificationVPAdapter(supportFragmentManager,fragments);
        ui.viewPager?.let {
            it.adapter = adapter;
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab header in step when the user swipes between pages.
                override fun onPageSelected(position: Int) {
                    changeItem(position)
                }


            })
        }

        // The same family list goes to both the family and the equipment fragments. currentRoom!!
        // requires unAccessRoom to have emitted a non-null room first, otherwise it throws
        // NullPointerException.
        getFamilyViewModel().accessFamily.observe(this, Observer {familyList ->
            this.familyModelFragment.configRoomAndFamilyData(currentRoom!!,familyList);
            equipmentModelFragment.configRoomAndFamilyData(currentRoom!!,familyList);
        })

        // Device lists go only to the device fragment and carry the same currentRoom requirement.
        getFamilyViewModel().accessDevice.observe(this, Observer {deviceList ->
            deviceModelFragment.configRoomAndWatchData(currentRoom!!,deviceList)
        })

    }

    lateinit var familyModelFragment : FamilyModelFragment;
    lateinit var deviceModelFragment : DeviceModelFragment;
    lateinit var equipmentModelFragment : EquipmentModelFragment;

    /**
     * Set only by the unAccessRoom observer in initData, and read by the list observers.
     */
    var currentRoom : UNAccessRoom? = null;
    lateinit var  fragments :List<Fragment>;
    override fun setLayoutId(): Int {
        return R.layout.activity_setting_family_receiver
    }

    /**
     * The first getFamilyViewModel call fetches the view model from viewModelProvider, and later
     * calls reuse that instance.
     */
    private val viewModelLazy = lazy { viewModelProvider.get(SettingFamilyViewModel::class.java) }
    private fun getFamilyViewModel() : SettingFamilyViewModel = viewModelLazy.value;

    /**
     * Each branch shows exactly one underline bar and colours exactly one title with
     * per_bar_color. A pos outside 0 to 2 leaves the header unchanged.
     */
    fun changeItem(pos : Int){
        when(pos){
            0->{
                ui.tvFamilyBar.visibility = View.VISIBLE
                ui.tvDeviceBar.visibility = View.INVISIBLE
                ui.tvEquipmentBar.visibility = View.INVISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.per_bar_color))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.text_black))

            }
            1->{
                ui.tvFamilyBar.visibility = View.INVISIBLE
                ui.tvDeviceBar.visibility = View.VISIBLE
                ui.tvEquipmentBar.visibility = View.INVISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.per_bar_color))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.text_black))

            }
            2->{
                ui.tvFamilyBar.visibility = View.INVISIBLE
                ui.tvDeviceBar.visibility = View.INVISIBLE
                ui.tvEquipmentBar.visibility = View.VISIBLE
                ui.tvFamilyModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvDeviceModel.setTextColor(resources.getColor(R.color.text_black))
                ui.tvEquipmentModel.setTextColor(resources.getColor(R.color.per_bar_color))

            }
        }
    }

    companion object
}
