/*
 * Lets the user pick one community from a searchable list grouped under sticky headers, or tick a
 * select-all box, and returns the result to the caller as the "coId" extra with RESULT_OK. The
 * incoming "coId" is kept in the view model, and the box starts ticked when none was passed. Every
 * search asks the view model for a fresh result. On success it refreshes the count text, the
 * header keys and the list from the view model's lists. setupRecycler must run before any search
 * result or select-all change arrives, since it creates the lateinit adapter and decoration they
 * use.
 */
package com.un.property.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.base.ui.widget.ReWriteBack
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivitySelectColBinding
import com.un.property.entity.data.SelectColBeanData
import com.un.property.ui.adapter.SelectColAdapter
import com.un.property.ui.widget.FloatingItemDecoration
import com.un.property.ui.widget.InnerSearchViewWithDelete
import com.un.property.vm.SelectColViewModel

class SelectColActivity : BaseActivity<ActivitySelectColBinding>() {
    private val viewModel by lazy {
        viewModelProvider[SelectColViewModel::class.java]
    }


    public override fun setLayoutId(): Int {
        return R.layout.activity_select_col
    }

    public open override fun initView() {
        viewModel.selectedColId = intent.getStringExtra("coId")
        ui.selectAllCheckBox.isChecked = viewModel.selectedColId == null
        setupRecycler()
    }

    public open override fun initData() {
        ui.selectColHeadLayout.reWriteBack = object : ReWriteBack {
            override fun reWriteBack() {
                confirmSelection()
            }
        }

        ui.selectSearchCol.addSearchCallback(object : InnerSearchViewWithDelete.SearchInterface {
            override fun toSearch(searchContent: String) {
                searchCommunity(searchContent)
            }
        })

        ui.selectAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChanged(buttonView, isChecked)
        }
        //如果需要默认 则显示全部
        searchCommunity(null)
    }

    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Returns unless the box is being pressed, so only a user tap marks or clears every item;
        // changing isChecked from code leaves the items alone.
        if (!buttonView.isPressed) {
            return
        }
        for (useCityCol in viewModel.useCityColList) {
            useCityCol.selected = isChecked
        }
        selectColAdapter.setList(viewModel.useCityColList)
    }


    fun searchCommunity(searchContent: String? = null) {

        // Each call observes a new live data from the view model; a null query is what initData
        // passes for the first load.
        viewModel.requestCommunityByDeptIdIfExist(searchContent)
            .observe(this) { success: Boolean ->
                onSearchResult(success)
            }
    }

    private fun onSearchResult(success: Boolean) {
        // A failed search leaves the text, headers and list as they were.
        if (success) {
            updateSelectionText(
                viewModel.keyCities.size,
                viewModel.useCityColList.size
            )
            floatingItemDecoration.setKeys(viewModel.keyCities)
            selectColAdapter.setList(viewModel.useCityColList)
        }
    }

    lateinit var selectColAdapter: SelectColAdapter

    fun setupRecycler() {
        ui.selectRecycler.layoutManager = LinearLayoutManager(this)
        selectColAdapter = SelectColAdapter(R.layout.adapter_rv_select_col)
        floatingItemDecoration =
            FloatingItemDecoration(this, Color.RED, 0f)
        floatingItemDecoration.setKeys(viewModel.keyCities)
        // Header height is 40 dp converted to pixels for the current screen density.
        floatingItemDecoration.setmTitleHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            ).toInt()
        )
        ui.selectRecycler.addItemDecoration(floatingItemDecoration)


        selectColAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            onColItemClick(
                adapter1,
                view1,
                position
            )
        }
        ui.selectRecycler.adapter = selectColAdapter

        // Shown when the adapter's list is empty, e.g. after a search with no match.
        selectColAdapter.setEmptyView(R.layout.no_search_data_layout)
    }

    lateinit var floatingItemDecoration: FloatingItemDecoration

    private fun onColItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Tapping a row ends the screen at once with that row's coId, whatever the state of the
        // select-all box.
        val selectItem = adapter.data[position] as SelectColBeanData
        val coId = selectItem.coId
        val resultIntent = Intent()
        resultIntent.putExtra("coId", coId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Back goes through the same path as the header's back action, so leaving this way also
     * reports RESULT_OK.
     */
    override fun onBackPressed() {
        confirmSelection()
    }

    private fun confirmSelection() {

        // A ticked select-all box reports a null coId; otherwise whatever selectedColId holds is
        // handed back.
        if (ui.selectAllCheckBox.isChecked) {
            viewModel.selectedColId = null
        }
        val resultIntent = Intent()
        resultIntent.putExtra("coId", viewModel.selectedColId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Builds three fixed strings around the two counts and colours the counts apart from the
     * surrounding text.
     */
    fun updateSelectionText(cityCount: Int, colCount: Int) {
        val builder = StringBuilder()
        builder.append(resString(R.string.select_one_str)).append(cityCount)
            .append(
                resString(R.string.select_two_str)
            )
            .append(colCount).append(
                resString(R.string.select_three_str)
            )

        // The span offsets treat the three fixed strings as one, four and three characters long;
        // e.g. counts 12 and 345 give spans 0-1, 1-3, 3-7, 7-10 and 10-13.
        val leng1 = cityCount.toString().length
        val leng2 = colCount.toString().length
        val string = builder.toString()
        val spannableStr: SpannableString = SpannableString(string)
        spannableStr.run {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#AEB0B4")),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#046B77")
                ), 1, 1 + leng1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#AEB0B4")),
                1 + leng1, 5 + leng1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#046B77")),
                5 + leng1, 5 + leng1 + leng2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#AEB0B4")),
                5 + leng1 + leng2, 8 + leng1 + leng2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ui.selectAllMidText.text = spannableStr
    }


    /**
     * Pause and resume are also reported to UmengUitl alongside the normal lifecycle.
     */
    override fun onPause() {
        super.onPause()
        UmengUitl.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        UmengUitl.onActivityResume(this)
    }

}
