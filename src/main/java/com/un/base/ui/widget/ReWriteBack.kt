package com.un.base.ui.widget

/**
 * Replaces what the back area of StandardTitleHeadLayout does.
 */
fun interface ReWriteBack {
    fun reWriteBack()
}
