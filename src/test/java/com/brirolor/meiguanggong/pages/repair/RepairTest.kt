package com.brirolor.meiguanggong.pages.repair

import android.Manifest
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.clickWhenShown
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.RoomsTestSupport.pickFirstPicture
import com.brirolor.meiguanggong.pages.RoomsTestSupport.picture
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.Store

/**
 * Repair from the home page: the offline door unit's key opens the repair report; the kind of fault, a photo
 * and a remark are sent; the records list it and open its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RepairTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /** A report the user sent earlier, on the other door of the building. */
    private fun earlierReport() = server.repairs.records.add(JsonObject().apply {
        for (field in listOf("address", "coId", "createTime", "creator", "positionId", "positionUrl", "unitId", "updateTime")) {
            addProperty(field, field)
        }
        addProperty("id", "rp1")
        addProperty("eqId", "eq12")
        addProperty("hid", "h1001")
        addProperty("integral", 0)
        addProperty("isDeleted", "0")
        addProperty("picture", "a.jpg,b.jpg,c.jpg")
        addProperty("positionName", "无法开门")
        addProperty("leavMessage", "刷卡没反应")
        addProperty("status", 3)
    })

    @Test
    fun aFaultyDoorUnitIsReportedWithAPhoto() {
        earlierReport()
        picture("door.jpg")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.logIn()
        app.clickWhenShown("keyAnimationView")
        val report = app.top() as RepairUploadActivity

        // the records, with their detail
        app.click("报修记录")
        val records = app.top() as RepairRecordActivity
        waitUntil { (records.ui.recycler.adapter?.itemCount ?: 0) == 1 }
        records.ui.recycler.measure(0, 0); records.ui.recycler.layout(0, 0, 1080, 1920)
        app.tap(records.ui.recycler.getChildAt(0))
        val detail = app.top() as RepairRecordDetailActivity
        waitUntil { detail.ui.repairDetail != null }
        assertEquals("刷卡没反应", detail.ui.repairDetail!!.leavMessage)
        // the photo grid lays out again on a new column count, and its cells fill the width inside its padding
        val grid = detail.ui.gridLayout
        app.run { grid.setGridSpan(2) }
        assertEquals(grid.width / 2, grid.getChildAt(0).width)
        app.run { grid.setPadding(20, 0, 20, 0) }
        assertEquals((grid.width - 40) / 2, grid.getChildAt(0).width)
        // a taller photo in the first row: the second row starts where the grid's height counts it, so it is not clipped
        app.run { grid.getChildAt(1).layoutParams.height = grid.getChildAt(0).height + 30; grid.requestLayout() }
        assertEquals(grid.height, grid.getChildAt(2).bottom)
        app.back()
        app.back()
        assertEquals(report, app.top())

        waitUntil { app.texts().contains("屏幕不亮") }
        app.click("屏幕不亮")
        report.ui.fixUploadPics.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        app.click("添加图片")
        app.pickFirstPicture()
        waitUntil { report.ui.fixUploadPics.adapter!!.itemCount == 2 }
        app.type("请描述故障情况（选填，5-200字）", "门口机屏幕不亮")
        app.click("提交")
        waitUntil { report.isFinishing }
        app.run {}
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
        val record = server.repairs.records.last().asJsonObject
        assertEquals("eq11", record.get("eqId").asString)
        assertEquals("屏幕不亮", record.get("positionName").asString)
        assertEquals("门口机屏幕不亮", record.get("leavMessage").asString)
        assertTrue(record.get("picture").asString.contains("/files/"))
        assertEquals(1, Store.find(server.store.doorUnits, "eqAutoid", "eq11").get("repairStatus").asInt)
    }
}
