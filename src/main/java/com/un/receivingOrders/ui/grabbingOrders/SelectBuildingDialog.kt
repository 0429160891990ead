package com.un.receivingOrders.ui.grabbingOrders

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.DialogSelectBuildingBinding
import com.un.receivingOrders.databinding.ItemSelectBuildingBinding

/**
 * Picks one building or unit of the order's community; finishing sends the picked id through onData.
 */
class SelectBuildingDialog(val title: String, val items: List<SelectBean>) :
    BaseDialogFragment<DialogSelectBuildingBinding>() {
    override fun setLayoutId(): Int = R.layout.dialog_select_building

    override fun initView() {
        ui.title = title
        val adapter = object : BaseQuickAdapter<SelectBean, BaseDataBindingHolder<ItemSelectBuildingBinding>>(
            R.layout.item_select_building, items.toMutableList()
        ) {
            override fun convert(holder: BaseDataBindingHolder<ItemSelectBuildingBinding>, item: SelectBean) {
                holder.dataBinding?.name = item.name
                holder.dataBinding?.isSelect = item.isSelect
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, bean -> bean.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        ui.rvList.layoutManager = LinearLayoutManager(requireContext())
        ui.rvList.adapter = adapter
        ui.layDel.onClick { dismiss() }
        ui.tvFinish.onClick {
            items.firstOrNull { it.isSelect }?.id?.let { eventListener?.onData(it) }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }

    override fun initData() {
    }
}
