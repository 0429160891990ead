// Stand-in for the mini-program engine (not served; it runs no mini program): the game core's debug switches.
package com.baidu.swan.facade.game.debug;

import android.view.ViewGroup;

public interface ISwanGameDebug {
    boolean hasImpl();

    boolean isForceDebugGameCore();

    void setForceDebugGameCore(boolean force);

    void addSwanInspectorView(ViewGroup parent, int textSize, int paddingLeft, int paddingRight);
}
