/*
 * Logs in with the default account, whose door unit eq11 is left as the store has it. It checks
 * that the key is in its need-fix state and that a tap opens RepairUploadActivity with that unit's
 * id and address in the intent.
 */
package com.brirolor.meiguanggong.pages.main2

import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.bean.FixUploadBean
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.doorKey
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.repair.RepairUploadActivity
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The key of an offline door unit that nobody has reported asks for a repair: tapping it opens the repair report for that unit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DoorRepairTest {
    private val app = StartApp()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun anOfflineDoorUnitOpensTheRepairReport() {
        // The result is unused; the call only makes sure the shared server exists before the app
        // logs in.
        StandInServer.shared()
        app.homeFromStart()
        val key = app.doorKey()
        assertEquals(KeyAnimationView.Need_Fix_Status, key.currentStatus)

        app.tap(key)

        assertEquals(RepairUploadActivity::class.java, app.top().javaClass)
        val fix = app.top().intent.getSerializableExtra("fix_info") as FixUploadBean
        assertEquals("eq11", fix.eqId)
        assertEquals("Sample GardenBuilding 1 Unit 1101室", fix.address)
    }
}
