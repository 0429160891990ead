/*
 * Shows a fixed list of products as cards with a name, a yuan price and a picture; tapping the
 * picture opens that product's detail page in the in-app web view. The list is copied once when
 * the adapter is built, so later changes to the caller's list are not seen. The fragment manager
 * is kept only to show the not-logged-in dialog when a signed-out user taps.
 */
package com.un.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.config.loginConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mall.databinding.ItemBenefitChildBinding
import com.un.mvvm.ui.util.onClick

class BenefitChildAdapter(
    val fm: FragmentManager,
    mList: List<Product>
) : RecyclerView.Adapter<BenefitChildAdapter.BenefitChildViewHolder>() {

    private var benefitLists = arrayListOf<Product>()

    init {
        benefitLists.addAll(mList)
    }

    override fun getItemCount(): Int {
        return benefitLists.size
    }

    override fun onBindViewHolder(holder: BenefitChildViewHolder, position: Int) {
        val recommend = benefitLists[position]
        holder.layoutBinding.apply {
            name.text = recommend.name
            priceValue.text = "￥" + recommend.price
            picUrl = recommend.picture

            // Login is checked when the tap happens, not at bind time, so a user who signs in
            // after the row was bound goes straight to the detail page.
            icon.onClick {
                val url = WebviewUrls.PRODUCT_DETAIL_URL + recommend.productId
                if (!loginConfig.login) {
                    loginOperate.showNotLoginDialog(fm)
                } else {
                    ChiTuMaWebViewActivity.start(url, "", true, root.context)
                }
            }
        }

    }

    inner class BenefitChildViewHolder(
        val layoutBinding: ItemBenefitChildBinding
    ) : RecyclerView.ViewHolder(layoutBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitChildViewHolder {
        val binding = ItemBenefitChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitChildViewHolder(binding)
    }
}
