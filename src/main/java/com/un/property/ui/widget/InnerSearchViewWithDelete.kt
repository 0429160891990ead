/*
 * A search box that inflates its own layout, styles itself as a rounded, filled horizontal row and
 * takes its hint from the hintText attribute. A text watcher shows the delete button only while
 * the field holds text. Tapping delete empties the field, which runs the watcher again and hides
 * the button. The keyboard's search action clears focus, hides the keyboard and passes the trimmed
 * text to the callback set through addSearchCallback.
 */
package com.un.property.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ViewSearchWithDelBinding
import com.un.utils_.XLogUtils
import com.un.utils_.dp
import com.un.utils_.hideSoftKeyboard

class InnerSearchViewWithDelete @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stays null until addSearchCallback is called; until then the search action only clears focus
     * and hides the keyboard.
     */
    private var searchCallback: SearchInterface? = null

    private fun initView() {
        val binding = ViewSearchWithDelBinding.inflate(LayoutInflater.from(mContext), this, true)
        background = ContextCompat.getDrawable(mContext, R.drawable.redge_fill_f6f6f6_5)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.InnerSearchViewWithDelete, defStyleAttr, defStyleRes)
        // Falls back to R.string.search_key when the layout gives no hintText.
        val hintStringId = typedArray.getResourceId(R.styleable.InnerSearchViewWithDelete_hintText, R.string.search_key)
        binding.setHintText(hintStringId)
        typedArray.recycle()
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                XLogUtils.d("afterTextChanged s = $s", "http")
                s?.let {
                    if (it.toString().isNotEmpty()) {
                        binding.searchDelete.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the layout.
                        binding.searchDelete.visibility = View.INVISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done is consumed without starting a search.
                if (actionId== EditorInfo.IME_ACTION_DONE) {
                    return true
                }
                // The search action returns false, so the event is not marked as handled, while
                // every other action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchEdit.clearFocus()
                    mContext.hideSoftKeyboard(mutableListOf<View>(binding.searchEdit))
                    searchCallback?.toSearch(binding.searchEdit.text.toString().trim())
                    return false
                }
                return true
            }
        })
        binding.searchDelete.onClick {
            // Setting empty text fires afterTextChanged, which hides this button again.
            binding.searchEdit.setText("")
        }
    }


    fun addSearchCallback(searchInterface: SearchInterface) {
        // Replaces any earlier callback, so only one listener is held at a time.
        searchCallback = searchInterface
    }

    interface SearchInterface {
        fun toSearch(searchContent: String)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is always fixed at 39dp
        setMeasuredDimension(widthMeasureSpec, 39.dp.toInt())
    }

    init {
        // Runs after the constructor properties are set, so mContext, attrs and the style
        // arguments are ready for initView.
        initView()
    }

}
