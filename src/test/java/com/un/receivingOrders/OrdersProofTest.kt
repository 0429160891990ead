package com.un.receivingOrders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.un.base.service.UploadService
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.item
import com.un.runStartedUpload
import com.un.receivingOrders.databinding.LayoutBuildingUnitBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.receivingOrders.ui.grabbingOrders.FileCaptureCallback
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsActivity
import com.un.receivingOrders.ui.grabbingOrders.SelectBuildingDialog
import com.un.receivingOrders.ui.ordersList.OrdersListActivity
import com.un.receivingOrders.ui.ordersList.ReceivedOrderFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The user's own order from the app's start, each job in its own class as the app's statics outlive a test method. */
abstract class OwnOrderFromStart : FromStart() {
    private inline fun <reified T : Fragment> OrdersDetailsActivity.dialog(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    protected fun OrdersDetailsActivity.pick(view: () -> View) {
        app.tap(view())
        val dialog = dialog<SelectBuildingDialog>()
        waitUntil { dialog.ui.rvList.findViewHolderForAdapterPosition(0) != null }
        app.tap(dialog.ui.rvList.findViewHolderForAdapterPosition(0)!!.itemView)
        app.tap(dialog.ui.tvFinish)
    }

    /** The order hall's "taken" tab, the user's own orders. */
    protected fun takenOrders(): RecyclerView {
        val list = app.openOrderHall(server)
        app.tap(list.ui.tabLayout.getTabAt(3)!!.view)
        return (list.fragments[3] as ReceivedOrderFragment).ui.rvList
    }

    protected fun RecyclerView.openFirst(): OrdersDetailsActivity {
        app.tap(item(0))
        val detail = app.await<OrdersDetailsActivity>()
        waitUntil { detail.ui.rvList.findViewHolderForAdapterPosition(0) != null && detail.viewModel.getBuildingList().value != null }
        return detail
    }

    protected fun OrdersDetailsActivity.unit() =
        DataBindingUtil.getBinding<LayoutBuildingUnitBinding>(ui.rvList.findViewHolderForAdapterPosition(0)!!.itemView)!!

    /** What the camera hands back for the gate and for the unit's first file slots (count of them). */
    protected fun OrdersDetailsActivity.takePhotos(count: Int) {
        val submit = viewModel.getSubmit()!!
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        FileCaptureCallback(this, submit.gate!!, ui.inGate)(photo)
        submit.singles[0].files.take(count).forEachIndexed { i, file ->
            val slot = DataBindingUtil.getBinding<LayoutFileTemplateBinding>(
                unit().tvFiles.findViewHolderForAdapterPosition(i)!!.itemView)!!
            FileCaptureCallback(this, file, slot)(photo)
        }
    }
}

/**
 * Proof for the user's own order from the app's start (the order hall's "taken" tab): a unit is picked through the
 * building and unit picker; with one of its files missing nothing is sent; with all of them the upload service
 * sends the photos to the server's bucket and the order is submitted.
 */
class OrdersProofTest : OwnOrderFromStart() {
    @Test
    fun proofOfATakenOrder() {
        val detail = takenOrders().openFirst()
        waitUntil { detail.ui.submitBtnName != null }
        assertEquals("提交结算", detail.ui.submitBtnName)
        detail.pick { detail.unit().tvBuilding }
        detail.pick { detail.unit().tvUnit }
        assertEquals("Unit 1", detail.unit().unitName)

        detail.takePhotos(1)
        app.tap(detail.ui.btnGrabbingOrders)
        assertEquals("Building 1Unit 1缺少1条数据，请补充！", AccountTestSupport.latestToast())
        assertFalse(app.runStartedUpload())

        detail.takePhotos(2)
        assertEquals("3/3", detail.ui.unitUploadProgress)
        app.tap(detail.ui.btnGrabbingOrders)
        waitUntil { app.runStartedUpload() }
        waitUntil { !UploadService.isTaskRun() && detail.isFinishing }
        assertEquals(1, server.orders.task("t3").get("completeScreenNum").asInt)
        val files = server.orders.complete("t3").map { it.get("fileUrl").asString }
        assertEquals(3, files.size)
        assertTrue(files.all { it.startsWith(server.url() + "/oss/") })
    }
}

/** The draft of a submit refused with a hint is still there when the user leaves the order and opens it again. */
class OrdersDraftTest : OwnOrderFromStart() {
    @Test
    fun draftKeptAfterAHint() {
        val mine = takenOrders()
        val detail = mine.openFirst()
        detail.pick { detail.unit().tvBuilding }
        detail.pick { detail.unit().tvUnit }
        detail.takePhotos(1)
        app.tap(detail.ui.btnGrabbingOrders)
        assertEquals("Building 1Unit 1缺少1条数据，请补充！", AccountTestSupport.latestToast())
        app.run { detail.onBackPressed() }

        assertEquals("Unit 1", mine.openFirst().unit().unitName)
    }
}
