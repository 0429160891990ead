/*
 * Reports whether the app's manifest marks it debuggable, by testing FLAG_DEBUGGABLE.
 */
package com.un.utils_

import android.content.pm.ApplicationInfo

class DebugFlag : () -> Boolean {
    override fun invoke(): Boolean {
        return 0 != ContextUtils.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

}
