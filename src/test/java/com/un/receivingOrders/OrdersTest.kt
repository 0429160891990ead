/*
 * Drives the order screens end to end against the test server, then checks both the screens and
 * the server's records. The hall's lists are reached by tab position and read back as task ids
 * through orders(), with each load awaited because data arrives asynchronously. Every grab goes
 * through grab(), which makes two taps. The second order is marked taken on the server only after
 * its detail has loaded, so the refusal comes back from the grab request.
 */
package com.un.receivingOrders

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.base.ui.mediaPreview.SeeVideoActivity
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.fragment
import com.un.item
import com.un.receivingOrders.http.bean.Orders
import com.un.receivingOrders.ui.grabbingOrders.IconTipsDialog
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsActivity
import com.un.receivingOrders.ui.grabbingOrders.PermissionDialog
import com.un.receivingOrders.ui.ordersList.NotReceivedOrderFragment
import com.un.receivingOrders.ui.ordersList.OrdersListActivity
import com.un.receivingOrders.ui.ordersList.ReceivedOrderFragment
import com.un.settle
import com.un.share.WebShareDialog
import com.un.wallet.ui.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The order hall from the app's start (the Discover entry the server offers): the open orders by price and the
 * user's own, the hall's share sheet and the wallet it opens; an order's detail with its customer service and its
 * video sample in the video viewer; grabbing it; an order someone else took first is refused and the detail closes.
 */
class OrdersTest : FromStart() {
    /**
     * Reads a list's shown orders as task ids, in adapter order. An adapter that is not a quick
     * adapter, or an item that is not Orders, throws a ClassCastException.
     */
    private fun RecyclerView.orders() = (adapter as BaseQuickAdapter<*, *>).data.map { (it as Orders).taskListId }

    private fun grab(detail: OrdersDetailsActivity) {
        app.tap(detail.ui.btnGrabbingOrders)
        // The grab button only opens a PermissionDialog, and the grab is sent on its confirm.
        // single() fails if no such dialog is shown, or more than one.
        app.tap(detail.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single().ui.tvEnter)
    }

    @Test
    fun orderHallGrabbing() {
        val list = app.openOrderHall(server)
        // Tab positions 0, 2 and 3 are fixed here, so a change in tab order breaks these casts.
        val all = (list.fragments[0] as NotReceivedOrderFragment).ui.rvList
        val price = (list.fragments[2] as NotReceivedOrderFragment).ui.rvList
        val mine = (list.fragments[3] as ReceivedOrderFragment).ui.rvList
        // The lists fill asynchronously, so all three counts are awaited before any content is
        // checked.
        waitUntil { all.orders().size == 2 && price.orders().size == 2 && mine.orders().size == 1 }
        assertEquals(listOf("t2", "t1"), price.orders())
        assertEquals(listOf("t3"), mine.orders())
        assertEquals("￥20.00", list.ui.tvMoney.text.toString())
        app.click("分享")
        list.fragment<WebShareDialog>()!!.dismiss()
        app.click("我的钱包")
        app.await<WalletActivity>().finish()

        // Rows are found by task id, since the order of the all-orders list is never asserted.
        app.tap(all.item(all.orders().indexOf("t1")))
        val detail = app.await<OrdersDetailsActivity>()
        waitUntil { detail.ui.submitBtnName != null && detail.ui.rvList.adapter?.itemCount == 4 }
        assertEquals("立即抢单", detail.ui.submitBtnName)
        app.click("客服")
        app.await<ChiTuMaWebViewActivity>().finish()
        // the video sample, in the templates' second row
        app.tap(detail.ui.rvList.item(3))
        val video = app.await<SeeVideoActivity>()
        assertEquals(server.url() + "/oss/orders/e2.mp4", video.ui.jzVideo.jzDataSource.currentUrl.toString())
        app.tap(video.ui.layDel)
        grab(detail)
        waitUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(2, server.orders.task("t1").get("taskStatus").asInt)

        app.settle()
        app.tap(all.item(all.orders().indexOf("t2")))
        val taken = app.await<OrdersDetailsActivity>()
        waitUntil { taken.ui.submitBtnName != null }
        // The order is taken only after the detail has loaded, so the detail still offers grabbing
        // and the refusal comes from the grab request itself.
        server.orders.take("t2", "h1002")
        grab(taken)
        waitUntil { taken.supportFragmentManager.fragments.any { it is IconTipsDialog } }
        val tip = taken.supportFragmentManager.fragments.filterIsInstance<IconTipsDialog>().single()
        assertEquals("该订单已被他人抢走，请选择其他订单", tip.text)
        app.tap(tip.ui.tvEnter)
        // Confirming the tip closes the detail at once, so no wait is needed.
        assertTrue(taken.isFinishing)
    }
}
