package com.brirolor.meiguanggong.base.loginManager

import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.property.ui.activity.PropertyManagerHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** A property-staff user logged in from the app's start gets the property workbench, and finds it again on the Mine tab. */
class PropertyStaffLoginTest : FromStart() {
    @Test
    fun staffFindsTheWorkbenchOnTheMineTab() {
        app.logInFromStart("13900000001", "abc123456")

        // the login opens the workbench over the tabs; back, the Mine tab leads there too
        assertEquals(PropertyManagerHomeActivity::class.java, app.top().javaClass)
        app.top().finish()
        app.follow()
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
        app.click("我的")
        app.click("enterProperty")
        assertEquals(PropertyManagerHomeActivity::class.java, app.top().javaClass)
    }
}
