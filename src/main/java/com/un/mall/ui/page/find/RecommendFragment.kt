/*
 * Builds a recommendation page by stacking section blocks into one vertical container, in the
 * order of the entries in the view model's recShowViews list. Each add method inflates its own
 * binding, appends its root with its own margins, and then observes a MallViewModel LiveData that
 * fills or hides the block when data arrives. The goods and meal methods also request their data
 * at the end, after their observers are attached. MallViewModel holds all section data, including
 * the meal record whose remaining time is counted down once per tick by a TimerTaskViewModel task.
 */
package com.un.mall.ui.page.find

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.to.aboomy.pager2banner.IndicatorView
import com.un.advertisement.AdChannel
import com.un.base.RouteUtil
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.base.vm.TimerTaskViewModel
import com.un.mall.MallConstant
import com.un.mall.MallInit
import com.un.mall.R
import com.un.mall.bean.ActivityDataBean
import com.un.mall.databinding.FragmentRecommendBinding
import com.un.mall.databinding.RecAdLayoutBinding
import com.un.mall.databinding.RecBenifitLayoutBinding
import com.un.mall.databinding.RecChitumaLayoutBinding
import com.un.mall.databinding.RecGoodsLayoutBinding
import com.un.mall.databinding.RecMealLayoutBinding
import com.un.mall.databinding.RecYouthBannerBinding
import com.un.mall.ui.adapter.BenefitAreaAdapter
import com.un.mall.ui.adapter.BenefitChildAdapter
import com.un.mall.ui.adapter.RecommendAdapter
import com.un.mall.ui.adapter.banner.BannerImageAdapter
import com.un.mall.ui.page.member.MemberActivity
import com.un.mall.ui.page.moreBenefit.BenefitActivity
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.XLogUtils
import com.un.utils_.dp

class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {
    /**
     * Kept as a field so the machine banner observer reads the binding through it; null until
     * addAdBanner has run.
     */
    var recAdLayoutBinding: RecAdLayoutBinding? = null
    /**
     * Created on first access through viewModelProvider; every section method reads its data from
     * this one instance.
     */
    val mallViewModel: MallViewModel by lazy { viewModelProvider.get(MallViewModel::class.java) }
    /**
     * Only the meal section uses it, to drive its countdown under the key "remain_time".
     */
    private val timerViewModel: TimerTaskViewModel by lazy { viewModelProvider.get(TimerTaskViewModel::class.java) }

