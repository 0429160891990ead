/*
 * Vertical layout of an EditText capped at limit characters by a length filter, with a TextView
 * under it that a text watcher keeps at "length/limit".
 */
package com.un.base.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A remark input with its count of characters under a limit, e.g. "12/50".
 */
class MarkWithNumLimitView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private val limit = 50
    private val edit = EditText(context)
    private val count = TextView(context)

    var text: String
        get() = edit.text.toString()
        set(value) = edit.setText(value)

    init {
        orientation = VERTICAL
        // The filter trims typed, pasted and programmatically set text to 50 characters, so the
        // count stops at 50/50.
        edit.filters = arrayOf(InputFilter.LengthFilter(limit))
        // Set directly because the watcher only runs on a change.
        count.text = "0/$limit"
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after each change, including changes from the text setter.
                count.text = "${s?.length ?: 0}/$limit"
            }
        })
        addView(edit)
        addView(count)
    }
}
