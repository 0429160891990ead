/*
 * Shows a list of benefits above a two-column product feed that loads more pages as the user
 * scrolls. initView sets up the layout managers, the adapter and the listeners, and initData asks
 * the view model for the benefit list and the current goods page. Goods results do not come back
 * from the fetch call; they arrive through the needRefresh observer, which updates the adapter and
 * the loading hints. A matching EventBus event or a login sets goodsCurPage back to 1 and calls
 * initData again. The EventBus registration made in initView is removed in onDestroy.
 */
package com.un.mall.ui.page.moreBenefit

import android.os.Build
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brirolor.meiguanggong.PostPayEvent
import com.un.base.config.userConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mall.R
import com.un.mall.databinding.ActivityBenefitBinding
import com.un.mall.ui.adapter.BenefitAdapter
import com.un.mall.ui.adapter.RecommendAdapter
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.XLogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @Descroption 更多福利
 *
 **/
class BenefitActivity : BaseActivity<ActivityBenefitBinding>() {

    private val benefitViewModel: BenefitViewModel by lazy { viewModelProvider.get(BenefitViewModel::class.java) }
    private lateinit var goodsAdapter: RecommendAdapter
    private lateinit var staggeredLayoutManager: StaggeredGridLayoutManager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMethod(event: PostPayEvent) {
        // Only events whose type is 10086 cause a reload, and the page is set back to 1 first so
        // the goods fetch starts from the first page.
        if (event.type == 10086) {
            benefitViewModel.goodsCurPage = 1
            initData()

        }
    }

    override fun initData() {
        // The benefit adapter is attached only when the emitted flag is true; on false, any
        // adapter already set stays in place.
        benefitViewModel.fetchMealList().observe(this) { isMember ->
            if (isMember) {
                ui.benefitRecycle.adapter = BenefitAdapter(benefitViewModel, this)
            }
        }
        benefitViewModel.fetchGoodsList(
            benefitViewModel.goodsCurPage,
            benefitViewModel.goods_Page_Size
        )
    }

    override fun initView() {

        EventBus.getDefault().register(this)
        // A true login event reloads in the same way as the payment event above, and false is
        // ignored.
        loginOperate.logInOutEvent.addEventListener(this) {
                l: Boolean ->
            if (l) {
                benefitViewModel.goodsCurPage = 1
                initData()
            }
        }

        // 会员类型为4时在标题栏显示购物车入口
        if (userConfig.memberType == 4){
            ui.moreBenefitTitle.showRight = true
            ui.moreBenefitTitle.handleRightClick{
                ChiTuMaWebViewActivity.start(WebviewUrls.shop_cart, "", showBack = true, context = this@BenefitActivity)
            }
            // The red dot count is observed only for member type 4, so other members never make
            // this request.
            benefitViewModel.fetchRedDotCount().observe(this){
                ui.moreBenefitTitle.redDotCount = it
            }
        }
        else{
            ui.moreBenefitTitle.showRight = false
        }


        /**
         * Android6.0及以上让布局延伸到状态栏下
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The progress bar and tip text stay hidden until scrolling reaches the bottom.
        ui.hiddenPB = true
        ui.hiddenTV = true
        ui.benefitGoodsTitle.visibility = View.GONE

        // Nested scrolling is turned off so both lists move with the outer NestedScrollView, whose
        // scroll listener drives paging.
        ui.benefitRecycle.isNestedScrollingEnabled = false
        ui.benefitRecycle.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        ui.recommendRecycle.isNestedScrollingEnabled = false
        staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        ui.recommendRecycle.layoutManager = staggeredLayoutManager
        goodsAdapter = RecommendAdapter(supportFragmentManager)
        // The adapter starts out with the view model's productsList, and later refreshes pass that
        // same property again.
        goodsAdapter.setList(benefitViewModel.productsList)
        ui.recommendRecycle.adapter = goodsAdapter

        ui.benefitScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    // The bottom is reached when scrollY equals child height minus viewport
                    // height. For example, with content 3000 and a view of 1800, that is 1200.
                    // Only an exact match while scrolling down starts a load.
                    if (scrollY == ui.benefitScroll.getChildAt(0).measuredHeight - ui.benefitScroll.measuredHeight) {
                        XLogUtils.d("scroll reach bottom", "NestedScrollView")
                        ui.hiddenPB = false
                        ui.hiddenTV = false
                        ui.tips = getString(R.string.loading_more_tips)
                        benefitViewModel.fetchGoodsList(
                            benefitViewModel.goodsCurPage,
                            benefitViewModel.goods_Page_Size
                        )
                    }
                }
            })

        benefitViewModel.needRefresh.observe(this) {
            // When loadMoreOver is set, the adapter is left alone and only the end-of-list text is
            // shown.
            if (benefitViewModel.loadMoreOver) {
                ui.hiddenPB = true
                ui.hiddenTV = true
                ui.overText.visibility = View.VISIBLE
            } else {
                ui.overText.visibility = View.GONE
                // The goods title appears only with at least two products.
                if(benefitViewModel.productsList.size > 1){
                    ui.benefitGoodsTitle.visibility = View.VISIBLE
                }
                ui.hiddenPB = true
                ui.hiddenTV = true
                // When the page counter reads 2, the whole list is rebound. Otherwise only the
                // range given by insertPosition and insertCount is reported as inserted.
                if (benefitViewModel.goodsCurPage == 2) {
                    goodsAdapter.setList(benefitViewModel.productsList)
                    goodsAdapter.notifyDataSetChanged()
                } else {
                    goodsAdapter.setList(benefitViewModel.productsList)
                    goodsAdapter.notifyItemRangeInserted(
                        benefitViewModel.insertPosition,
                        benefitViewModel.insertCount
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // This unregisters before super.onDestroy, pairing with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_benefit
    }
}
