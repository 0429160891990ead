/*
 * Registers an SDKClient through AutoService whose launch call turns an app id into a swan URI and
 * hands it to the launcher.
 */
package com.baidu.swan.openhost;

import com.baidu.searchbox.unitedscheme.SchemeConfig;
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper;
import com.google.auto.service.AutoService;
import com.un.protocol.SDKClient;

@AutoService(SDKClient.class)
public class BaiduClient implements SDKClient {

    @Override
    public void launch(String appId) {
        SwanAppLaunchHelper.launch(String.format(SchemeConfig.getSchemeHead()+"://swan/%s", appId));
    }
}
