/*
 * Shows recommended products as cards with a name, a price, a picture and a buy button. The
 * button's label depends on the user's member type and on whether the product needs membership.
 * That label then decides where a tap goes. The list starts empty and is filled through setList.
 * The fragment manager is used only for the not-logged-in dialog.
 */
package com.un.mall.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mall.MallConstant
import com.un.mall.R
import com.un.mall.databinding.ItemRecommendBinding
import com.un.mall.ui.page.member.MemberActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils

class RecommendAdapter(
    val fm: FragmentManager
) : RecyclerView.Adapter<RecommendAdapter.RecommendRVViewHolder>() {

    companion object

    private var recommendLists = arrayListOf<Product>()

    override fun getItemCount(): Int {
        return recommendLists.size
    }

    /**
     * Replaces the contents, so an empty list clears the adapter; no notify call is made, so the
     * caller must refresh the RecyclerView.
     */
    fun setList(mList: List<Product>) {
        recommendLists.clear()
        recommendLists.addAll(mList)

    }

    override fun onBindViewHolder(holder: RecommendRVViewHolder, position: Int) {
        XLogUtils.d("RecommendAdapter onBindViewHolder $position hashCode=${holder.hashCode()}", "devtag")
        val recommend = recommendLists[position]
        holder.layoutBinding.apply {
            name.text = recommend.name
            // When showType is 2 the price is in points: a price of "500" shows "500积分". Any other
            // value shows "¥500".
            priceValue.text = if (recommend.showType == 2) "${recommend.price}积分" else "¥${recommend.price}"
            picUrl = recommend.picture
            // True only for positions 1 and 2 of each group of four; positions 0, 3 and 4 give
            // false.
            enable = position % 4 != 0 && position % 4 != 3

            // The picture area opens the detail page without a login check and does nothing when
            // productId is null or empty.
            layout_2.onClick {
                if (!recommend.productId.isNullOrEmpty()) {
                    val url = WebviewUrls.PRODUCT_DETAIL_URL + recommend.productId
                    ChiTuMaWebViewActivity.start(url, "", true, root.context)
                }
            }

            recClickTv.text = MallConstant.getMemberTextByMemberType(
                userConfig.memberType, recommend.needMemberCanBuy, resString(R.string.more_buy)
            )

            recClickTv.onClick {
                if (!loginConfig.login) {
                    loginOperate.showNotLoginDialog(fm)
                } else {
                    // The route is chosen by comparing the label with the be_member string, so a
                    // label change in getMemberTextByMemberType also changes where the tap leads.
                    if (recClickTv.text == resString(R.string.be_member)) {
                        root.context.startActivity(Intent(root.context, MemberActivity::class.java))
                    } else {
                        if (recommend.productId.isNullOrEmpty()) return@onClick
                        val url = WebviewUrls.PRODUCT_DETAIL_URL + recommend.productId
                        ChiTuMaWebViewActivity.start(url, "", true, root.context)
                    }
                }
            }
        }

    }

    inner class RecommendRVViewHolder(
        val layoutBinding: ItemRecommendBinding
    ) : RecyclerView.ViewHolder(layoutBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendRVViewHolder {
        XLogUtils.e("RecommendAdapter onCreateViewHolder", "devtag")
        val binding = ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendRVViewHolder(binding)
    }
}
