/*
 * Lists the perks a membership grants, handing each MemberPermsBean to the item layout's data
 * binding, which does all the display; rows have no click handling.
 */
package com.un.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.un.mall.bean.MemberPermsBean
import com.un.mall.databinding.ItemImgTvLayoutBinding

/*
*会员享受的权益列表
* */
class CPermsRVAdapter(
    private val memberPerms: List<MemberPermsBean>
) : RecyclerView.Adapter<CPermsRVAdapter.CPermsRVViewHolder>() {

    override fun getItemCount(): Int {
        return memberPerms.size
    }

    inner class CPermsRVViewHolder(
        val layoutBinding: ItemImgTvLayoutBinding
    ) : RecyclerView.ViewHolder(layoutBinding.root)


    override fun onBindViewHolder(holder: CPermsRVViewHolder, position: Int) {
        /**
         * Only the binding variable is set here, so what the row shows depends entirely on the
         * layout's binding expressions.
         */
        holder.layoutBinding.memberPermsBean = memberPerms[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CPermsRVViewHolder {
        val binding = ItemImgTvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CPermsRVViewHolder(binding)
    }
}
