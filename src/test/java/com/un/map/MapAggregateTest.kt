package com.un.map

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.un.map.gaodemap.GDMap
import com.un.utils_.ContextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapAggregateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val shop = MarkerBean("30.25", "120.16", "Sample Shop", "")

    @Before
    fun setUp() {
        ContextUtils.init(app)
    }

    @Test
    fun withNoMapAppInstalledNothingIsOfferedOrStarted() {
        assertTrue(MapAggregate.getSupportiveMapList().isEmpty())
        assertFalse(GDMap.startMarker(app, shop))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anInstalledAmapOpensAtTheMarker() {
        val component = ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("androidamap")
        })

        assertEquals(listOf<IMap>(GDMap), MapAggregate.getSupportiveMapList())
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(GDMap.startMarker(page, shop))
        val uri: Uri = shadowOf(page).nextStartedActivity.data!!
        assertEquals("androidamap", uri.scheme)
        assertEquals("30.25", uri.getQueryParameter("lat"))
        assertEquals("120.16", uri.getQueryParameter("lon"))
        assertEquals("Sample Shop", uri.getQueryParameter("poiname"))
    }
}
