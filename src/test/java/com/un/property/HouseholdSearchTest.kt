/*
 * Follows the staff household list through three narrowing steps: the area picker drills from the
 * community down to a room level, the filter keeps only one validity state, and the search page
 * queries by name. Each step waits for the adapter's size to change, from 3 to 1 to 0. The search
 * then expects a single hit along with its count text.
 */
package com.un.property

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.property.ui.activity.householdManagement.HouseholdListActivity
import com.un.property.ui.activity.householdManagement.SearchHouseholdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * Finds the first EditText in a view tree, depth-first. A leaf that is not a ViewGroup throws on
 * the cast, and runCatching turns that into null, so the search moves on to the next child. If the
 * tree holds no EditText at all, firstNotNullOf throws.
 */
private fun View.editText(): EditText =
    this as? EditText ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { getChildAt(it).runCatching { editText() }.getOrNull() }

/** The household list filtered by area and validity, and the search page it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HouseholdSearchTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun householdsAreFilteredAndSearched() {
        StandInServer.shared()
        app.openWorkbench()
        app.click("住户管理")
        val list = app.top() as HouseholdListActivity
        waitUntil { list.adapter.data.size == 3 }

        // the area row (the community's name) opens its buildings: all of Building 1 Unit 2 holds one household
        app.click("Sample Garden")
        // Each pair waits for a label and then clicks a level. In the last pair the wait is on
        // room 201室 but the click is on 全部, so the whole unit is picked rather than one room.
        for ((level, shown) in listOf("Building 1" to "Building 1", "Unit 2" to "Unit 2", "全部" to "201室")) {
            waitUntil { app.texts().contains(shown) }
            app.click(level)
        }
        waitUntil { list.adapter.data.size == 1 }

        app.click("筛选")
        app.click("已过期")
        app.click("确定")
        waitUntil { list.adapter.data.isEmpty() }

        app.click("搜索住户")
        val search = app.top() as SearchHouseholdActivity
        val box = search.ui.search.editText()
        box.setText("Li")
        // The search is fired through the editor's IME search action, as a keyboard would, after
        // the text has been set.
        app.run { box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitUntil { search.adapter.data.size == 1 }
        assertEquals("Li Ming", search.adapter.data[0].name)
        assertEquals("共查询到1条结果", search.ui.tvSearchNumber.text.toString())
    }
}
