/*
 * Base class for search screens. Subclasses supply the adapter shown in rList and a search
 * handler, which gets each query the search widget reports through its callback; subclasses then
 * report the number of hits through setCount.
 */
package com.un.property.ui.activity

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivitySearchBinding
import com.un.property.ui.widget.InnerSearchViewWithDelete

abstract class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    abstract fun search(searchContent: String)

    abstract val adapter: RecyclerView.Adapter<*>

    override fun setLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initData() {
    }

    override fun initView() {
        ui.rList.adapter =adapter
        ui.search.addSearchCallback(object : InnerSearchViewWithDelete.SearchInterface {
            override fun toSearch(searchContent: String) {
                search(searchContent)
            }
        })
    }

    /**
     * Puts the count into an HTML snippet that colours the number #046D72, and renders it with
     * Html.fromHtml.
     */
    fun setCount(count: Int) {
        ui.tvSearchNumber.text =
            Html.fromHtml(String.format("共查询到<font color=\'#046D72\'>%d</font>条结果", count))
    }
}
