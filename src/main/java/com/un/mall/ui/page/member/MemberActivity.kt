/*
 * Shows the member page. initView wires two grid lists to lists held by MemberViewModel and sets
 * the click handlers. initData then subscribes to the perks, the red-dot count and the member
 * info. Each member-info result switches between the renew block for members and the open-card
 * block for others. It fills in the phone number, expiry and lowest open price, then starts
 * loading goods.
 */
package com.un.mall.ui.page.member

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.un.mall.R
import com.un.mall.databinding.ActivityMemberBinding
import com.un.mall.ui.adapter.CGoodsRVAdapter
import com.un.mall.ui.adapter.CPermsRVAdapter
import com.un.mall.ui.page.cardselect.CardSelectActivity
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity

/**
 * Member page: the card (open one, or renew with its expiry), the member perks and the goods members get.
 */
class MemberActivity : BaseActivity<ActivityMemberBinding>() {
    private val viewModel by lazy { viewModelProvider.get(MemberViewModel::class.java) }

    override fun setLayoutId(): Int = R.layout.activity_member

    override fun initView() {
        ui.cardTitle.handleLeftClick { }
        // Perks show five per row and goods two per row. Both adapters are built on the view
        // model's lists, which the observers below only signal as changed.
        ui.cardPermsRecycler.layoutManager = GridLayoutManager(this, 5)
        ui.cardPermsRecycler.adapter = CPermsRVAdapter(viewModel.memberPerms)
        ui.cardGoodsRecycler.layoutManager = GridLayoutManager(this, 2)
        ui.cardGoodsRecycler.adapter = CGoodsRVAdapter(viewModel.memberGoods)
        // One listener serves both question icons, so both open the same explain dialog.
        val explain = View.OnClickListener {
            ExplainMUDialog().show(supportFragmentManager, ExplainMUDialog::class.java.simpleName)
        }
        ui.cardKaikaQuestion.setOnClickListener(explain)
        ui.cardXufeiQuestion.setOnClickListener(explain)
        ui.cardKaikaKaika.onClick { startActivity(CardSelectActivity::class.java) }
        ui.cardXufeiXufei.onClick { startActivity(CardSelectActivity::class.java) }
    }

    override fun initData() {
        viewModel.fetchMemberPerms().observe(this) {
            ui.cardPermsRecycler.adapter?.notifyDataSetChanged()
        }
        viewModel.fetchRedDotCount().observe(this) { ui.cardTitle.changeRedDotCount(it) }
        viewModel.fetchMemberInfo().observe(this) {
            val info = viewModel.memberInfoBean
            // The two blocks are set to opposite visibility, so exactly one shows.
            ui.cardHeadXufeiRelative.visibility = if (info.isMember) View.VISIBLE else View.GONE
            ui.cardHeadKaikaRelative.visibility = if (info.isMember) View.GONE else View.VISIBLE
            ui.cardXufeiUsername.text = info.userPhoneNumber
            ui.cardXufeiExpired.text = info.endCardDate
            ui.cardKaikaOpenPrice.text = info.minOpenCardPrice.toString()
            loadGoods()
        }
    }

    private fun loadGoods() {
        viewModel.fetchMemberGoods(viewModel.curRecPage, viewModel.page_Rec_Size).observe(this) {
            // Only new rows are announced: with insertPosition 20 and insertCount 10, rows 20 to
            // 29 are added and earlier rows stay as they are. A count of 0 changes nothing.
            if (viewModel.insertCount > 0) {
                ui.cardGoodsRecycler.adapter?.notifyItemRangeInserted(viewModel.insertPosition, viewModel.insertCount)
            }
        }
    }
}
