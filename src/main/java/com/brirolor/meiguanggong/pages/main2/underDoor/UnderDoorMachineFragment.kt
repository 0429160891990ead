/*
 * Lists a room's door machines and opens one on tap. newInstance puts the equipment list and room
 * into the fragment arguments. initView reads the room, builds the adapter over the shared
 * equipments list, then copies the argument list into it and refreshes. A tap shows a loading
 * dialog and runs canOpenDoor's network and lease checks. If both pass, it asks UNDeviceOpenHandel
 * to open the chosen machine and reports the result on the UI thread.
 */
package com.brirolor.meiguanggong.pages.main2.underDoor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.ui.LoadingDialog
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.deviceHandel.needRoom
import com.brirolor.meiguanggong.databinding.FragmentUnderDoorBinding
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.util.extensive.ratingAppCount
import com.un.base.deviceHandel.UNDeviceOpenHandel
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.NetworkUtil
import com.un.utils_.ToastUtil
import com.un.utils_.toast
import java.text.SimpleDateFormat
import java.util.Locale

class UnderDoorMachineFragment : BaseFragment<FragmentUnderDoorBinding>() {

    private lateinit var adapter: UnderDoorMachineAdapter
    /**
     * The adapter is given this same list, so items added to it later show up after
     * notifyDataSetChanged.
     */
    private var equipments: MutableList<UNServiceAPIEquipment> = arrayListOf()
    private var accessRoom: UNAccessRoom? = null

    companion object {
        fun newInstance(equipments: ArrayList<UNServiceAPIEquipment>, accessRoom: UNAccessRoom): UnderDoorMachineFragment {
            val fragment = UnderDoorMachineFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in initView.
            bundle.putSerializable("equipment_infos", equipments)
            bundle.putSerializable("room", accessRoom)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            accessRoom = it.getSerializable("room") as UNAccessRoom
        }
        ui.recycler.layoutManager = LinearLayoutManager(activity)
        adapter = UnderDoorMachineAdapter(equipments,object : UnderDoorMachineAdapter.UnderDoorOpenClickInterface{
            override fun clickUnderDoor(equipmentId: String) {
                // The loading dialog is shown before the checks, so each branch below must hide
                // it.
                val loadingDialog = LoadingDialog(parentFragmentManager)
                loadingDialog.showLoading(resString(R.string.opening_door))
                if (canOpenDoor()) {
                    UNDeviceOpenHandel().newOpenDoorSingle(needRoom(accessRoom!!),equipmentId, object : UNDeviceOpenHandel.UNOpenDoorCallBack{
                        override fun openCallBack(success: Boolean) {
                            // The result callback may arrive off the main thread, so the toasts,
                            // the rating popup and hiding the dialog are posted to the UI thread;
                            // they are skipped if the fragment has no activity.
                            activity?.runOnUiThread {
                                if (success) {
                                    // The shared counter is increased before the rating window is
                                    // asked to appear.
                                    ratingAppCount++
                                    requireActivity().let {
                                        if (it is TabMainActivity) {
                                            it.popRatingWindow()
                                        }
                                    }
                                    toast(resString(R.string.open_success))
                                    context?.let {
                                        UmengUitl.onStatusEvent(it, "un_home_openDoor_success", "开门成功")
                                    }
                                } else {
                                    toast(resString(R.string.open_failed))
                                }
                                // Runs after both success and failure.
                                loadingDialog.hideLoading()
                            }
                        }
                    })
                } else {
                    loadingDialog.hideLoading()
                }
            }
        })
        ui.recycler.adapter = adapter
        if (arguments?.getSerializable("equipment_infos") != null) {
            val equipmentInfos = arguments?.getSerializable("equipment_infos") as ArrayList<UNServiceAPIEquipment>
            // Items go into the list the adapter already holds, so a refresh is enough.
            equipments.addAll(equipmentInfos)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 是否可以开门
     */
    private fun canOpenDoor():Boolean{
        // With no network, a toast is shown and the open is refused before any lease check.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, resString(R.string.no_network))
            return false
        } else if (accessRoom != null) {
            // A room with no end time, or no room at all, may open.
            if (accessRoom?.endTime != null) {
                return !isEndTimeExpired(accessRoom!!.endTime!!)
            }
        }
        return true
    }

    /**
     * 判断是否在租用期间内
     * 返回 true 就是 过期
     */
    private fun isEndTimeExpired(endTime: String): Boolean {
        val currentTime = System.currentTimeMillis()
        // This exact value means no expiry and never counts as expired.
        if ("1970-01-01 00:00:00" != endTime) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault())
            val endDate = simpleDateFormat.parse(endTime)
            // The lease counts as expired from its end millisecond on: an end time equal to the
            // current time already returns true and shows the expiry toast.
            if (endDate != null && endDate.time <= currentTime) {
                ToastUtil.show(context, resString(R.string.live_expired))
                return true
            }
        }
        return false
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int? {
        return R.layout.fragment_under_door
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
