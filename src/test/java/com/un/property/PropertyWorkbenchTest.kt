/*
 * Checks the property workbench that the staff login opens: its tiles and to-do counts for the
 * first department, the tiles shrinking to one after a department switch, and permission
 * flattening in the home view model. openWorkbench logs in and waits until both recyclers hold
 * three rows. rows reads either recycler's adapter data, chosen by a boolean flag.
 */
package com.un.property

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import com.un.property.entity.data.ToDoBeanData
import com.un.property.entity.data.WorkBenchBeanData
import com.un.property.entity.service.UNServicePerms
import com.un.property.ui.activity.PropertyManagerHomeActivity
import com.un.property.ui.activity.SelectDeptActivity
import com.un.property.vm.PropertyManagerHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The workbench a staff member opens from the Mine tab: its tiles and to-dos, and switching to another department. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PropertyWorkbenchTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun tilesAndToDosFollowTheDepartment() {
        StandInServer.shared()
        val home = app.openWorkbench()
        // Tiles are compared in adapter order; to-dos are compared as signText and infoText joined
        // by a space, with counts 1, 0 and 0.
        assertEquals(listOf("住户管理", "用户审核", "App开门"), home.rows<WorkBenchBeanData>(true).map { it.infoText })
        assertEquals(listOf("待审核住户 1", "已过期住户 0", "即将过期住户 0"), home.rows<ToDoBeanData>(false).map { "${it.signText} ${it.infoText}" })

        app.click("切换部门")
        assertEquals(SelectDeptActivity::class.java, app.top().javaClass)
        // Picking a department returns to the same home activity, which reloads to a single tile
        // and stores dept2 as the user's department.
        app.click("保安部")
        assertEquals(home, app.top())
        waitUntil { home.rows<WorkBenchBeanData>(true).size == 1 }
        assertEquals("App开门", home.rows<WorkBenchBeanData>(true)[0].infoText)
        assertEquals("dept2", userConfig.propertyDeptId)
    }
}

/** A permission node with a single child grants that child's feature (the app's statics outlive a test method). */
class WorkbenchPermsTest : FromStart() {
    @Test
    fun aPermissionUnderANodeWithOneChildIsGranted() {
        val home = app.openWorkbench()
        // Clearing earlier grants means the flag checked below can only come from generatePerms.
        permsConfig.clearAll()
        // The leaf carries the feature key HouseFaceRemove; its parent m1:face has an empty key
        // and this one child, and the test expects the child's flag to be granted.
        val photoDelete = UNServicePerms("m1:face:remove", "删除", PropertyManagerHomeViewModel.HouseFaceRemove, true, emptyList())
        PropertyManagerHomeViewModel(home.application)
            .generatePerms(listOf(UNServicePerms("m1:face", "住户照片", "", true, listOf(photoDelete))))
        assertTrue(permsConfig.hadUserFamilyFaceDeletePerm)
    }
}

/**
 * The cast is unchecked, so T must match the recycler's row type; a wrong T only fails with
 * ClassCastException when a row is read.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PropertyManagerHomeActivity.rows(workbench: Boolean): List<T> =
    ((if (workbench) ui.propertyWorkBenchRecycler else ui.propertyTodoRecycler).adapter as BaseQuickAdapter<*, *>).data as List<T>

/** Property staff (Zhao Qiang) logs in from the app's start; the login opens the workbench over the tabs. */
fun StartApp.openWorkbench(): PropertyManagerHomeActivity {
    // Logs in with the staff account; the login leaves the workbench activity on top.
    logInFromStart("13900000001", "abc123456")
    val home = top() as PropertyManagerHomeActivity
    // Both recyclers fill asynchronously; three rows in each is the first department's content,
    // which tilesAndToDosFollowTheDepartment checks in detail.
    waitUntil { home.rows<WorkBenchBeanData>(true).size == 3 && home.rows<ToDoBeanData>(false).size == 3 }
    return home
}
