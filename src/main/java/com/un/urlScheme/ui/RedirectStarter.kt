/*
 * Turns the link held by a UrlSchemeActivity into an in-app route by dropping the /redirect/h5
 * prefix and keeping the query. Nothing opens when the link has no path.
 */
package com.un.urlScheme.ui

import com.un.mvvm.ui.util.startUrlActivity

class RedirectStarter : (UrlSchemeActivity) -> Unit {
    companion object {
        fun startRedirect(activity: UrlSchemeActivity) {
            if (activity.appLinkData?.encodedPath != null) {
                // Example: path /redirect/h5/news with query id=5 becomes /news?id=5, and every
                // occurrence of the prefix is removed.
                val path = activity.appLinkData?.encodedPath?.replace("/redirect/h5", "")
                if (activity.appLinkData?.encodedQuery.isNullOrEmpty())
                    activity.startUrlActivity(
                        path!!
                    )
                else
                    activity.startUrlActivity(
                        "${path!!}?${activity.appLinkData?.encodedQuery}"
                    )
            }
        }
    }

    override fun invoke(p1: UrlSchemeActivity) {
        startRedirect(p1)
    }
}
