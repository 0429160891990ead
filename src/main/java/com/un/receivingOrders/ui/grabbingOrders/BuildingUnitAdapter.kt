package com.un.receivingOrders.ui.grabbingOrders

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.LayoutBuildingUnitBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.Single
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.UploadFile
import com.un.utils_.toast

/**
 * One row per building unit of a submission: its building and unit, picked from the community's
 * structure while the order is editable, and a grid of the unit's files.
 */
class BuildingUnitAdapter(
    private val activity: OrdersDetailsActivity,
    layoutId: Int,
    data: MutableList<Single>
) : BaseQuickAdapter<Single, BaseViewHolder>(layoutId, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<LayoutBuildingUnitBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Single) {
        val binding = DataBindingUtil.getBinding<LayoutBuildingUnitBinding>(holder.itemView) ?: return
        binding.buildingName = item.buildingName
        binding.unitName = item.unitName
        binding.tvBuilding.text = item.buildingName
        binding.tvUnit.text = item.unitName
        if (activity.isEdit) {
            binding.tvBuilding.onClick { pickBuilding(holder, item) }
            binding.tvUnit.onClick { pickUnit(holder, item) }
        }
        binding.tvFiles.layoutManager = GridLayoutManager(activity, 2)
        binding.tvFiles.adapter = object :
            BaseQuickAdapter<UploadFile, BaseViewHolder>(R.layout.layout_file_template, item.files.toMutableList()) {
            override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
                DataBindingUtil.bind<LayoutFileTemplateBinding>(viewHolder.itemView)
            }

            override fun convert(holder: BaseViewHolder, file: UploadFile) {
                DataBindingUtil.getBinding<LayoutFileTemplateBinding>(holder.itemView)?.let { fileUi ->
                    with(activity) { fileUi.bindUploadFile(file) { item.unitId != null } }
                }
            }
        }
    }

    /** A new building clears the unit; the choice is the user's own (isUpdate), kept in the draft. */
    private fun pickBuilding(holder: BaseViewHolder, item: Single) {
        val buildings = activity.viewModel.getBuildingList().value ?: return
        pick("选择楼栋", buildings.map { SelectBean(it.buildId, it.buildName, it.buildId == item.buildingId) }) { id ->
            val building = buildings.first { it.buildId == id }
            if (building.buildId != item.buildingId) {
                item.buildingId = building.buildId
                item.buildingName = building.buildName
                item.unitId = null
                item.unitName = null
                item.isUpdate = true
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    private fun pickUnit(holder: BaseViewHolder, item: Single) {
        val building = activity.viewModel.getBuildingList().value?.firstOrNull { it.buildId == item.buildingId }
        if (building == null) {
            "请先选择楼栋".toast()
            return
        }
        val units = building.unitTreeDtoList ?: return
        pick("选择单元", units.map { SelectBean(it.unitId, it.unitName, it.unitId == item.unitId) }) { id ->
            val unit = units.first { it.unitId == id }
            item.unitId = unit.unitId
            item.unitName = unit.unitName
            item.isUpdate = true
            notifyItemChanged(holder.layoutPosition)
        }
    }

    private fun pick(title: String, items: List<SelectBean>, picked: (String) -> Unit) {
        val dialog = SelectBuildingDialog(title, items)
        dialog.eventListener = object : DialogInterface.EventListener {
            override fun onData(data: String) {
                picked(data)
            }
        }
        dialog.show(activity.supportFragmentManager)
    }
}
