package com.brirolor.meiguanggong.pages.repair

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.RoomsTestSupport.signIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Repair records, signed in against the stand-in: the list shows the user's report and a tap opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepairRecordActivityTest {

    @Test
    fun listsTheUsersRepairsAndOpensOnesDetail() {
        val server = signIn()
        server.repairs.records.add(JsonObject().apply {
            for (field in listOf("address", "coId", "createTime", "creator", "eqId", "positionId", "positionName", "positionUrl", "unitId", "updateTime")) {
                addProperty(field, field)
            }
            addProperty("id", "rp1")
            addProperty("hid", server.store.userByMobile("13800000001")!!.get("hId").asString)
            addProperty("integral", 0)
            addProperty("isDeleted", "0")
            addProperty("picture", "")
            addProperty("leavMessage", "门口机屏幕不亮")
            addProperty("status", 0)
        })

        val list = Robolectric.buildActivity(RepairRecordActivity::class.java).setup().get()
        waitUntil { (list.ui.recycler.adapter?.itemCount ?: 0) == 1 }
        list.ui.recycler.measure(0, 0); list.ui.recycler.layout(0, 0, 1080, 1920)
        list.ui.recycler.getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(RepairRecordDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(RepairRecordDetailActivity::class.java, opened).setup().get()
        waitUntil { detail.viewModelProvider.get(RepairRecordDetailViewModel::class.java).repairData.value != null }
        assertEquals("门口机屏幕不亮", detail.ui.repairDetail!!.leavMessage)
    }
}
