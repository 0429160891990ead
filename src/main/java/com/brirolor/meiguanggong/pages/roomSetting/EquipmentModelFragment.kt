/*
 * Shows a room's family members in a list that the user can reorder by dragging, and sends the new
 * order to the view model once a drag ends. Room and member data arrive through
 * configRoomAndFamilyData. If the fragment is not yet added, that data waits in pendingData and is
 * handed to the view model at the end of initData, after the observers are registered. A
 * loadRoomSuccess signal rebuilds the list from accessFamily, and a refreshFamily signal posts an
 * event that carries the room id. The drag callback swaps entries in sortedFamilies, which is the
 * list passed to the adapter.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.FragmentEquipmentModelBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.un.mvvm.ui.BaseFragment
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * 门口机成员页：门口机上家庭成员的排列顺序，拖动调整后上传
 */
class EquipmentModelFragment : BaseFragment<FragmentEquipmentModelBinding>(), SettingDefaultPeoListener {
    /**
     * Filled from the "roomId" argument when it is present, otherwise kept from
     * configRoomAndFamilyData; while it is null, a finished drag uploads nothing.
     */
    var roomId: String? = null
    private val sortedFamilies = ArrayList<UNAccessFamily>()
    /**
     * Set by each drag step and cleared when the order is uploaded, so a press that ends without
     * any move sends nothing.
     */
    private var moved = false
    // 数据可能在本页加入之前到达(页面未创建)，加入后再交给 viewModel
    private var pendingData: Pair<UNAccessRoom, List<UNAccessFamily>>? = null

    private val viewModel by lazy { viewModelProvider[EquipmentModelViewModel::class.java] }

    override fun setLayoutId() = R.layout.fragment_equipment_model

    override fun initView() {
    }

    override fun initData() {
        roomId = arguments?.getString("roomId") ?: roomId
        ui.rcEquipmentFamily.layoutManager = LinearLayoutManager(context)
        // sortedFamilies is cleared and refilled in place rather than replaced, because the drag
        // callback swaps entries in this same field; a null accessFamily gives an empty list.
        viewModel.loadRoomSuccess.observe(this) {
            sortedFamilies.clear()
            sortedFamilies.addAll(viewModel.accessFamily.value ?: listOf())
            val adapter = SettingEquipmentFamilyRecAdapter(requireContext(), sortedFamilies, false)
            adapter.setBtnClickListener(this)
            ui.rcEquipmentFamily.adapter = adapter
        }
        // Each refresh posts a Family_Number_RoomId event with the room id, or with an empty
        // string when roomId is null.
        viewModel.refreshFamily.observe(this) {
            EventBus.getDefault().post(StringEvent().apply {
                type = StringEvent.StringEventType.Family_Number_RoomId
                str = roomId ?: ""
            })
        }
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                // Dragging row 0 down two places calls onMove for 0→1 and then 1→2, so the list is
                // swapped twice and row 0's item ends at index 2, matching what the screen shows.
                Collections.swap(sortedFamilies, viewHolder.adapterPosition, target.adapterPosition)
                recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                moved = true
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // clearView runs when the dragged row is let go, so a whole drag is uploaded once and
            // not after every step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // 松手后上传新的顺序
                if (moved && roomId != null) {
                    moved = false
                    viewModel.uploadSortedFamilies(roomId!!, sortedFamilies)
                }
            }
        }).attachToRecyclerView(ui.rcEquipmentFamily)
        // Applies data that arrived before the fragment was added; it is cleared afterwards so it
        // is applied only once.
        pendingData?.let { viewModel.configFamilysAndRoomInfo(it.first, it.second) }
        pendingData = null
    }

    /**
     * The room id is recorded at once, but the data reaches the view model only when the fragment
     * is added; otherwise the newest pair replaces any earlier pending one.
     */
    fun configRoomAndFamilyData(roomItem: UNAccessRoom, family: List<UNAccessFamily>) {
        roomId = roomItem.roomID
        if (isAdded) {
            viewModel.configFamilysAndRoomInfo(roomItem, family)
        } else {
            pendingData = roomItem to family
        }
    }

    /**
     * 门口机成员页不设置默认接听人(列表不显示该按钮)
     */
    override fun clickDefaultPeo(position: Int) {
    }
}
