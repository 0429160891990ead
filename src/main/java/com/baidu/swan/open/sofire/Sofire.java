/*
 * Registers a service whose one method starts the FH component, passing it the application context
 * and fixed arguments.
 */
package com.baidu.swan.open.sofire;

import android.content.Context;

import com.baidu.pyramid.annotation.Service;
import com.baidu.sofire.ac.FH;
import com.baidu.swan.facade.sofire.ISofire;

@Service
public class Sofire implements ISofire {

    @Override
    public void initFH(Context context) {
        // The application context is passed, not the caller's, so no Activity is held.
        FH.initDelay(context.getApplicationContext(), 0, "", "",1);
    }
}
