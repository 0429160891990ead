package com.un.property

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.ModulesTestEnv
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import androidx.recyclerview.widget.RecyclerView
import com.un.base.ui.widget.dialog.DefaultTextDialog
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.property.entity.data.AppOpenDoorData
import com.un.property.entity.data.AppOpenDoorRecordData
import com.un.property.entity.data.ToDoBeanData
import com.un.property.entity.data.UserVerifyBeanData
import com.un.property.entity.service.HouseholdBean
import com.un.property.ui.activity.CommunityStructureSelectActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorRecordActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorSettingActivity
import com.un.property.ui.activity.householdManagement.HouseholdDetailActivity
import com.un.property.ui.activity.householdManagement.SearchHouseholdActivity
import com.un.property.ui.activity.userVerify.UserIdentifyActivity
import com.un.property.vm.CommunityStructureSelectViewModel
import com.un.property.entity.data.WorkBenchBeanData
import com.un.property.ui.activity.PropertyManagerHomeActivity
import com.un.property.ui.activity.SelectDeptActivity
import com.un.property.ui.activity.householdManagement.HouseholdListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyConsoleTest {
    private lateinit var server: StandInServer

    /** Zhao Qiang, property staff, signed in as the login pipeline leaves him. */
    @Before
    fun signInStaff() {
        server = ModulesTestEnv.start(mobile = "13900000001")
        userConfig.userId = "h2001"
        userConfig.userAccount = "13900000001"
        userConfig.property = true
        userConfig.propertyDeptId = null
        userConfig.propertyRoleId = null
    }

    private fun <T> names(adapter: BaseQuickAdapter<*, *>, name: (T) -> String?): List<String?> =
        @Suppress("UNCHECKED_CAST") (adapter.data as List<T>).map(name)

    private fun tap(adapter: BaseQuickAdapter<*, *>, position: Int) =
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(adapter.context), position)

    @Test
    fun workbenchOpensHouseholdsAndFollowsTheDepartmentSwitch() {
        val home = ModulesTestEnv.open<PropertyManagerHomeActivity>("/propertyHome")
        val bench = home.ui.propertyWorkBenchRecycler.adapter as BaseQuickAdapter<*, *>
        val todo = home.ui.propertyTodoRecycler.adapter as BaseQuickAdapter<*, *>
        ModulesTestEnv.until { bench.data.size == 3 && todo.data.size == 3 }
        assertEquals(listOf("住户管理", "用户审核", "App开门"), names<WorkBenchBeanData>(bench) { it.infoText })
        assertEquals(listOf("1", "0", "0"), names<ToDoBeanData>(todo) { it.infoText })
        assertEquals("物业服务中心", home.ui.relRightText.text.toString())

        tap(bench, 0)
        val households = shadowOf(home).nextStartedActivity
        assertEquals(HouseholdListActivity::class.java.name, households.component!!.className)
        assertEquals(-1, households.getIntExtra("roomHouseStatus", 0))

        home.ui.relRightText.performClick()
        val pick = shadowOf(home).nextStartedActivity
        val select = Robolectric.buildActivity(SelectDeptActivity::class.java, pick).setup().get()
        tap(select.ui.selectRecycler.adapter as BaseQuickAdapter<*, *>, 1)
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent())
        ModulesTestEnv.until { bench.data.size == 1 }
        assertEquals(listOf("App开门"), names<WorkBenchBeanData>(bench) { it.infoText })
        assertEquals("dept2", userConfig.propertyDeptId)
    }

    /** The household list as the workbench opens it (which also gives the staff member's permissions). */
    private fun households(): HouseholdListActivity {
        val home = ModulesTestEnv.open<PropertyManagerHomeActivity>("/propertyHome")
        val bench = home.ui.propertyWorkBenchRecycler.adapter as BaseQuickAdapter<*, *>
        ModulesTestEnv.until { bench.data.size == 3 && permsConfig.hadUserModifyPerm }
        tap(bench, 0)
        val list = Robolectric.buildActivity(HouseholdListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ModulesTestEnv.until { list.adapter.data.size == 3 }
        return list
    }

    private inline fun <reified D : androidx.fragment.app.Fragment> shown(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.any { it is D && it.view != null }

    private fun <T : Activity> started(from: Activity, type: Class<T>): Pair<Intent, T> {
        val intent = shadowOf(from).nextStartedActivity
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun householdIsCreatedEditedAndDeleted() {
        val list = households()
        list.ui.ivNew.performClick()
        val (created, detail) = started(list, HouseholdDetailActivity::class.java)
        detail.ui.etContactInformation.setText("13800000009")
        ModulesTestEnv.until { false }
        detail.ui.etUserName.setText("ChenJie")
        detail.ui.cbMale.performClick()
        detail.ui.clSelectRoom.performClick()
        val room = CommunityStructureSelectViewModel.DataItem("r1102", "co1", "102", path = "Building 1 Unit 1 102", isRoom = true)
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("data", room))
        ModulesTestEnv.until { detail.ui.data!!.isEffective }
        detail.ui.clSelectTime.performClick()
        ModulesTestEnv.until { shown<SelectYearMonthDayDialog>(detail) }
        detail.supportFragmentManager.fragments.filterIsInstance<SelectYearMonthDayDialog>().single().ui.timeComplement.performClick()
        detail.ui.btnSave.performClick()
        ModulesTestEnv.until { detail.isFinishing }
        val user = server.store.userByMobile("13800000009")
        assertEquals("ChenJie", user.get("hName").asString)
        assertEquals("r1102", user.getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)

        shadowOf(list).receiveResult(created, Activity.RESULT_OK, Intent())
        ModulesTestEnv.until { list.adapter.data.size == 4 }
        tap(list.adapter, list.adapter.data.indexOfFirst { it.name == "ChenJie" })
        val (_, edit) = started(list, HouseholdDetailActivity::class.java)
        ModulesTestEnv.until { edit.ui.etUserName.text.toString() == "ChenJie" }
        edit.ui.etUserName.setText("ChenJ")
        edit.ui.btnSave.performClick()
        ModulesTestEnv.until { edit.isFinishing }
        assertEquals("ChenJ", user.get("hName").asString)

        tap(list.adapter, list.adapter.data.indexOfFirst { it.mobile == "13800000009" })
        val (_, delete) = started(list, HouseholdDetailActivity::class.java)
        ModulesTestEnv.until { delete.ui.data!!.id != null }
        delete.ui.btnDel.performClick()
        ModulesTestEnv.until { shown<DefaultTextDialog>(delete) }
        delete.supportFragmentManager.fragments.filterIsInstance<DefaultTextDialog>().single().ui.btnRight.performClick()
        ModulesTestEnv.until { delete.isFinishing }
        assertEquals(0, user.getAsJsonArray("rooms").size())
    }

    @Test
    fun householdsAreFilteredAndSearched() {
        val list = households()
        list.ui.tvScreen.performClick()
        list.ui.filter.tvTermOfValidity1.performClick()
        list.ui.filter.btnConfirm.performClick()
        ModulesTestEnv.until { list.adapter.data.isEmpty() }
        assertEquals(0, list.adapter.data.size)

        list.ui.ivSearch.performClick()
        val (_, search) = started(list, SearchHouseholdActivity::class.java)
        search.search("Li")
        ModulesTestEnv.until { search.adapter.data.size == 1 }
        assertEquals("Li Ming", search.adapter.data[0].name)
        assertEquals("共查询到1条结果", search.ui.tvSearchNumber.text.toString())
    }

    @Test
    fun pickerWalksFromBuildingToRoom() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommunityStructureSelectActivity::class.java)
            .putExtra(CommunityStructureSelectActivity.IS_SELECT_ALL, false)
        userConfig.propertyCoId = "co1"
        userConfig.propertyCoName = "Sample Garden"
        val picker = Robolectric.buildActivity(CommunityStructureSelectActivity::class.java, intent).setup().get()
        val pages = picker.ui.vpContent.getChildAt(0) as RecyclerView
        fun level(page: Int, text: String) {
            ModulesTestEnv.until {
                val rows = (pages.findViewHolderForAdapterPosition(page)?.itemView as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>
                rows != null && names<CommunityStructureSelectViewModel.Item>(rows) { it.text }.contains(text)
            }
            val rows = (pages.findViewHolderForAdapterPosition(page)!!.itemView as RecyclerView).adapter as BaseQuickAdapter<*, *>
            tap(rows, names<CommunityStructureSelectViewModel.Item>(rows) { it.text }.indexOf(text))
        }
        level(0, "Building 1")
        level(1, "Unit 2")
        level(2, "201")
        val result = shadowOf(picker).resultIntent.getParcelableExtra<CommunityStructureSelectViewModel.DataItem>("data")!!
        assertEquals("r1201", result.id)
        assertEquals("Building 1 Unit 2 201", result.path)
    }

    @Test
    fun applicationIsPassedAndTheApplicantGetsTheRoom() {
        val review = ModulesTestEnv.open<UserIdentifyActivity>("/b2cUserReview")
        val rows = review.ui.identifyRecycler.adapter as BaseQuickAdapter<*, *>
        ModulesTestEnv.until { rows.data.size == 1 }
        assertEquals(listOf("Wang Fang"), names<UserVerifyBeanData>(rows) { it.userName })
        review.ui.identifyRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.identifyPass)!!.performClick()
        ModulesTestEnv.until { shown<SelectYearMonthDayDialog>(review) }
        review.supportFragmentManager.fragments.filterIsInstance<SelectYearMonthDayDialog>().single().ui.timeComplement.performClick()
        ModulesTestEnv.until { rows.data.isEmpty() }
        val rooms = server.store.userById("h1002").getAsJsonArray("rooms")
        assertEquals("r1201", rooms[rooms.size() - 1].asJsonObject.get("rId").asString)
    }

    @Test
    fun appDoorsRecordsAndDoNotDisturb() {
        server.home.opened.add(com.google.gson.JsonObject().apply {
            addProperty("hId", "h2001"); addProperty("eqId", "eq12"); addProperty("way", "iot")
            addProperty("time", System.currentTimeMillis())
        })
        val doors = ModulesTestEnv.open<AppOpenDoorActivity>("/b2cAppOpen")
        val rows = doors.ui.openDoorRecycler.adapter as BaseQuickAdapter<*, *>
        ModulesTestEnv.until { rows.data.size == 2 }
        assertEquals("Building 1 Unit 2 door", names<AppOpenDoorData>(rows) { it.machineAddress }[1])

        doors.ui.openDoorRecord.performClick()
        val (_, records) = started(doors, AppOpenDoorRecordActivity::class.java)
        val recordRows = records.ui.openDoorRecordRecycler.adapter as BaseQuickAdapter<*, *>
        ModulesTestEnv.until { recordRows.data.size == 1 }
        assertEquals("Building 1 Unit 2 door", names<AppOpenDoorRecordData>(recordRows) { it.recordTitle }[0])

        doors.ui.openDoorSetting.performClick()
        val (_, setting) = started(doors, AppOpenDoorSettingActivity::class.java)
        setting.ui.doorSettingSwitch.isPressed = true
        setting.ui.doorSettingSwitch.isChecked = !setting.ui.doorSettingSwitch.isChecked
        ModulesTestEnv.until { server.property.disturb["h2001"] != null }
        assertEquals(if (setting.ui.doorSettingSwitch.isChecked) "1" else "0", server.property.disturb["h2001"]!!.get("isDisturb").asString)
    }
}
