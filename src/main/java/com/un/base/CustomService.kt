package com.un.base

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.un.base.config.appConfig
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mvvm.ui.util.startUrlActivity

/**
 * Opens the customer-service page: the address the home tabs handed to appConfig, else the default one.
 */
fun toCustomService(activity: FragmentActivity) {
    val url = appConfig.customServiceUrl ?: WebviewUrls.defaultCustomerServiceUrl
    activity.startUrlActivity("/web?url=" + Uri.encode(url))
}
