/*
 * Starts the mini-program host's HomeActivity through StartApp and checks the labels of its tabs
 * and samples. It taps the sample game and checks the newest launch that SwanAppLaunchHelper
 * recorded. It then opens the feature tab's debug entry and checks that DebugFunActivity is on
 * top.
 */
package com.baidu.swan.openhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper;
import com.baidu.swan.openhost.application.SwanAppApplication;
import com.baidu.swan.openhost.home.HomeActivity;
import com.baidu.swan.openhost.home.activity.DebugFunActivity;
import com.brirolor.meiguanggong.StartApp;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mini-program host's start: its tabs list their samples, and a tap reaches the engine or the debug page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SwanAppApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SwanHostStartTest {
    private final StartApp host = new StartApp();

    @Test
    public void homeTabsListTheSamplesAndATapReachesTheEngine() {
        // setUp must run first, because launch uses host.app.
        host.setUp();
        host.launch(new Intent(host.app, HomeActivity.class));
        assertTrue(host.texts().containsAll(Arrays.asList("小程序示例", "功能示例", "示例小程序", "示例小游戏")));

        host.click("示例小游戏");
        // launched() keeps the URLs in order, so its last element is the launch this tap caused.
        assertEquals("swanhost://swangame/demo_swan_game",
                SwanAppLaunchHelper.launched().get(SwanAppLaunchHelper.launched().size() - 1));

        // The labels are matched as shown texts, because they are not id names.
        host.click("功能示例");
        host.click("调试");
        assertEquals(DebugFunActivity.class, host.top().getClass());
    }
}
