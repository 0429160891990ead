/*
 * Shows DiscoveryIconList entries as icon cells that route through RouteUtil with the given
 * FragmentManager when tapped. getItemViewType returns 1 for every position, so onCreateViewHolder
 * builds the vertical layout and binding takes the VerticalTypeViewHolder branch.
 * BenefitChildViewHolder, which also shows a description, is only created for other view types.
 */
package com.un.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.RouteUtil
import com.un.mall.bean.DiscoveryIconList
import com.un.mall.databinding.ItemBenefitAreaBinding
import com.un.mall.databinding.ItemBenefitAreaVerticalBinding
import com.un.mvvm.ui.util.onClick

class BenefitAreaAdapter(val fm: FragmentManager, mList: List<DiscoveryIconList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var benefitLists = arrayListOf<DiscoveryIconList>()

    init {
        // Entries are copied into this adapter's own list, so later changes to the caller's list
        // do not change what is shown.
        benefitLists.addAll(mList)
    }

    override fun getItemCount(): Int {
        return benefitLists.size
    }

    inner class BenefitChildViewHolder(itemBenefitAreaLayoutBind: ItemBenefitAreaBinding) :
        RecyclerView.ViewHolder(itemBenefitAreaLayoutBind.root) {
        val layoutBinding = itemBenefitAreaLayoutBind
    }

    inner class VerticalTypeViewHolder(itemBenefitAreaVerticalBinding: ItemBenefitAreaVerticalBinding) :
        RecyclerView.ViewHolder(itemBenefitAreaVerticalBinding.root) {
        val layoutBinding = itemBenefitAreaVerticalBinding
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside this block the receiver is the entry at this position, so iconName and the other
        // bare names read its fields.
        with(benefitLists[position]) {
            if (holder is VerticalTypeViewHolder) {
                holder.layoutBinding.iconName = iconName
                holder.layoutBinding.iconPath = iconUrl
                holder.layoutBinding.root.onClick {
                    // Captures the entry bound now, so the click routes for the entry this holder
                    // showed when bound.
                    val iconList = this@with
                    // RouteData takes type, relText, relAppid and then relText twice more, so
                    // three of its arguments carry the same value.
                    RouteUtil.route(
                        fm,
                        RouteUtil.RouteData(
                            iconList.type,
                            iconList.relText,
                            iconList.relAppid,
                            iconList.relText,
                            iconList.relText
                        )
                    )
                }
            } else {
                // Any holder that is not vertical is cast to the child type; a different holder
                // class would throw ClassCastException here.
                holder as BenefitChildViewHolder
                holder.layoutBinding.iconName = iconName
                // Only this layout has a description field to fill.
                holder.layoutBinding.iconDesc = iconDesc
                holder.layoutBinding.iconPath = iconUrl
                holder.layoutBinding.root.onClick {
                    val iconList = this@with
                    RouteUtil.route(
                        fm,
                        RouteUtil.RouteData(
                            iconList.type,
                            iconList.relText,
                            iconList.relAppid,
                            iconList.relText,
                            iconList.relText
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 selects the vertical layout; any other value builds the child layout.
        return if (viewType == 1) {
            VerticalTypeViewHolder(
                ItemBenefitAreaVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else
            BenefitChildViewHolder(
                ItemBenefitAreaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    companion object {

    }
}
