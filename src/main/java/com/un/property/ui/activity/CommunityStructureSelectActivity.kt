/*
 * Single-choice screen over community structure items: intent extras set the title and whether
 * "all" entries are shown, each list emitted by getNextList is passed to setData, and a pick
 * returns that item's data to the caller.
 */
package com.un.property.ui.activity

import android.content.Intent
import com.un.property.vm.CommunityStructureSelectViewModel
import com.un.utils_.toSerialString

class CommunityStructureSelectActivity : SingleSelectActivity<CommunityStructureSelectViewModel.Item>() {

    companion object {
        const val IS_SELECT_ALL = "IS_SELECT_ALL"
        const val TITLE = "TITLE"
    }

    val vm by lazy { viewModelProvider.get(CommunityStructureSelectViewModel::class.java) }

    override fun initData() {
        super.initData()

        vm.getNextList().observe(this) { setData(it) }
    }

    override fun initView() {
        // Defaults to true when the caller passes no IS_SELECT_ALL extra.
        val showAll = intent.getBooleanExtra(IS_SELECT_ALL, true)

        ui.title.setHeadTitle(intent.getStringExtra(TITLE) ?: "")
        // The flag is assigned before the base class's initView runs.
        vm.isShowAll = showAll
        super.initView()
    }

    override fun onSelectItem(item: CommunityStructureSelectViewModel.Item) {
        val result = Intent()
        val dataItem = item.dataItem
        // Path text of the selected levels, skipping "all" entries
        dataItem.path = getSelectPath().filterNot { it.dataItem.isAll }.map { it.text }.toSerialString(' ')
        // The caller reads the picked item from the "data" extra, and the screen closes right
        // after.
        setResult(RESULT_OK, result.putExtra("data", dataItem))
        finish()
    }
}
