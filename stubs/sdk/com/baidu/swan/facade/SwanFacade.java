// Stand-in for the mini-program engine (not served; it runs no mini program): there is no game core, so no game-debug implementation.
package com.baidu.swan.facade;

import com.baidu.swan.facade.game.debug.ISwanGameDebug;

public class SwanFacade {
    public static ISwanGameDebug gameDebug() {
        return null;
    }
}
