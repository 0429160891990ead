package com.un.receivingOrders.ui.grabbingOrders

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.LayoutBuildingUnitBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.Single
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.UploadFile

/**
 * One row per building unit of a submission: its name and a grid of the unit's files.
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
}
