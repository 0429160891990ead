// Stand-in for the mini-program engine (not served; it runs no mini program): hands out the host's hook implementations, found through their META-INF/services entries.
package com.baidu.swan.apps.ioc;

import com.baidu.swan.apps.adaptation.interfaces.AbsSwanAppNightMode;

import java.util.Iterator;
import java.util.ServiceLoader;

public class SwanAppRuntime {
    private static AbsSwanAppNightMode sNightMode;

    public static synchronized AbsSwanAppNightMode getNightModeRuntime() {
        if (sNightMode == null) {
            Iterator<AbsSwanAppNightMode> found = ServiceLoader.load(AbsSwanAppNightMode.class).iterator();
            sNightMode = found.hasNext() ? found.next() : null;
        }
        return sNightMode;
    }
}
