package com.un.property

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.ModulesTestEnv
import com.un.base.config.userConfig
import com.un.property.entity.data.ToDoBeanData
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
}
