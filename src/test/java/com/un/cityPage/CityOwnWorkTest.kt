/*
 * Opens work o2 from the Discover entry and waits for the detail header's data. It then edits the
 * work through the "更多" menu: the editor must load its one file and the stored title, and the new
 * title goes out through submitWork. Afterwards it checks both the server's copy and the refreshed
 * detail page, and finally deletes the work. server.city.works is the shared state that the
 * assertions after each step read.
 */
package com.un.cityPage

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.un.cityPage.ui.details.DelDialog
import com.un.cityPage.ui.details.ProductionDetailActivity
import com.un.cityPage.ui.details.VideoDetailFragment
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.fragment
import com.un.openFromDiscover
import com.un.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The user's own video work, opened from the app's start through the Discover entry the server offers: edited and
 * published again through the upload service, then deleted.
 */
class CityOwnWorkTest : FromStart() {
    @Test
    fun ownVideoWorkIsEditedThenDeleted() {
        app.openFromDiscover(server, "我的作品", "/opusDetailPage?opusID=o2&opusType=0")
        val page = app.await<ProductionDetailActivity>()
        val detail = page.fragment<VideoDetailFragment>()!!
        waitUntil { detail.ui.detailTop.data != null }

        app.click("更多")
        app.click("编辑")
        val editor = app.await<IWannaActivity>()
        waitUntil { editor.ui.fileNum == 1 }
        assertEquals("鼓浪屿日落", editor.ui.title)
        app.type("请添加标题", "鼓浪屿的日落")
        app.submitWork(editor)
        assertEquals("鼓浪屿的日落", server.city.works["o2"]!!.get("title").asString)
        // Lets pending work on the detail page run before polling for the new title.
        app.settle()
        waitUntil { detail.ui.detailTop.data?.title == "鼓浪屿的日落" }

        app.click("更多")
        app.click("删除")
        // The confirm dialog lives in the detail fragment's child manager, not the activity's.
        app.tap(detail.childFragmentManager.fragments.filterIsInstance<DelDialog>().first().ui.tvConfirm)
        waitUntil { page.isFinishing }
        assertFalse(server.city.works.containsKey("o2"))
    }
}
