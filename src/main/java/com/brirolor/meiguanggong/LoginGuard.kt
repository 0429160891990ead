/*
 * Route interceptor for the login page that returns true exactly when loginConfig.login is false.
 */
package com.brirolor.meiguanggong

import android.net.Uri
import android.os.Bundle
import com.un.base.config.loginConfig

object LoginGuard: (Uri, Bundle?) -> Boolean {
    override fun invoke(uri: Uri, bundle: Bundle?): Boolean {
        return !loginConfig.login
    }
}
