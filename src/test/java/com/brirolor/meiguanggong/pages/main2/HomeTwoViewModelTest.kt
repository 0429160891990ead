package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.un.base.config.userConfig
import com.un.mvvm.ui.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTwoViewModelTest {

    private fun homeViewModel(): HomeTwoViewModel {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var vm: HomeTwoViewModel? = null
        TaskFragment.factory(host.supportFragmentManager).exec { vm = getViewModel(HomeTwoViewModel::class.java) }
        waitUntil { vm != null }
        return vm!!
    }

    @Test
    fun homeShowsTheUsersRoomWithItsCommunitysBannerWeatherAndRedDots() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        server.home.opened.add(JsonObject().apply { addProperty("hId", "h1001") })
        val home = homeViewModel()

        home.requestData()
        home.getBannerData()
        home.extensionWeather("120.1", "30.2")
        home.fetchRedDot()

        waitUntil { home.mianRoomData.value != null && home.banner.value != null }
        val room = home.roomList.single()
        assertEquals("r1101", room.id)
        assertEquals("101", room.name)
        assertEquals(1, room.status)
        assertEquals(server.url() + "/notice/co1", home.banner.value!!.single().relText)
        waitUntil { home.extensionDataLiveData!!.value != null && home.notificationUpdate.value == true }
        assertEquals("Hangzhou 17~28°C", home.extensionDataLiveData!!.value!!.single().weatherDisplay)
        assertEquals(1, com.un.base.config.tempAppConfig.doorRedDotCount)

        home.changeRoom("r1101", false)
        assertEquals("r1101", userConfig.lastUseRoomId)
    }

    @Test
    fun aUserWithoutRoomsGetsAnEmptyRoomList() {
        val server = startApp()
        server.store.users.add(JsonObject().apply {
            addProperty("hId", "h3001")
            addProperty("hName", "Sun Li")
            addProperty("hMobile", "13700000001")
            addProperty("password", "abc123456")
            addProperty("houseType", 0)
            add("rooms", JsonArray())
        })
        logIn("13700000001", "abc123456")
        val home = homeViewModel()

        home.requestData()

        waitUntil { home.mianRoomData.value != null }
        assertTrue(home.mianRoomData.value!!.isEmpty())
    }
}
