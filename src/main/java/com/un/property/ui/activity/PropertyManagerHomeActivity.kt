/*
 * Home screen for the property module. It wires click handlers and LiveData observers to
 * PropertyManagerHomeViewModel, which loads the current user, a to-do list and a workbench grid.
 * Data flows from the view model through the observers into two RecyclerView adapters. Department
 * switching goes out to SelectDeptActivity and comes back through onActivityResult to reload
 * everything. The user-info observer fills the header, caches dept, role and company values in
 * userConfig on first load, then triggers the workbench and to-do requests; both back paths leave
 * for another package's main screen instead of popping.
 */
package com.un.property.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.un.base.RouteUtil
import com.un.base.config.userConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.ReWriteBack
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startUrlActivity
import com.un.property.R
import com.un.property.databinding.ActivityPropertyManagerHomeBinding
import com.un.property.entity.data.ToDoBeanData
import com.un.property.entity.data.WorkBenchBeanData
import com.un.property.ui.adapter.ToDoAdapter
import com.un.property.ui.adapter.WorkBenchAdapter
import com.un.property.ui.dialog.ShowAllPositionDialog
import com.un.property.util.AndroidSizeUtil
import com.un.property.vm.PropertyManagerHomeViewModel
import com.un.utils_.ToastUtil
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PropertyManagerHomeActivity : BaseActivity<ActivityPropertyManagerHomeBinding>() {

    /**
     * Resolved on first access, so the provider is only touched once the view model is needed; the
     * getter below returns that same instance every time.
     */
    private val viewModelLazy = lazy {
        viewModelProvider.get(PropertyManagerHomeViewModel::class.java)
    }

    private val viewModel get() = viewModelLazy.value

    /**
     * Assigned in initView, but the observers in initData call setList on it, so a non-empty list
     * delivered before initView runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var workBenchAdapter: WorkBenchAdapter

    private lateinit var toDoAdapter: ToDoAdapter

    override fun setLayoutId(): Int = R.layout.activity_property_manager_home

    override fun initData() {
        ui.propertyHeadLayout.reWriteBack = object : ReWriteBack {
            override fun reWriteBack() {
                openMainApp()
            }
        }
        ui.relRightText.onClick {
            openSelectDept()
        }
        ui.relEndArrow.onClick {
            openSelectDept()
        }
        ui.relBottomText.onClick {
            // The dialog gets whatever role and department list the view model holds at click
            // time, so it reflects the latest load.
            val dialog = ShowAllPositionDialog(
                viewModel.roleAndDeptList
            )
            dialog.show(supportFragmentManager, ShowAllPositionDialog::class.java.simpleName)
        }

        // An empty list hides both the title and the list rather than showing an empty block; the
        // adapter is not cleared, so its old items stay in place but hidden.
        viewModel.toDoListLive.observe(this) {
            if (it.isEmpty()) {
                ui.propertyTodoRecycler.visibility = View.GONE
                ui.propertyTodoTitle.visibility = View.GONE
            } else {
                ui.propertyTodoRecycler.visibility = View.VISIBLE
                ui.propertyTodoTitle.visibility = View.VISIBLE
                toDoAdapter.setList(it)
            }
        }
        viewModel.workBenchListLive.observe(this) {
            if (it.isEmpty()) {
                ui.propertyWorkBenchRecycler.visibility = View.GONE
                ui.propertyWorkBenchTitle.visibility = View.GONE
            } else {
                ui.propertyWorkBenchRecycler.visibility = View.VISIBLE
                ui.propertyWorkBenchTitle.visibility = View.VISIBLE
                workBenchAdapter.setList(it)
            }
        }
        viewModel.curUserInfoLive.observe(this) { user ->
            val userName = userConfig.userName ?: user.userName
            ui.name = if (userName == "admin") {
                resString(R.string.admin_sign)
            } else {
                userName
            }
            GlideApp.with(this).load(user.avatarUrl)
                .placeholder(R.drawable.ic_app_icon)
                .error(R.drawable.ic_app_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ui.relLeftImg)
            // A missing cached department means a first load. Example: propertyDeptId is null, so
            // the first emission shows the server's role and department and writes deptId, roleId,
            // coId and coName. The next emission takes the else branch and only updates the text
            // for names that are non-null.
            if (userConfig.propertyDeptId == null) {
                ui.relBottomText.visibility = View.GONE
                ui.relBottomSingleText.visibility = View.VISIBLE
                ui.work = user.roleName
                ui.relRightText.text = user.deptName
                userConfig.propertyDeptId = user.deptId
                userConfig.propertyRoleId = user.roleId
                userConfig.propertyCoId = user.coId
                userConfig.propertyCoName = user.coName
            } else {
                user.deptName?.let {
                    ui.relRightText.text = it
                }
                user.roleName?.let {
                    ui.relBottomText.visibility = View.GONE
                    ui.relBottomSingleText.visibility = View.VISIBLE
                    ui.work = it
                }
            }

            // Both list requests follow every user-info emission, so the lists always match the
            // department just written or already cached.
            viewModel.requestWorkBenchData()
            viewModel.requestToDoData()
        }

        viewModel.isRequestNet.observe(this) {
            if (it) {
                // After a request completes, a user with roleCount 0 gets a no-permission toast; a
                // null user or any other count shows nothing.
                viewModel.curUserInfoLive.value?.takeIf { it.roleCount == 0 }?.let {
                    ToastUtil.show(this, resString(R.string.property_no_perms_tips))
                }
            }
        }


        ui.propertyRefresh.setOnRefreshListener {
            // Passes false to the full reload and turns the spinner off when the returned LiveData
            // emits.
            viewModel.requestAllNeedData(false).observe(this@PropertyManagerHomeActivity) {
                if (ui.propertyRefresh.isRefreshing) {
                    ui.propertyRefresh.isRefreshing = false
                }
            }
        }

        viewModel.requestAllNeedData()
    }

    override fun initView() {
        // The check is needed because EventBus rejects registering the same subscriber twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initWorkBenchRecycler()
        initToDoRecycler()
    }

    private fun initToDoRecycler() {
        ui.propertyTodoRecycler.layoutManager = LinearLayoutManager(this)
        ui.propertyTodoRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Adds 10dp below each to-do item, converted to pixels for the screen density.
                outRect.set(0, 0, 0, AndroidSizeUtil.dp2px(this@PropertyManagerHomeActivity, 10f))
            }
        })
        toDoAdapter = ToDoAdapter(R.layout.adapter_rv_todo).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ToDoBeanData
                if (item.linkedUrl.isNullOrEmpty()) {
                    getString(R.string.dont_support_todo).toast(this@PropertyManagerHomeActivity)
                } else {
                    // The isNullOrEmpty check above guarantees this value is non-null.
                    this@PropertyManagerHomeActivity.startUrlActivity(item.linkedUrl!!)
                }
            }
        }
        ui.propertyTodoRecycler.adapter = toDoAdapter
    }

    private fun initWorkBenchRecycler() {
        // Four columns; each cell gets 10dp above and below, so neighbouring rows sit 20dp apart.
        ui.propertyWorkBenchRecycler.layoutManager = GridLayoutManager(this, 4)
        ui.propertyWorkBenchRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                outRect.set(
                    0,
                    AndroidSizeUtil.dp2px(this@PropertyManagerHomeActivity, 10f),
                    0,
                    AndroidSizeUtil.dp2px(this@PropertyManagerHomeActivity, 10f)
                )
            }

        })
        workBenchAdapter = WorkBenchAdapter(R.layout.adapter_rv_work_bench).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as WorkBenchBeanData
                if (item.appPath.isNullOrEmpty()) {
                    getString(R.string.dont_support_route).toast(this@PropertyManagerHomeActivity)
                } else {
                    // A non-empty appPath goes to RouteUtil for native navigation; a null or empty
                    // one only shows a toast.
                    RouteUtil.routeNative(this@PropertyManagerHomeActivity, item.appPath!!)
                }
            }
        }
        ui.propertyWorkBenchRecycler.adapter = workBenchAdapter
    }


    /**
     * Back never returns to a previous screen here; like the header back button, it hands off to
     * openMainApp.
     */
    override fun onBackPressed() {
        openMainApp()
    }

    /**
     * Starts an explicit component in another package with needShowSelf set to true, then finishes
     * so this screen leaves the back stack.
     */
    private fun openMainApp() {
        val intent = Intent()
        val cn = ComponentName(
            "com.brirolor.meiguanggong", "com.brirolor.meiguanggong.pages.main2.TabMainActivity"
        )
        intent.component = cn
        intent.putExtra("needShowSelf", true)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(sign: String) {
        // Only the property_refresh string reloads the workbench and to-do lists; user info is not
        // fetched again, and other strings are ignored.
        when (sign) {
            "property_refresh" -> {
                viewModel.requestWorkBenchData()
                viewModel.requestToDoData()
            }
        }
    }

    private fun openSelectDept() {
        val intent = Intent(this, SelectDeptActivity::class.java)
        intent.putExtra("role_dept_list", viewModel.roleAndDeptList)
        // The current role and department list travels as an extra, and the result comes back to
        // onActivityResult under REQUEST_CODE_DEPT.
        startActivityForResult(intent, REQUEST_CODE_DEPT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the screen unchanged.
        if (requestCode == REQUEST_CODE_DEPT && resultCode == Activity.RESULT_OK) {
            //切换职位成功，执行一些刷新操作
            viewModel.requestAllNeedData()
        }
    }

    companion object {
        /**
         * Request code used to recognise the department-selection result in onActivityResult.
         */
        const val REQUEST_CODE_DEPT = 7
    }
}
