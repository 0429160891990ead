/*
 * Renders each signature in the list it is given and asks for confirmation before reporting a
 * delete. The adapter itself never removes anything. The OnItemListener must change that same list
 * and notify the adapter.
 */
package com.brirolor.meiguanggong.pages.self.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ItemEditAutographBinding
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.util.onClick

class EditAutographAdapter(
    private val activity: FragmentActivity,
    private val datas: MutableList<AutographBean>
) : RecyclerView.Adapter<EditAutographAdapter.BenefitViewHolder>() {

    /**
     * This stays null until setOnItemDeleteListener is called, and until then a confirmed delete
     * does nothing.
     */
    private var itemDeleteListener: OnItemListener? = null

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setOnItemDeleteListener(itemDeleteListener: OnItemListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val bean = datas[position]
        // The handler is replaced on each bind and captures the bean rather than the position, so
        // the listener receives the item that was bound to this row.
        holder.layoutBinding.ivDel.onClick {
            CustomDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确认删除此条介绍")
                .setOnConfirmClickListener(resString(R.string.dialog_confirm)) {
                    itemDeleteListener?.onItemDelete(bean)
                }
                .setOnCancelClickListener(resString(R.string.cancel)) {

                }
                .build()
                .show()
        }
        holder.layoutBinding.tvContent.text = bean.signature
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(
            ItemEditAutographBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class BenefitViewHolder(autographBinding: ItemEditAutographBinding) :
        RecyclerView.ViewHolder(autographBinding.root) {
        val layoutBinding: ItemEditAutographBinding = autographBinding
    }

    interface OnItemListener {
        fun onItemDelete(item: AutographBean)
    }

}
