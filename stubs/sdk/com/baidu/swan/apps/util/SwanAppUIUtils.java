// Stand-in for the mini-program engine (not served; it runs no mini program): dp to pixel conversion on the host's display.
package com.baidu.swan.apps.util;

import com.baidu.searchbox.common.runtime.AppRuntime;

public class SwanAppUIUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * AppRuntime.getAppContext().getResources().getDisplayMetrics().density);
    }
}
