/*
 * Stores the share request and callbacks handed to share, so that check can later validate that
 * stored request by its type. For the first required field that is missing, check shows a toast
 * and returns false. Subclasses call super.share first, so check sees the new request.
 */
package com.un.share

import com.un.utils_.ContextUtils
import com.un.utils_.ToastUtil

open class BaseShareClient: ShareClient{

    /**
     * Null until share has been called.
     */
    var shareBean: ShareClient.ShareBean? = null
    var shareEvent: ShareClient.ShareEvent? = null

    override fun share(shareBean: ShareClient.ShareBean, shareEvent: ShareClient.ShareEvent?) {
        this.shareBean = shareBean
        this.shareEvent = shareEvent
    }

    /**
     * Text needs text, image needs imgPath, and URL needs webpageUrl and then title. A missing
     * bean, a null type or an unknown type matches no branch and passes as true.
     */
    open fun check():Boolean{
        when(shareBean?.type){
            ShareType.SHARE_TEXT ->{
                if (shareBean?.text.isNullOrEmpty()){
                    ToastUtil.show(ContextUtils.getContext(),
                        ContextUtils.getContext().getString(R.string.share_text_empty))
                    return false
                }
            }
            ShareType.SHARE_IMG ->{
                if (shareBean?.imgPath.isNullOrEmpty()){
                    ToastUtil.show(ContextUtils.getContext(),
                        ContextUtils.getContext().getString(R.string.share_pic_empty))
                    return false
                }
            }
            ShareType.SHARE_URL ->{
                if (shareBean?.webpageUrl.isNullOrEmpty()){
                    ToastUtil.show(ContextUtils.getContext(),
                        ContextUtils.getContext().getString(R.string.share_url_empty))
                    return false
                }
                if (shareBean?.title.isNullOrEmpty()){
                    ToastUtil.show(ContextUtils.getContext(),
                        ContextUtils.getContext().getString(R.string.share_title_empty))
                    return false
                }
            }
        }
        return true
    }

}