    override fun initView() {
        // Clearing first means a repeated initView does not keep blocks built earlier next to the
        // new ones.
        ui.recommendLinear.removeAllViews()
        // each section type sent by the server adds its own block to the page
        mallViewModel.recShowViews.observe(this) { relList ->
            for (rel in relList) {
                // A null type skips the entry through continue, and an unknown type matches no
                // branch and adds nothing. A repeated type adds another block. For example, the
                // types "4","1" put the goods grid above the youth banner.
                when (rel.type ?: continue) {
                    "1" -> addYouthBanner()
                    "2" -> addMealSection(rel.name)
                    "3" -> addChituSection(rel.name)
                    "4" -> addGoodsSection(rel.name)
                    "5" -> addAdBanner()
                    "6" -> addBenefitSection(rel.name)
                }
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_recommend

    override fun initData() {}

    /**
     * Appends the ad block centred in the container. On each machineBannerLiveData emission it
     * sets a new indicator and adapter, so the banner shows only the latest list.
     */
    fun addAdBanner() {
        recAdLayoutBinding = RecAdLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        ui.recommendLinear.addView(recAdLayoutBinding?.root, layoutParams)
        mallViewModel.machineBannerLiveData.observe(this) {
            recAdLayoutBinding?.banner?.setIndicator(IndicatorView(requireContext()))
            if (it.isEmpty()) { //设置默认的广告位
                recAdLayoutBinding?.banner?.setAdapter(
                    BannerImageAdapter(
                        mutableListOf(
                            ActivityDataBean("").apply {
                                // The placeholder bean carries only a local drawable, and its
                                // click lambda does nothing.
                                this.bannerDefaultResId = R.drawable.machine_default_image
                            }),
                        requireActivity(),
                        lifecycle,
                        AdChannel.MACHINE
                    )
                    { _, _ ->
                    }
                )
            } else {
                recAdLayoutBinding?.banner?.setAdapter(
                    BannerImageAdapter(
                        it, requireActivity(),
                        lifecycle,
                        AdChannel.MACHINE
                    )
                    { data, _ ->
                        val rourData = RouteUtil.RouteData(
                            data.bannerType,
                            data.relText,
                            data.relAppid,
                            data.relText,
                            data.relText,
                        )
                        // relText fills three of the five RouteData slots and relAppid fills the
                        // third. The route is resolved with the parent fragment manager.
                        RouteUtil.route(parentFragmentManager, rourData)
                    }
                )
                // The limit is the page count plus one, so 3 banners give 4. It is set only when
                // there are real banners; the placeholder keeps the banner's own setting.
                recAdLayoutBinding?.banner?.setOffscreenPageLimit(it.size + 1)
            }
        }
    }

    /**
     * Adds the benefit block with 15dp top and left margins. A non-null title replaces the
     * layout's own text.
     */
    fun addBenefitSection(title: String?) {
        val benefitAreaViewBinding =
            RecBenifitLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 15.dp.toInt()
            leftMargin = 15.dp.toInt()
        }
        title?.let {
            benefitAreaViewBinding.tvBenefitTitle.text = it
        }
        ui.recommendLinear.addView(benefitAreaViewBinding.root, layoutParams)
        // An empty list sets GONE so the block takes no space. A non-empty list builds a new
        // horizontal layout manager and a new adapter on every emission.
        mallViewModel.discoveryIconListLiveData.observe(this) {
            XLogUtils.e("discoveryIconListLiveData ... ${mallViewModel.discoveryIconListLiveData.value?.size}", "zbvlog")
            benefitAreaViewBinding.apply {
                if (it.isEmpty()) {
                    this.root.visibility = View.GONE
                } else {
                    this.root.visibility = View.VISIBLE
                    benefitAreaRecycle.apply {
                        layoutManager =
                            LinearLayoutManager(this@RecommendFragment.context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        adapter =
                            BenefitAreaAdapter(parentFragmentManager, it)
                    }
                }

            }
        }
    }

    /**
     * Adds a block of three fixed picture slots with a 15dp top margin. The observer below fills
     * the slots, and each click opens a web view whose URL is chitumaUrl formatted with the id of
     * the item bound to that slot.
     */
    fun addChituSection(title: String?) {
        val chiTuMaViewBinding = RecChitumaLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 15.dp.toInt()
        }
        ui.recommendLinear.addView(chiTuMaViewBinding.root, layoutParams)
        title?.let { chiTuMaViewBinding.chituTitle.text = it }
        // A tap before the chiTuMaData observer has bound oneData does nothing; the same holds for
        // twoData and threeData.
        chiTuMaViewBinding.chitumaPicOne.onClick {
            // The elvis return also skips the tap when the bound item's id is null, so no URL is
            // built without an id.
            ChiTuMaWebViewActivity.start(
                String.format(
                    MallInit.chitumaUrl,
                    chiTuMaViewBinding.oneData?.id ?: return@onClick
                ), context = requireContext()
            )
        }
        chiTuMaViewBinding.chitumaPicTwo.onClick {
            ChiTuMaWebViewActivity.start(
                String.format(
                    MallInit.chitumaUrl,
                    chiTuMaViewBinding.twoData?.id ?: return@onClick
                ), context = requireContext()
            )
        }
        chiTuMaViewBinding.chitumaPicThree.onClick {
            ChiTuMaWebViewActivity.start(
                String.format(
                    MallInit.chitumaUrl,
                    chiTuMaViewBinding.threeData?.id ?: return@onClick
                ), context = requireContext()
            )
        }
        // Items at index 0, 1 and 2 go to the three slots, and items past index 2 are ignored. A
        // shorter list leaves the later slots holding whatever they held before.
        mallViewModel.getChiTuMaData().observe(this) {
            it.forEachIndexed { index, chiTuMaDataBean ->
                when (index) {
                    0 -> chiTuMaViewBinding.setOneData(chiTuMaDataBean)
                    1 -> chiTuMaViewBinding.setTwoData(chiTuMaDataBean)
                    2 -> chiTuMaViewBinding.setThreeData(chiTuMaDataBean)
                }
            }
        }
    }

    /**
     * Adds the goods block with a 15dp top margin. The grid is built only once refreshGoods emits
     * true.
     */
    fun addGoodsSection(title: String?) {
        val goodsBinding = RecGoodsLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 15.dp.toInt()
        }
        ui.recommendLinear.addView(goodsBinding.root, layoutParams)
        title?.let { goodsBinding.goodsRecommendTitle.text = it }
        // A true value installs a two-column vertical staggered grid and a new adapter, then
        // starts observing productList into that adapter. A false value changes nothing.
        mallViewModel.refreshGoods.observe(this) {
            if (it) {
                goodsBinding.recommendRecycle.layoutManager =
                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                val recommendAdapter =
                    RecommendAdapter(parentFragmentManager)
                goodsBinding.recommendRecycle.adapter = recommendAdapter
                // recommendVisiable becomes false for a null or empty list, for the layout to use.
                // The list is then given to the adapter and the whole grid is redrawn.
                mallViewModel.productList.observe(this) { productList ->
                    goodsBinding.recommendVisiable = !productList.isNullOrEmpty()
                    recommendAdapter.setList(productList)
                    recommendAdapter.notifyDataSetChanged()
                }
            }
        }
        // On a true login or logout event, the current adapter rebinds every item. A false event
        // is ignored.
        loginOperate.logInOutEvent.addEventListener(this) {
            if (it) {
                goodsBinding.recommendRecycle.adapter?.notifyDataSetChanged()
            }
        }
        // Both requests are made after the observers are registered. A value the LiveData already
        // holds would still reach them, because LiveData delivers its latest value to a new active
        // observer.
        mallViewModel.getGoodsRecommend()
        mallViewModel.fetchGoodsRecommend()
    }

    /**
     * Adds the meal block with a 15dp top margin and 10dp side margins. The member button text
     * comes from the user's member type, and its click handler later branches on that text.
     */
    fun addMealSection(title: String?) {
        val mealBinding = RecMealLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 15.dp.toInt()
            leftMargin = 10.dp.toInt()
            rightMargin = 10.dp.toInt()
        }
        ui.recommendLinear.addView(mealBinding.root, layoutParams)
        title?.let { mealBinding.tvBenefitTitle.text = it }
        mealBinding.enterMember.text = MallConstant.getMemberTextByMemberType(userConfig.memberType)
        // A true value overwrites the title passed in with the meal name, fills the day and time
        // texts, observes the meal products and restarts the countdown.
        mallViewModel.refreshMeals.observe(this) {
            if (it) {
                mealBinding.tvBenefitTitle.text = mallViewModel.recMealInfoBean.name
                mealBinding.tvBenefitTian.text = mallViewModel.recMealInfoBean.remainTian
                mealBinding.tvBenefitTime.text = mallViewModel.recMealInfoBean.remainTimeStr
                mallViewModel.mealProductList.observe(this) {
                    XLogUtils.e("refreshMeals ... ${mallViewModel.mealProductList.value?.size}", "zbvlog")
                    // An empty product list hides the whole meal block, including its title and
                    // countdown texts.
                    if (it.size <= 0) {
                        mealBinding.root.visibility = View.GONE
                    } else {
                        mealBinding.root.visibility = View.VISIBLE
                        mealBinding.benefitRecycle.apply {
                            layoutManager =
                                LinearLayoutManager(this@RecommendFragment.context).apply {
                                    orientation = LinearLayoutManager.HORIZONTAL
                                }
                            adapter = BenefitChildAdapter(
                                parentFragmentManager, it
                            )
                        }
                    }
                }
                mealBinding.mealFuliText.text = mallViewModel.recMealInfoBean.recBenefitTitle
                //刷新倒计时
                timerViewModel.cancel("remain_time")
                // The task is called with 0, 1000 and the same key that was just cancelled. Each
                // emission subtracts 1000 from remainTime, and handleBenefitTime then recomputes
                // remainTian and remainTimeStr from it for display. For example, 90000 becomes
                // 89000 after one emission.
                timerViewModel.task(
                    0,
                    1000,
                    "remain_time"
                ).observe(this) {
                    mallViewModel.recMealInfoBean.apply {
                        this.remainTime -= 1000
                    }
                    mallViewModel.handleBenefitTime(mallViewModel.recMealInfoBean.remainTime)
                    mealBinding.tvBenefitTian.text = mallViewModel.recMealInfoBean.remainTian
                    mealBinding.tvBenefitTime.text = mallViewModel.recMealInfoBean.remainTimeStr
                }
            }
        }
        // The meal data is requested only after the refreshMeals observer exists, following the
        // same pattern as the goods section.
        mallViewModel.getMealRecommend()
        mallViewModel.fetchMealRecommend()
        // A logged-out user gets the not-logged-in dialog instead of the benefit page.
        mealBinding.moreBenefit.onClick {
            if (!loginConfig.login) {
                loginOperate.showNotLoginDialog(parentFragmentManager)
                return@onClick
            } else {
                startActivity(BenefitActivity::class.java)
            }
        }
        mealBinding.enterMember.onClick {
            if (!loginConfig.login) {
                loginOperate.showNotLoginDialog(parentFragmentManager)
                return@onClick
            }
            // The branch depends on the button's current text compared with the buy_now string.
            // With that text and a non-empty meal id, it opens setMeal_URL followed by the id in a
            // web view. A null or empty id does nothing, and any other text opens MemberActivity.
            if (it.text == resString(R.string.buy_now)) {
                if (!mallViewModel.recMealInfoBean.id.isNullOrEmpty()) {
                    val url =
                        WebviewUrls.setMeal_URL + mallViewModel.recMealInfoBean.id
                    ChiTuMaWebViewActivity.start(
                        url,
                        "",
                        true,
                        it.context
                    )
                }
            } else {
                startActivity(MemberActivity::class.java)
            }
        }
    }

