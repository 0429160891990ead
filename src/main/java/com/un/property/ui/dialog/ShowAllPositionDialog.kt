/*
 * Shows a read-only list of RoleShowData in a frameless, bottom-styled dialog. initView sets up
 * the RecyclerView with a vertical linear layout, a spacing decoration and the lazily built
 * PositionAdapter. initData closes the dialog on the delete button and loads the constructor list
 * into that adapter.
 */
package com.un.property.ui.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.DialogSeeAllPositionBinding
import com.un.property.entity.data.RoleShowData
import com.un.utils_.dpToPx

class ShowAllPositionDialog(
    val roleShowDataList: List<RoleShowData>
) : BaseDialogFragment<DialogSeeAllPositionBinding>() {
    
    override fun setLayoutId(): Int = R.layout.dialog_see_all_position
    
    /**
     * Lazy, so the same adapter instance is attached in setupRecycler and filled in initData.
     */
    private val adapter: PositionAdapter by lazy { PositionAdapter(R.layout.adapter_rv_position) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }
    
    override fun initView() {
        setupRecycler()
    }
    
    private fun setupRecycler() {
        ui.allPositionRecycler.layoutManager = LinearLayoutManager(requireContext())
        ui.allPositionRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 15 dp, converted to pixels, below every row including the last.
                // requireContext is called on each offset query.
                outRect.set(0, 0, 0, dpToPx(15f, requireContext()).toInt())
            }
        })
        ui.allPositionRecycler.adapter = adapter
    }
    
    override fun initData() {
        onClick(ui.allPositionDel) {
            dismiss()
        }
        // setList replaces any earlier items with roleShowDataList. An empty list shows no rows.
        adapter.setList(roleShowDataList)
    }
}
