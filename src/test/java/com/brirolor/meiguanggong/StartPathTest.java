/*
 * Drives the app from its launcher intent and checks where the first screen leads. The class-level
 * startServer and stopServer calls bracket every test with one StartApp server. The @Before method
 * gives each test a fresh launch, so each test begins on the first screen. Each test then agrees,
 * declines or follows the hotline link, and asserts on the top activity, the saved privacy flag,
 * the call intent or the exit status.
 */
package com.brirolor.meiguanggong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;
import com.brirolor.meiguanggong.widgets.span.CustomURLSpan;
import com.un.base.config.AppConfigKtKt;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The start path as the phone runs it: launcher, privacy consent, then the main tabs or the end of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartPathTest {
    /**
     * JUnit builds a new instance for each test, so each test drives its own StartApp object while
     * sharing the class-level server.
     */
    private final StartApp app = new StartApp();

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartApp.stopServer();
    }

    @Before
    public void launch() {
        app.setUp();
        // The intent is the one the package manager resolves as the launcher entry, so the start
        // path is the one a home-screen tap takes.
        app.launch(app.app.getPackageManager().getLaunchIntentForPackage(app.app.getPackageName()));
    }

    @Test
    public void firstStartShowsThePrivacyConsent() {
        assertEquals("com.brirolor.meiguanggong.pages.login.WarmTipsActivity", app.top().getClass().getName());
    }

    @Test
    public void agreeingOpensTheMainTabsTheServerNames() {
        app.click("tips_agree");
        assertEquals("com.brirolor.meiguanggong.pages.main2.TabMainActivity", app.top().getClass().getName());
        assertTrue(app.texts().containsAll(Arrays.asList("首页", "发现", "服务", "我的")));
        // The agreement must also be stored in the app config, not only change the screen.
        assertTrue(AppConfigKtKt.getAppConfig().getShownPrivacy());
    }

    @Test
    public void theHotlineInTheConsentCallsTheNumberItShows() {
        // CALL_PHONE is granted before the click because the test expects an ACTION_CALL intent,
        // which needs this permission.
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView tips = app.top().findViewById(R.id.tips_privacy);
        Spanned text = (Spanned) tips.getText();
        CustomURLSpan hotline = null;
        for (CustomURLSpan link : text.getSpans(0, text.length(), CustomURLSpan.class)) {
            // All CustomURLSpans in the text are scanned; if more than one reports isCall, the
            // last one is kept.
            if (link.isCall()) hotline = link;
        }
        // The number is taken from the characters the span covers, so the assertion below ties the
        // dialled tel: URI to exactly what the user reads.
        String shown = text.subSequence(text.getSpanStart(hotline), text.getSpanEnd(hotline)).toString();
        hotline.onClick(tips);
        Intent call = shadowOf(app.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + shown, call.getDataString());
    }

    @Test
    public void decliningEndsTheApp() {
        app.click("tips_disAgree");
        // Declining must record exit status 0 and leave no activity on top.
        assertEquals(Integer.valueOf(0), app.exitStatus);
        assertNull(app.top());
    }
}
