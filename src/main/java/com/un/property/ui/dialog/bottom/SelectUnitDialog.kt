/*
 * Shows the buildings first, loaded by the view model and observed for the dialog's lifetime.
 * Tapping a building swaps the same RecyclerView over to a second adapter holding that building's
 * child units, with their check boxes turned on.
 */
package com.un.property.ui.dialog.bottom

import androidx.recyclerview.widget.LinearLayoutManager
import com.un.mvvm.ui.BaseDialogFragment
import com.un.property.R
import com.un.property.databinding.DialogSelectUnitBinding
import com.un.property.vm.SelectUnitViewModel

/**
 * Picks the units an employee is responsible for: the buildings first, a tapped building shows
 * its units with check boxes.
 */
class SelectUnitDialog : BaseDialogFragment<DialogSelectUnitBinding>() {
    private val selectUnitViewModel by lazy { viewModelProvider[SelectUnitViewModel::class.java] }
    private val buildingAdapter = SelectAdapter(R.layout.item_dialog_select, false)
    private val unitAdapter = SelectAdapter(R.layout.item_dialog_select, true)

    override fun setLayoutId(): Int = R.layout.dialog_select_unit

    override fun initView() {
        ui.rvUnit.layoutManager = LinearLayoutManager(requireContext())
        ui.rvUnit.adapter = buildingAdapter
        buildingAdapter.setOnItemClickListener { _, _, position ->
            val units = buildingAdapter.getItem(position).children.orEmpty()
            // The flag is set on the unit nodes themselves, so it persists when a building is
            // tapped again.
            units.forEach { it.showCheckBox = true }
            unitAdapter.setNewInstance(units.toMutableList())
            // Swapping the adapter swaps the buildings out for the units in the same list.
            ui.rvUnit.adapter = unitAdapter
        }
    }

    override fun initData() {
        selectUnitViewModel.loadBuildings(CommunityNode("", "")).observe(this) {
            buildingAdapter.setNewInstance(it?.toMutableList<Node>())
        }
    }
}
