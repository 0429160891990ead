package com.un.base.ui.widget

/**
 * Takes over the back tap of a [StandardTitleHeadLayout].
 */
interface ReWriteBack {
    fun reWriteBack()
}
