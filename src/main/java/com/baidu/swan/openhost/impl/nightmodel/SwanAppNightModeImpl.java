/*
 * Relays the night-mode state that the mini-program framework reports to the host by sending it
 * out as a night-mode change broadcast through NightModeHelper.
 */
package com.baidu.swan.openhost.impl.nightmodel;

import com.baidu.pyramid.annotation.Service;
import com.baidu.pyramid.annotation.Singleton;
import com.baidu.swan.apps.adaptation.interfaces.AbsSwanAppNightMode;

@Service
@Singleton
public class SwanAppNightModeImpl extends AbsSwanAppNightMode {

    @Override
    public void onSyncNightModeStateFromSwan(boolean nightMode) {
        NightModeHelper.sendNightModeChangeBroadcast(nightMode);
    }

}
