/*
 * Lists the goods that come with a membership, handing each MemberGoodBean to the item layout's
 * data binding. A tap anywhere on the row opens that good's detail page in the in-app web view.
 * Unlike the benefit and recommend lists, no login check runs before the page opens.
 */
package com.un.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mall.bean.MemberGoodBean
import com.un.mall.databinding.ItemCardGoodsLayoutBinding
import com.un.mvvm.ui.util.onClick

/*
 *会员享受的商品
 */
class CGoodsRVAdapter(
    private val memberGoods: List<MemberGoodBean>
) :
    RecyclerView.Adapter<CGoodsRVAdapter.CGoodsRVViewHolder>() {
    override fun getItemCount(): Int {
        return memberGoods.size
    }

    inner class CGoodsRVViewHolder(
        val layoutBinding: ItemCardGoodsLayoutBinding
    ) : RecyclerView.ViewHolder(layoutBinding.root)


    override fun onBindViewHolder(holder: CGoodsRVViewHolder, position: Int) {
        holder.layoutBinding.apply {
            memberGoodBean = memberGoods[position]

            // The position is captured at bind time, so the tap opens whatever good sits at that
            // index of memberGoods when the click fires.
            holder.itemView.onClick {
                val url = WebviewUrls.PRODUCT_DETAIL_URL + memberGoods[position].goodId
                ChiTuMaWebViewActivity.start(url, "", true, holder.itemView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CGoodsRVViewHolder {
        val binding =
            ItemCardGoodsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CGoodsRVViewHolder(binding)
    }
}
