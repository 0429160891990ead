/*
 * Mutable banner entry: id is fixed at construction, the other fields are set later, and the
 * default image resource and bannerType start with preset values.
 */
package com.un.base.ui.widget.view

import com.un.base.R

class ActivityDataBean(public val id: String, public var type: Int = 0) {
    public var bannerPictureUrl: String? = null
    public var relText: String? = null
    public var adType: String? = null
    public var relAppid: String? = null
    public var bannerDefaultResId: Int = R.drawable.activity_banner
    public var bannerType: Int = 1

}