    /**
     * Reads recommendBanners once, when the method is called, rather than observing it, so a later
     * change to that list does not update this block.
     */
    fun addYouthBanner() {
        val youthBannerBinding = RecYouthBannerBinding.inflate(LayoutInflater.from(requireContext()))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        ui.recommendLinear.addView(youthBannerBinding.root, layoutParams)
        // An empty list hides only the banner view, while the block's root stays in the container.
        if (mallViewModel.recommendBanners.size <= 0) {
            youthBannerBinding.recYouthBanner.visibility = View.GONE
        } else {
            youthBannerBinding.recYouthBanner.visibility = View.VISIBLE
        }
        youthBannerBinding.recYouthBanner.setIndicator(IndicatorView(requireContext()))
        // The trailing lambda removes this whole block from the container whenever the adapter
        // calls it. Banner clicks route with the same RouteData layout as the ad banner.
        youthBannerBinding.recYouthBanner.setAdapter(
            BannerImageAdapter(
                mallViewModel.recommendBanners, requireActivity(),
                lifecycle,
                AdChannel.DISCOVERY,
                { data, _ ->
                    val rourData = RouteUtil.RouteData(
                        data.bannerType,
                        data.relText,
                        data.relAppid,
                        data.relText,
                        data.relText,
                    )
                    RouteUtil.route(parentFragmentManager, rourData)
                }
            )
            { ui.recommendLinear.removeView(youthBannerBinding.root) }
        )
        // The limit is the page count plus one, so every banner page can stay loaded off screen.
        youthBannerBinding.recYouthBanner.setOffscreenPageLimit(mallViewModel.recommendBanners.size + 1)
    }
}
