/*
 * A DefaultDialog whose body is a single TextView inflated from a layout and filled with
 * contentText. All the button and title options are passed straight through.
 */
package com.un.base.ui.widget.dialog

import android.widget.TextView
import com.un.base.R

class DefaultTextDialog(
    title: String? = null,
    contentText: String,
    leftText: String? = null,
    leftOnClick: (() -> Unit)? = null,
    leftTextColor: Int? = null,
    rightText: String? = null,
    rightOnClick: (() -> Unit)? = null,
    rightTextColor: Int? = null
) : DefaultDialog(
    title = title,
    leftText = leftText,
    leftOnClick = leftOnClick,
    leftTextColor = leftTextColor,
    rightText = rightText,
    rightOnClick = rightOnClick,
    rightTextColor = rightTextColor,
    content = { parent, inflater ->
        inflater.inflate(R.layout.default_text_dialog_content, parent, false)
            .also { (it as TextView).text = contentText }
    }
)
