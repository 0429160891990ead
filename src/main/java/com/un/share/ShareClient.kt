/*
 * Contract for share clients. share takes a ShareBean whose type decides which of its nullable
 * fields matter, plus an optional ShareEvent for the outcome.
 */
package com.un.share

interface ShareClient {

    fun share(shareBean: ShareBean, shareEvent: ShareEvent?)

    interface ShareEvent{
        fun onSuccess()
        fun onError(errorCode: String)
        fun onCancel()
    }

    class ShareBean{
        var type: Int? = null
        var text: String? = null
        var webpageUrl: String? = null
        var title: String? = null
        var desc: String? = null
        var imgPath: String? = null
        var imageRes: Int? = null
        var imageUrl: String? = null
    }

}
