/*
 * Shows the smart devices of one room in a swipe-menu list and adds new ones by scanning a QR
 * code. The host passes the room and its devices through configRoomAndWatchData, and each non-null
 * accessDevice emission from the lazily created view model replaces the list adapter. The add
 * button asks for camera permission, then starts CaptureActivity under request code 10082.
 * onActivityResult parses the scanned JSON into a device, checks its sdMac against the current
 * list, and either shows WatchResultDialog or opens ScanSuccessActivity with roomId. roomId is a
 * lateinit taken from the fragment arguments in initRecycleView, so it is unset until initData has
 * run.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.brirolor.meiguanggong.databinding.FragmentDeviceModelBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.scan.CaptureActivity
import com.brirolor.meiguanggong.widgets.DefaultSwipMenu
import com.brirolor.meiguanggong.widgets.SpacesItemDecoration
import com.brirolor.meiguanggong.widgets.family.WatchResultDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.getCameraPermissions

class DeviceModelFragment : BaseFragment<FragmentDeviceModelBinding>(), WatchResultDialog.DialogCallback {

    companion object

    var showBottom: Boolean = false

    /**
     * Created on first access rather than at construction, so viewModelProvider is only read when
     * a method first needs the view model.
     */
    private val viewModel = lazy {
        viewModelProvider.get(DeviceModelViewModel::class.java)
    }

    private val deviceModelViewModel get() = viewModel.value

    var viewModelInitSuccess = false

    /**
     * Assigned each time accessDevice emits a non-null list; reading it before the first emission
     * throws.
     */
    lateinit var adapter: SettingDeviceSmarAdapter

    override fun initView() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_device_model
    }


    /**
     * Hands the room and its devices to the view model, creating the view model on this first call
     * if needed.
     */
    fun configRoomAndWatchData(roomItem: UNAccessRoom, watchItems: List<UNAccessSmartDevice>) {
        deviceModelViewModel.configRoomAndWatchData(roomItem, watchItems)
    }

    fun initAddButton() {
        // The scanner starts only from the granted callback; on denial the user gets a toast and
        // nothing is launched. Request code 10082 is the one onActivityResult handles.
        fun requestCameraThenScan(fragment: DeviceModelFragment, view: View) {
            PermissionsUtil.requestPermission(fragment.lifecycleActivity, object : PermissionListener {
                override fun permissionDenied(permission: Array<String>) {
                    ToastUtil.show(fragment.context, resString(R.string.no_camera_perms))
                }

                override fun permissionGranted(permission: Array<String>) {
                    val intent = Intent(fragment.requireContext(), CaptureActivity::class.java)
                    fragment.startActivityForResult(intent, 10082)
                }
            }, *getCameraPermissions())
        }
        ui.tvAddDevice.setOnClickListener { view -> requestCameraThenScan(this, view) }
    }

    /**
     * initRecycleView also assigns roomId, which scan results and refreshWatch depend on.
     */
    override fun initData() {
        initRecycleView()
        initAddButton()
    }

    fun initRecycleView() {
        // Only true emissions toast; false is ignored.
        deviceModelViewModel.deleteDeviceSuccess.observe(this, Observer {
            if (it) {
                ToastUtil.show(requireContext(), resString(R.string.delete_success))
            }
        })

        deviceModelViewModel.refreshWatch.observe(this, Observer {
            EventBus.getDefault().post(StringEvent().apply {
                type = StringEvent.StringEventType.Family_Number_RoomId
                // Posts the current roomId as a family refresh to EventBus subscribers whenever
                // refreshWatch emits.
                str = roomId
            })
        })

        ui.rcAddDevice?.run {
            val linearLayoutManager = LinearLayoutManager(this@DeviceModelFragment.context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = linearLayoutManager

            setHasFixedSize(true)
            addItemDecoration(SpacesItemDecoration(0, 2, 0, 0))
            setSwipeMenuCreator(DefaultSwipMenu(requireContext()))
            // Each menu click closes the menu. Whatever the direction or menu index, the device at
            // adapterPosition is then deleted through the view model.
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge?.closeMenu()

                val direction = menuBridge?.direction
                val menuPosition = menuBridge?.position
                when {
                    direction == -1 && menuPosition == 0 -> {
                    }
                }

                deviceModelViewModel.deleteSmartDeviceWithAdapterPosition(adapterPosition)
            }
        }

        // Observed once the list has its swipe menu: the list refuses a menu once it has an adapter, and the
        // devices may already be here when the page is first shown.
        deviceModelViewModel.accessDevice.observe(this, Observer {
            XLogUtils.d("==========sbSize=${it?.size}")
            // A null list leaves the current adapter in place; a non-null one builds a fresh
            // adapter instead of updating the old one.
            it?.let { data ->
                adapter = SettingDeviceSmarAdapter(requireContext(), data)
                ui.rcAddDevice.adapter = adapter
            }

        })

        arguments?.let {
            // The !! throws if the arguments carry no roomId; with no arguments at all, roomId
            // stays unassigned.
            roomId = it.getString("roomId")!!
        }
    }

    lateinit var roomId: String


    /**
     * Dismissing the result dialog needs no action here.
     */
    override fun cancel() {

    }

    /**
     * Scanning again from the dialog reuses request code 10082 without asking for camera
     * permission again.
     */
    override fun scanAgain() {
        startActivityForResult(Intent(lifecycleActivity, CaptureActivity::class.java), 10082)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 10082) {
                val qrcode = data.getStringExtra("SCAN_RESULT")

                XLogUtils.d("scan result = $qrcode")
                try {
                    // Gson throws on malformed JSON, which lands in the catch and shows the dialog
                    // in its failed state.
                    val device: UNAccessSmartDevice = Gson().fromJson(qrcode, UNAccessSmartDevice::class.java)
                    //判斷是否已經添加過此設備
                    deviceModelViewModel.accessDevice.value?.let {
                        // Duplicate check by sdMac: a match shows the dialog with isFailed false
                        // and returns, so ScanSuccessActivity is not opened.
                        it.forEach { addDv ->
                            if (device.sdMac == addDv.sdMac) {
                                val dialog = WatchResultDialog()
                                dialog.isFailed = false
                                dialog.dialogCallback = this@DeviceModelFragment
                                dialog.show(childFragmentManager, WatchResultDialog::class.simpleName)
                                return
                            }
                        }
                    }

                    // Only a device whose sdMac matches none in the list gets here; it is passed
                    // on with roomId and the current device count.
                    val callService = Intent(requireContext(), ScanSuccessActivity::class.java)
                    callService.putExtra("smart_device", device)
                    callService.putExtra("roomId", roomId)
                    callService.putExtra("deviceListSize", deviceModelViewModel.accessDevice.value?.size)
                    // The room's devices, so the naming screen can refuse a name already used.
                    callService.putExtra("deviceList", ArrayList(deviceModelViewModel.accessDevice.value ?: listOf()))
                    startActivity(callService)
                } catch (e: Exception) {
                    // Any exception from parsing or launching ends in the failed dialog, whose
                    // scanAgain callback restarts the scanner.
                    e.printStackTrace()
                    val dialog = WatchResultDialog()
                    dialog.isFailed = true
                    dialog.dialogCallback = this@DeviceModelFragment
                    dialog.show(childFragmentManager, WatchResultDialog::class.simpleName)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
