/*
 * Lets the user choose a role and department entry from a list passed in the intent, and stores
 * the choice in userConfig. initView copies the list into the view model's useRoleDeptList and
 * creates the adapter. initData shows that list and wires up search, and it relies on the adapter,
 * so initView must run first. Every way out of the screen finishes with RESULT_OK: a tap on an
 * item, the header's back button, or the system back key. The result code therefore doesn't tell
 * the caller whether a new entry was picked.
 */
package com.un.property.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.base.config.userConfig
import com.un.base.ui.widget.ReWriteBack
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivitySelectDeptBinding
import com.un.property.entity.data.RoleShowData
import com.un.property.ui.adapter.SelectDeptAdapter
import com.un.property.ui.widget.InnerSearchViewWithDelete
import com.un.property.vm.SelectDeptViewModel

class SelectDeptActivity : BaseActivity<ActivitySelectDeptBinding>() {

   private val viewModel by lazy { viewModelProvider.get(SelectDeptViewModel::class.java) }
   private lateinit var selectDeptAdapter: SelectDeptAdapter

   override fun setLayoutId(): Int {
      return R.layout.activity_select_dept
   }

   override fun initView() {
      // The caller must put a serializable List<RoleShowData> under role_dept_list. The non-null
      // cast fails if it is absent.
      viewModel.originalRoleDeptList =
         intent.getSerializableExtra("role_dept_list") as List<RoleShowData>
      viewModel.originalRoleDeptList?.let { roleShowList ->
         viewModel.useRoleDeptList.addAll(roleShowList)
      }
      initRecycler()
   }

   private fun initRecycler() {
      ui.selectRecycler.layoutManager = LinearLayoutManager(this)
      selectDeptAdapter = SelectDeptAdapter(R.layout.adapter_rv_select_col)
      // The tapped row's deptId, roleId, coId and coName are written together, so the four
      // userConfig values always come from the same entry.
      selectDeptAdapter.setOnItemClickListener { adapter, _, position ->
         userConfig.propertyDeptId = (adapter.data[position] as RoleShowData).deptId
         userConfig.propertyRoleId = (adapter.data[position] as RoleShowData).roleId
         userConfig.propertyCoId = (adapter.data[position] as RoleShowData).coId
         userConfig.propertyCoName = (adapter.data[position] as RoleShowData).coName
         finishWithResult()
      }
      ui.selectRecycler.adapter = selectDeptAdapter
      // The empty view appears whenever the list is empty, including after a search that matches
      // nothing.
      selectDeptAdapter.setEmptyView(R.layout.no_search_data_layout)
   }

   override fun initData() {
      ui.selectColHeadLayout.reWriteBack = object : ReWriteBack {
         override fun reWriteBack() {
            finishWithResult()
         }
      }

      // This shows the working copy, not originalRoleDeptList.
      selectDeptAdapter.setList(viewModel.useRoleDeptList)

      ui.selectSearchCol.addSearchCallback(object : InnerSearchViewWithDelete.SearchInterface {
         override fun toSearch(searchContent: String) {
            // The list stays hidden until the search reports true. If it reports false, the list
            // remains gone.
            ui.selectRecycler.visibility = View.GONE
            // Each search observes a new LiveData with this activity as the owner, so earlier
            // observers end with the activity.
            viewModel.searchDeptData(searchContent).observe(this@SelectDeptActivity) {
               if (it) {
                  ui.selectRecycler.visibility = View.VISIBLE
                  selectDeptAdapter.setList(viewModel.useRoleDeptList)
               }
            }
         }
      })
   }


   override fun onBackPressed() {
      finishWithResult()
   }

   private fun finishWithResult() {
      setResult(RESULT_OK)
      finish()
   }
}
