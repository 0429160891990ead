package com.brirolor.meiguanggong.pages

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirolor.meiguanggong.R
import android.widget.ListView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.roomSetting.SettingFamilyGlobalRoomActivity
import com.brirolor.meiguanggong.scan.CaptureActivity
import java.io.File
import org.junit.Assert.assertEquals

/** Steps the rooms, family, guest, repair, notice and profile tests take from the app's start. */
object RoomsTestSupport {
    /** The seeded user 13800000001 logs in from the app's start; the main tabs show. */
    fun StartApp.logIn() {
        logInFromStart("13800000001", "abc123456")
        assertEquals(TabMainActivity::class.java, top().javaClass)
    }

    /** From the main tabs: Mine, my family, its devices, add a device; the watch's scan page shows. */
    fun StartApp.openWatchScan(): CaptureActivity {
        click("我的")
        click("llMyFamilies")
        val family = top() as SettingFamilyGlobalRoomActivity
        waitUntil { family.familyModelFragment.accessFamilyList != null }
        click("智能设备")
        click("添加设备")
        return top() as CaptureActivity
    }

    /** Waits until the top screen shows the view with that id, then taps it. */
    fun StartApp.clickWhenShown(id: String) {
        val res = app.resources.getIdentifier(id, "id", app.packageName)
        waitUntil { top().findViewById<View>(res)?.isShown == true }
        click(id)
    }

    /** Taps the row of a swipe list (its content, inside the swipe layout). */
    fun StartApp.tapRow(row: View) = tap((row.findViewById<ViewGroup>(app.resources.getIdentifier("swipe_content", "id", app.packageName))!!).getChildAt(0))

    /** Taps "delete" in the row's swipe menu, as a user does after swiping the row aside. */
    fun StartApp.deleteBySwipe(row: View) {
        var menu: View = withText(row, app.getString(R.string.delete))!!
        while (!menu.isClickable) menu = menu.parent as View
        tap(menu)
    }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The phone's back key. */
    @Suppress("DEPRECATION")
    fun StartApp.back() = run { top().onBackPressed() }

    /** A JPEG in the phone's Pictures folder, which the picture picker lists. */
    fun picture(name: String): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).also { it.mkdirs() }
        return File(dir, name).also { file ->
            file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    /** On the picture picker, the user picks the first picture it lists. */
    fun StartApp.pickFirstPicture() {
        val list = top().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        tapRow(list, 0)
    }
}
