package com.un.receivingOrders

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.ModulesTestEnv
import com.un.base.service.UploadService
import com.un.base.utils.LocationUtil
import com.un.mvvm.http.call
import com.un.receivingOrders.databinding.LayoutBuildingUnitBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.receivingOrders.http.apiService
import com.un.receivingOrders.http.bean.GrabbingOrdersRequestBean
import com.un.receivingOrders.http.bean.Orders
import com.un.receivingOrders.ui.grabbingOrders.FileCaptureCallback
import com.un.receivingOrders.ui.grabbingOrders.IconTipsDialog
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsActivity
import com.un.receivingOrders.ui.grabbingOrders.PermissionDialog
import com.un.receivingOrders.ui.grabbingOrders.SelectBuildingDialog
import com.un.receivingOrders.ui.ordersList.NotReceivedOrderFragment
import com.un.receivingOrders.ui.ordersList.OrdersListActivity
import com.un.receivingOrders.ui.ordersList.ReceivedOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
        // the user lets the app read the location (the near tab asks for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*LocationUtil.locationPermissions)
    }

    private fun RecyclerView.orders() = (adapter as BaseQuickAdapter<*, *>).data.map { (it as Orders).taskListId }

    private fun detail(intent: Intent) = Robolectric.buildActivity(OrdersDetailsActivity::class.java, intent).setup().get()
        .also { d -> ModulesTestEnv.until { d.ui.submitBtnName != null } }

    private fun detail(id: String) =
        detail(Intent(RuntimeEnvironment.getApplication(), OrdersDetailsActivity::class.java).putExtra("id", id))

    private inline fun <reified T : Fragment> OrdersDetailsActivity.dialog(): T {
        ModulesTestEnv.until { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** The grab button, then agreeing to what taking an order needs. */
    private fun OrdersDetailsActivity.grab() {
        ui.btnGrabbingOrders.performClick()
        dialog<PermissionDialog>().ui.tvEnter.performClick()
    }

    @Test
    fun orderListShowsOpenOrdersByPriceAndTheUsersOwn() {
        call(apiService.grabbingOrders(GrabbingOrdersRequestBean("t3")))
        val list = ModulesTestEnv.open<OrdersListActivity>("/takeOrderList")
        val all = (list.fragments[0] as NotReceivedOrderFragment).ui.rvList
        val price = (list.fragments[2] as NotReceivedOrderFragment).ui.rvList
        val mine = (list.fragments[3] as ReceivedOrderFragment).ui.rvList
        ModulesTestEnv.until { all.orders().size == 2 && price.orders().size == 2 && mine.orders().size == 1 }
        assertEquals(listOf("t2", "t1"), price.orders())
        assertEquals(listOf("t3"), mine.orders())
        assertEquals("￥20.00", list.ui.tvMoney.text.toString())
    }

    @Test
    fun grabbingAnOrderFromItsDetail() {
        val list = ModulesTestEnv.open<OrdersListActivity>("/takeOrderList")
        val all = (list.fragments[0] as NotReceivedOrderFragment).ui.rvList
        ModulesTestEnv.until { all.orders().isNotEmpty() }
        all.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("t1", intent.getStringExtra("id"))

        val detail = detail(intent)
        assertEquals("立即抢单", detail.ui.submitBtnName)
        detail.grab()
        ModulesTestEnv.until { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(2, server.orders.task("t1").get("taskStatus").asInt)
    }

    @Test
    fun anOrderSomeoneElseTookFirstIsRefusedAndTheDetailCloses() {
        val detail = detail("t2")
        server.orders.take("t2", "h1002")
        detail.grab()
        val tip = detail.dialog<IconTipsDialog>()
        assertEquals("该订单已被他人抢走，请选择其他订单", tip.text)
        assertFalse(detail.isFinishing)
        tip.ui.tvEnter.performClick()
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    private fun OrdersDetailsActivity.pick(view: () -> View) {
        view().performClick()
        val dialog = dialog<SelectBuildingDialog>()
        ModulesTestEnv.until { dialog.ui.rvList.findViewHolderForAdapterPosition(0) != null }
        dialog.ui.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.ui.tvFinish.performClick()
        ModulesTestEnv.until { supportFragmentManager.fragments.none { it is SelectBuildingDialog } }
    }

    /** A taken order's detail with its first unit picked (building and unit through the picker). */
    private fun takenOrderWithAUnit(id: String): OrdersDetailsActivity {
        call(apiService.grabbingOrders(GrabbingOrdersRequestBean(id)))
        val detail = detail(id)
        ModulesTestEnv.until { detail.ui.rvList.findViewHolderForAdapterPosition(0) != null && detail.viewModel.getBuildingList().value != null }
        assertEquals("提交结算", detail.ui.submitBtnName)
        detail.pick { detail.unit().tvBuilding }
        detail.pick { detail.unit().tvUnit }
        assertEquals("Unit 1", detail.unit().unitName)
        return detail
    }

    private fun OrdersDetailsActivity.unit() =
        DataBindingUtil.getBinding<LayoutBuildingUnitBinding>(ui.rvList.findViewHolderForAdapterPosition(0)!!.itemView)!!

    /** What the photo picker hands back for the unit's file slots (count of them), the gate too. */
    private fun OrdersDetailsActivity.takePhotos(count: Int) {
        val submit = viewModel.getSubmit()!!
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        FileCaptureCallback(this, submit.gate!!, ui.inGate)(photo)
        submit.singles[0].files.take(count).forEachIndexed { i, file ->
            val slot = DataBindingUtil.getBinding<LayoutFileTemplateBinding>(
                unit().tvFiles.findViewHolderForAdapterPosition(i)!!.itemView)!!
            FileCaptureCallback(this, file, slot)(photo)
        }
    }

    @Test
    fun submittingProofOfATakenOrder() {
        val detail = takenOrderWithAUnit("t3")
        detail.takePhotos(2)
        assertEquals("3/3", detail.ui.unitUploadProgress)

        detail.ui.btnGrabbingOrders.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ModulesTestEnv.until { app.peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, app.nextStartedService).create().startCommand(0, 1)
        ModulesTestEnv.until { !UploadService.isTaskRun() }
        assertEquals(1, server.orders.task("t3").get("completeScreenNum").asInt)
        val files = server.orders.complete("t3").map { it.get("fileUrl").asString }
        assertEquals(3, files.size)
        assertTrue(files.all { it.startsWith(server.url() + "/oss/") })
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aUnitWithSomeOfItsFilesIsNotSubmitted() {
        val detail = takenOrderWithAUnit("t3")
        detail.takePhotos(1)
        detail.ui.btnGrabbingOrders.performClick()
        ModulesTestEnv.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Building 1Unit 1缺少1条数据，请补充！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
        assertEquals(0, server.orders.complete("t3").size)
    }
}
