/*
 * Builds a four-page order screen: three pages of orders not yet taken, each with its own sort
 * argument, and one page of taken orders, held in a view pager with tabs. Tab selection and pager
 * swipes are wired to each other, so the selected tab is bold and the pager follows it. A view
 * model supplies the amount label, and the share and wallet buttons start their own flows.
 */
package com.un.receivingOrders.ui.ordersList

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.un.base.utils.formantMoney
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startUrlActivity
import com.un.receivingOrders.databinding.ActivityOrderListBinding
import com.un.receivingOrders.utils.share

class OrdersListActivity : BaseActivity<ActivityOrderListBinding>() {

    companion object {

    }

    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * The order must match the fragments built in initView, because the adapter looks up each
     * title by page index.
     */
    val titles: List<String> = listOf<String>(
        resString(com.un.receivingOrders.R.string.all),
        resString(com.un.receivingOrders.R.string.near),
        resString(com.un.receivingOrders.R.string.priceHigh),
        resString(com.un.receivingOrders.R.string.already_received_order)
    )



    private val viewModel: OrdersListViewModel by lazy() {
        viewModelProvider.get(OrdersListViewModel::class.java)
    }

    override fun setLayoutId(): Int? = com.un.receivingOrders.R.layout.activity_order_list



    /**
     * Inflates item_tab as the tab's custom view if it has none, copies the tab title into it and
     * switches its text style. A bold call also scrolls the pager to that tab, and a null tab
     * changes nothing.
     */
    fun changeTabTextView(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(com.un.receivingOrders.R.layout.item_tab)
        }
        val view: TextView? = tab?.customView?.findViewById(com.un.receivingOrders.R.id.text1);
        view?.text = tab?.text
        if (isBold) {
            view?.setTextAppearance(this, com.un.receivingOrders.R.style.TabLayoutBoldTextSize)
            tab?.run {
                ui.viewPager.setCurrentItem(tab.position, true)
            }

        } else {
            view?.setTextAppearance(this, com.un.receivingOrders.R.style.TabLayoutNormalTextSize)
        }
    }

    override fun initView() {

        var fragment = NotReceivedOrderFragment()
        var bundle = Bundle()
        // The three pages for orders not yet taken differ only in the sort argument they receive.
        bundle.putString("sort", "all")
        fragment.arguments = bundle
        fragments.add(fragment)

        fragment = NotReceivedOrderFragment()
        bundle = Bundle()
        bundle.putString("sort", "near")
        fragment.arguments = bundle
        fragments.add(fragment)

        fragment = NotReceivedOrderFragment()
        bundle = Bundle()
        bundle.putString("sort", "price")
        fragment.arguments = bundle
        fragments.add(fragment)

        fragments.add(ReceivedOrderFragment())

        val tabLayout = ui.tabLayout
        val viewPager = ui.viewPager


        viewPager.adapter = MyAdapter(fragments, titles, supportFragmentManager)
        // A limit of 3 with four pages keeps every fragment alive: from page 0, pages 1 to 3 all
        // fall within range.
        viewPager.offscreenPageLimit = 3;
        tabLayout.setupWithViewPager(viewPager)
        // setupWithViewPager selects tab 0 before the listener below is added, so the bold style
        // for that tab has to be applied here.
        changeTabTextView(ui.tabLayout.getTabAt(0), true)


        // Each amount that is emitted is formatted and given a yuan sign prefix.
        viewModel.getAlreadyAmount().observe(this, Observer { s ->
            ui.tvMoney.text = "￥${s.formantMoney()}"
        })

        ui.ivShare.onClick {
            share(supportFragmentManager)
        }
        ui.flWallet.onClick {
            this@OrdersListActivity.startUrlActivity("/wallet")
        }
        ui.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        ui.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Moves the tab indicator along with the drag. For example, position 1 at offset 0.5
            // puts it halfway between tabs 1 and 2.
            ui.tabLayout.setScrollPosition(position,positionOffset,true,true)
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab runs onTabSelected, which asks the pager for the page it
                // already shows.
                ui.tabLayout.getTabAt(position)?.let {
                 it.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    override fun initData() {

    }
}
