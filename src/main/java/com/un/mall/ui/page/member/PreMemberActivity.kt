/*
 * Drives the pre-sale screen from two MemberViewModel requests. initView sets up the static views
 * and gives the grid adapter the view model's memberPerms list. initData observes two results: the
 * perms fetch, which only asks that adapter to redraw, and the pre-sale info, which either hands
 * off to MemberActivity or fills the price, stock and buy button. The perms observer reaches the
 * adapter through the RecyclerView with a safe call, so it does nothing if no adapter is set.
 */
package com.un.mall.ui.page.member

import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mall.R
import com.un.mall.databinding.ActivityPreMemberBinding
import com.un.mall.ui.adapter.CPermsRVAdapter
import com.un.mall.ui.page.cardselect.CardSelectActivity
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.ToastUtil

/**
 * Member pre-sale page (/muVipPage): shows the card on sale, how many are sold and left; members go on to
 * MemberActivity, others buy a card through CardSelectActivity.
 */
class PreMemberActivity : BaseActivity<ActivityPreMemberBinding>() {
    /**
     * Created from the activity's viewModelProvider on first use and then cached, so the adapter
     * list and both observed requests share one MemberViewModel.
     */
    private val viewModel by lazy { viewModelProvider.get(MemberViewModel::class.java) }

    override fun setLayoutId(): Int = R.layout.activity_pre_member

    override fun initView() {
        ui.cardTitle.handleLeftClick { }
        ui.cardPermsRecycler.layoutManager = GridLayoutManager(this, 5)
        // The adapter holds the view model's memberPerms list itself; the perms observer below
        // passes it no data and only calls notifyDataSetChanged.
        ui.cardPermsRecycler.adapter = CPermsRVAdapter(viewModel.memberPerms)
        // ORs in the strike-through flag so the other paint flags already on the view are kept.
        ui.preMemberOriginPrice.paint.flags = ui.preMemberOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        ui.preMemberQuestion.onClick {
            ExplainMUDialog().show(supportFragmentManager, ExplainMUDialog::class.java.simpleName)
        }
        ui.preMemberUrl.onClick {
            ChiTuMaWebViewActivity.start(
                WebviewUrls.MU_POLICY_URL, getString(R.string.member_service_agreement_), true, this@PreMemberActivity
            )
        }
    }

    override fun initData() {
        viewModel.fetchMemberPerms().observe(this) {
            ui.cardPermsRecycler.adapter?.notifyDataSetChanged()
        }
        viewModel.getPreSaleMemberInfo().observe(this) { info ->
            // 2: already a member.
            if (info.preSaleStatus == 2) {
                startActivity(MemberActivity::class.java)
                // finish drops this page from the back stack, so going back from MemberActivity
                // does not land here; the return skips filling the views of a page that is
                // closing.
                finish()
                return@observe
            }
            val cardType = info.memberCardType
            ui.preMemberMoney.text = cardType?.sellingPrice
            ui.preMemberOriginPrice.text = cardType?.salePrice
            ui.preMemberDesc.text = cardType?.message
            ui.preMemberActiveTip.text = cardType?.unactivatedMessage
            ui.preMemberHadSale.text = "已售${info.saleNum}张"
            ui.preMemberRemain.text = "剩余${info.remainNum}张"
            // Status 8 gets the sold-out label; every other status that reaches this line
            // (anything but 2) gets the buy label.
            ui.preMemberPreSale.text = if (info.preSaleStatus == 8) "已售罄" else "立即抢购"
            ui.preMemberPreSale.onClick {
                // A tap on a sold-out card does nothing; otherwise the agreement box must be
                // checked before CardSelectActivity opens, and if it is not, a toast asks for it.
                if (info.preSaleStatus == 8) return@onClick
                if (!ui.preMemberCheck.isChecked) {
                    ToastUtil.show(this@PreMemberActivity, getString(R.string.please_select_protocol))
                    return@onClick
                }
                startActivity(CardSelectActivity::class.java)
            }
        }
    }
}
