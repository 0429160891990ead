/*
 * Shows a paged list of user verification applications that a reviewer can expand, pass or reject,
 * and filter by search text. The adapter is bound to the view model's paged list, and load-more
 * requests the next page. Each pass or reject goes through judge, which sends the decision to the
 * server through the view model. Whenever that call's result emits, the list is refreshed.
 * initData copies the edit permission into the view model before the first refresh.
 */
package com.un.property.ui.activity.userVerify

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.config.permsConfig
import com.un.base.utils.resString
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivityUserIdentifyBinding
import com.un.property.entity.data.UserVerifyBeanData
import com.un.property.ui.adapter.UserIdentifyAdapter
import com.un.property.ui.dialog.RejectVerifyDialog
import com.un.property.ui.widget.InnerSearchViewWithDelete
import com.un.property.util.AndroidSizeUtil
import com.un.property.util.VERIFY_PASS
import com.un.property.util.VERIFY_REFUSE
import com.un.property.vm.UserIdentifyViewModel

class UserIdentifyActivity : BaseActivity<ActivityUserIdentifyBinding>() {

    /**
     * Lazy, so initView and initData share one view model instance, created on first use.
     */
    private val viewModel by lazy { viewModelProvider.get(UserIdentifyViewModel::class.java) }

    override fun setLayoutId(): Int {
        return R.layout.activity_user_identify
    }

    override fun initView() {
        // A LinearLayoutManager built from a context lays items out vertically.
        ui.identifyRecycler.layoutManager = LinearLayoutManager(this)
        // Only the bottom offset is set, so every item, including the last, gets a 10dp gap below
        // it and none above the first.
        ui.identifyRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 10dp gap below every item
                outRect.set(0,0,0,AndroidSizeUtil.dp2px(this@UserIdentifyActivity, 10F))
            }


        })
        val userIdentifyAdapter = UserIdentifyAdapter(R.layout.adapter_rv_identify)
        ui.identifyRecycler.adapter = userIdentifyAdapter
        // Binds the adapter to the view model's paged list, with this activity as the lifecycle
        // owner.
        userIdentifyAdapter.setPagingData(viewModel.userVerifyDataList, this)
        userIdentifyAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.nextData() }
        // The header row folds the details in and out; pass and reject answer the application.
        userIdentifyAdapter.addChildClickViewIds(R.id.identifyHeadRelative, R.id.identifyPass, R.id.identifyReject)
        userIdentifyAdapter.setOnItemChildClickListener { _, view, position ->
            val item = userIdentifyAdapter.data[position]
            when (view.id) {
                R.id.identifyHeadRelative -> {
                    // notifyItemChanged rebinds only this row, so it redraws with the flipped
                    // expanded state.
                    item.isExpanded = !item.isExpanded
                    userIdentifyAdapter.notifyItemChanged(position)
                }
                R.id.identifyPass -> pass(item)
                // Rejection waits for the dialog, and judge runs only when the dialog returns a
                // reason.
                R.id.identifyReject -> RejectVerifyDialog { reason ->
                    judge(item, VERIFY_REFUSE, reason)
                }.show(supportFragmentManager)
            }
        }
        ui.identifySearch.addSearchCallback(object : InnerSearchViewWithDelete.SearchInterface {
            override fun toSearch(searchContent: String) {
                // A cleared search box is stored as null rather than an empty string before the
                // list is reloaded.
                viewModel.searchString = searchContent.ifEmpty { null }
                viewModel.refreshData()
            }
        })
    }

    /**
     * A passed application that asks for a validity period gets its dates picked first.
     */
    private fun pass(item: UserVerifyBeanData) {
        if (item.needSelectDate) {
            // The picked start and end are turned into strings with toString and sent along with
            // the pass status.
            SelectYearMonthDayDialog(resString(R.string.user_identify)) { start, end ->
                judge(item, VERIFY_PASS, null, start.toString(), end.toString())
            }.show(supportFragmentManager)
        } else {
            judge(item, VERIFY_PASS)
        }
    }

    /**
     * status is VERIFY_PASS or VERIFY_REFUSE, and the reason and dates stay null unless a caller
     * supplies them.
     */
    private fun judge(
        item: UserVerifyBeanData, status: Int, reason: String? = null,
        start: String? = null, end: String? = null
    ) {
        // The item must carry a userVerifyId, because !! throws if it is null. Every emission of
        // the returned result reloads the list, whatever its value.
        viewModel.judgeVerifyRoomToServer(item.userVerifyId!!, status, reason, start, end)
            .observe(this) { viewModel.refreshData() }
    }

    override fun initData() {
        // The permission is set before refreshing so that the loaded data sees it.
        viewModel.hadEditPerms = permsConfig.hadVerifyEditPerm
        viewModel.refreshData()
    }
}
