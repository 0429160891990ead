package com.brirolor.meiguanggong.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that refuses emoji: typed or pasted text containing emoji is dropped.
 */
class ContainsEmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            if (containsEmoji(source.subSequence(start, end))) "" else null
        }
    }

    /** Told the text's length after each change. */
    interface OnTextChangeListener {
        fun onTextChanged(length: Int)
    }

    private var onTextChangeListener: OnTextChangeListener? = null

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onTextChangeListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the super constructor, before the listener field exists.
        onTextChangeListener?.onTextChanged(text?.length ?: 0)
    }

    private fun containsEmoji(text: CharSequence): Boolean =
        text.codePoints().anyMatch { isEmoji(it) }

    private fun isEmoji(codePoint: Int): Boolean =
        Character.isSupplementaryCodePoint(codePoint) ||
                codePoint in 0x2600..0x27BF ||
                codePoint in 0x2300..0x23FF ||
                codePoint == 0xFE0F || codePoint == 0x200D
}
