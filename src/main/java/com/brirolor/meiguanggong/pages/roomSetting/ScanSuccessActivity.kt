/*
 * Adds a scanned smart device to a room under a user-chosen name. initData reads the device, room
 * id, device count and existing device list from the intent, then pre-fills a default name.
 * Tapping save checks that name against the existing list and hands the device to
 * ScanSuccessViewModel. The activity observes the view model's insertDeviceSuccess LiveData to
 * report the result. initData must run before any click, because the lateinit fields are set only
 * there.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.brirolor.meiguanggong.databinding.ActivityScanSuccessBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.pages.SoftKeyBoardManager
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.ToastUtil
import org.greenrobot.eventbus.EventBus

class ScanSuccessActivity: BaseActivity<ActivityScanSuccessBinding>(){

    private val viewModel by lazy { viewModelProvider.get(ScanSuccessViewModel::class.java) }
    lateinit var smartDevice: UNAccessSmartDevice
    lateinit var roomId: String
    var smartDeviceList: MutableList<UNAccessSmartDevice> = mutableListOf()
    var deviceListSize = 0

    override fun setLayoutId(): Int = R.layout.activity_scan_success

    override fun initData() {
        smartDevice = intent.getSerializableExtra("smart_device") as UNAccessSmartDevice
        // The !! throws when the intent has no "roomId" extra.
        roomId = intent.getStringExtra("roomId")!!
        // Falls back to 0 when the extra is missing, so the suggested name then ends in 1.
        deviceListSize = intent.getIntExtra("deviceListSize", 0)
        @Suppress("UNCHECKED_CAST")
        smartDeviceList = intent.getSerializableExtra("deviceList") as MutableList<UNAccessSmartDevice>
        // On true it toasts success and posts a Family_Number_RoomId StringEvent carrying roomId
        // on the default EventBus, then finishes; on false it only toasts failure and stays open.
        viewModel.insertDeviceSuccess.observe(this, Observer {
            if (it) {
                ToastUtil.show(this, resString(R.string.add_success))
                val stringEvent = StringEvent()
                stringEvent.type = StringEvent.StringEventType.Family_Number_RoomId
                stringEvent.str = roomId
                EventBus.getDefault().post(stringEvent)
                finish()
            } else {
                ToastUtil.show(this, resString(R.string.add_fail))
            }
        })

        // For example, deviceListSize 2 gives the alpha_egg_title text followed by "3".
        ui.etEditName.setText(resString(R.string.alpha_egg_title) + (deviceListSize + 1))

        ui.tvBtnSave.setOnClickListener {
            saveDeviceName(ui.etEditName.text.toString())
        }
    }


    private fun saveDeviceName(sdName: String) {
        // Exact, case-sensitive match; the first duplicate returns early, so nothing is uploaded.
        smartDeviceList.forEach {
            if (it.sdName == sdName) {
                ToastUtil.show(this, resString(R.string.dont_same_name))
                return
            }
        }
        // Mutates the object read from the intent, which is then sent to the view model.
        smartDevice.sdName = sdName//设备名称
        viewModel.uploadScanWatchInfo(roomId, smartDevice)
    }

    override fun initView() {
        //监听软键盘的状态
        SoftKeyBoardManager().addSoftKeyboardStateListener(softKeyboardStateListener)
    }

    /**
     * Keyboard height is ignored; the save button is only re-laid out on both open and close.
     */
    var softKeyboardStateListener: SoftKeyBoardManager.SoftKeyBoardStateListener = object : SoftKeyBoardManager.SoftKeyBoardStateListener {
        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            ui.tvBtnSave.requestLayout()

        }

        override fun onSoftKeyboardClosed() {
            ui.tvBtnSave.requestLayout()

        }
    }
}
