/*
 * Shows one order's details and lets the user grab it, upload files for it or submit it for
 * settlement, depending on the order's state. The screen reads the "id" extra, passes it to the
 * view model and redraws on every detail emission. On each emission it works out, from the order
 * state, the submit data and the end time, whether files can still be changed, then picks the tip
 * dialog, countdown, progress text, button label and list content. State 1 shows a two-column
 * template grid and grabs through a permission dialog; other states list building units. Errors
 * always close the screen with RESULT_OK.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.base.toCustomService
import com.un.base.utils.GridSpacingItemDecoration
import com.un.base.utils.formantMoney
import com.un.base.utils.resDrawable
import com.un.base.vm.TimerTaskViewModel
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.ActivityOrdersDetailsBinding
import com.un.receivingOrders.databinding.LayoutFileTemplateBinding
import com.un.receivingOrders.databinding.OrderDialogTipsBinding
import com.un.receivingOrders.databinding.OrderDialogTipsIconBinding
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.Detail
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.Submit
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.Template
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsViewModel.UploadFile
import com.un.receivingOrders.utils.share
import com.un.utils_.dp

class OrdersDetailsActivity :
    BaseActivity<ActivityOrdersDetailsBinding>() {
    val viewModel by lazy { viewModelProvider.get(OrdersDetailsViewModel::class.java) }
    private val timerViewModel by lazy { viewModelProvider.get(TimerTaskViewModel::class.java) }
    /**
     * Recomputed on every detail emission and read later by bindUploadFile, so file slots only
     * accept uploads while the current order is still editable.
     */
    var isEdit = true
    /**
     * Always the inverse of isEdit once a detail has arrived; it decides whether the button asks
     * to settle or runs the submit action.
     */
    var adopt = false
    /**
     * Slot total and filled count behind the progress text; both are reset before each recount, so
     * repeated emissions do not add up.
     */
    var selectedMaxSize = 0
    var uploadedCount = 0
    override fun setLayoutId() = R.layout.activity_orders_details

    override fun initView() {
        ui.ivCustomerService.onClick {
            toCustomService(this@OrdersDetailsActivity)
        }
        ui.ivShare.onClick {
            share(supportFragmentManager)
        }
        // The "id" extra is required, and the non-null assertion throws if it is missing; init
        // must run before getDetail is observed.
        viewModel.init(intent.getStringExtra("id")!!)
        viewModel.getDetail().observe(this, Observer<Detail> {
            ui.title = it.title
            ui.memory = it.money.formantMoney()
            // 状态 2~5 时，存在状态为 -1、0、3 的文件且未到截止时间才可编辑
            isEdit = (it.ordersState in 2..5 &&
                    ((arrayOf(-1, 0, 3).contains(it.submit?.gate?.state) ||
                            it.submit?.singles?.firstOrNull {
                                it.files.firstOrNull {
                                    arrayOf(-1, 0, 3).contains(it.state)
                                } != null
                            } != null) && it.endTime > System.currentTimeMillis()))
            // Tips depend on state plus editability. For example, state 4 while editable gives the
            // second tip, and state 4 when no longer editable gives the first. State 3 only shows
            // a tip when not editable.
            if ((it.ordersState == 4 || it.ordersState == 5 || it.ordersState == 3) && !isEdit) "通过的已结算，快去看看其他订单吧~".tips()
            if ((it.ordersState == 4 || it.ordersState == 5) && isEdit) "通过的已结算，未通过的还有一次机会，快去上传吧".tips()
            if (it.ordersState == 6) "通过的已结算，快去看看其他订单吧~".tips()
            if (it.ordersState == 7) "订单已过期，请选择其他订单".showIconTips(
                R.drawable.ic_loading_error,
                InitViewDismissListener(this)
            )
            // Earlier timer tasks are cancelled before a new one is started and observed, so a
            // repeated detail emission does not leave an older countdown feeding the screen.
            if (isEdit || it.ordersState == 1 || it.ordersState == 8) {
                timerViewModel.cancelAll()
                timerViewModel.task(0, 1000).observe(this, CountdownObserver(it, this))
            } else {
                ui.time = ""
            }
            ui.contentImageUrl = it.contentImageUrl
            it.contentText.let { content ->
                ui.tvContext.text = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                    Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
                else Html.fromHtml(content)
            }
            adopt = !isEdit
            ui.adopt = adopt
            // The unit progress is blank in state 1 and uses the server's counts once approved.
            // Otherwise it counts locally, with the gate as one slot plus every file in singles.
            // Example: gate state 0 and files with states 0, 2 and 1 give 2/4. A null gate counts
            // as filled, because null is not 0.
            ui.unitUploadProgress = when {
                it.ordersState == 1 -> ""
                adopt -> "${it.uploadedNum}/${it.uploadedMaxNum}"
                else -> {
                    selectedMaxSize = 1
                    uploadedCount = 0
                    if (!(it.submit?.gate?.state == 0)) uploadedCount++
                    it.submit?.singles?.let {
                        it.forEach {
                            it.files.forEach {
                                selectedMaxSize++
                                if (it.state != 0) uploadedCount++
                            }
                        }
                    }
                    "$uploadedCount/${selectedMaxSize}"
                }
            }
            // States 2 to 5 get a label only while editable; every other state except 1 gets an
            // empty label.
            ui.submitBtnName = when {
                it.ordersState == 1 -> "立即抢单"
                it.ordersState == 2 -> "${if (isEdit) "提交结算" else ""}"
                it.ordersState == 3 || it.ordersState == 4 || it.ordersState == 5 -> "${if (isEdit) "重新提交" else ""}"
                else -> ""
            }
            viewModel.setCacheSubmit(isEdit)
            // The received amount is filled only for states 6, 7 and 8; a null getMoney leaves the
            // field null rather than empty.
            ui.amountReceived = when {
                it.ordersState == 6 || it.ordersState == 7 || it.ordersState == 8 -> it.getMoney?.formantMoney()
                else -> ""
            }
            ui.gateName = it.submit?.communityName ?: ""
            // The gate slot is bound with the default selector, which always returns true.
            if (it.submit?.gate != null) {
                ui.inGate.bindUploadFile(it.submit!!.gate!!)
            }
            val templates = it.templates
            val submit = it.submit
            // The template grid appears only in state 1 with templates present; otherwise the
            // submit singles are shown, if there is a submit.
            if (it.ordersState == 1 && templates != null) {
                showTemplates(templates)
            } else {
                submit?.let(::showSubmitSingles)
            }
            // The listener is replaced on every emission, so a click always acts on the latest
            // detail.
            ui.btnGrabbingOrders.onClick { _ ->
                if (it.ordersState == 1) {
                    // Grabbing starts only when the permission dialog reports data, never on the
                    // first click itself.
                    val permissionDialog = PermissionDialog()
                    permissionDialog.arguments = bundleOf("permission" to 1)
                    permissionDialog.eventListener = object : DialogInterface.EventListener {
                        override fun onData(data: String) {
                            super.onData(data)
                            // Only after the grab succeeds does the screen report RESULT_OK
                            // and close, letting the caller refresh.
                            viewModel.grabbingOrders().observe(this@OrdersDetailsActivity) {
                                "您的抢单已成功，工单已匹配给您，您可以去接单广场页面查看详情或完成复验工作哦~".successfulToast()
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }
                    permissionDialog.show(supportFragmentManager)
                } else if (adopt)
                    "您已通过审核，直接结算？提交结算后，请耐心等待3-5个工作日进行款项打款~".showIconTips(
                        R.drawable.ic_loading_error, InitViewNestedDismissListener(this@OrdersDetailsActivity)
                    )
                else SubmitButtonClickAction(it, this@OrdersDetailsActivity)(ui.btnGrabbingOrders)
            }
        })
    }

    /**
     * Binds one file slot. States 1 and 2 get their own bottom and frame drawables, and states 3
     * and 4 share one. Any other state leaves the current background as it is. The slot accepts
     * uploads only for states -1, 0 and 3 while the order is editable; this is the same state set
     * that makes isEdit true. Clicks go to FileHandleClickAction, which gets this binding and the
     * selector.
     */
    fun LayoutFileTemplateBinding.bindUploadFile(
        item: UploadFile,
        isSelectUnit: () -> Boolean = { true }
    ) {
        title = item.name
        imageUrl = (item.coverUrl ?: item.defUrl)
        state = item.state

        val stateBgRes = when (item.state) {
            1 -> R.drawable.orders_file_bottom_state_1
            2 -> R.drawable.orders_file_bottom_state_2
            3, 4 -> R.drawable.orders_file_bottom_state_3
            else -> null
        }
        if (stateBgRes != null) {
            llState.background = resDrawable(stateBgRes)
        }
        val frameBgRes = when (item.state) {
            1 -> R.drawable.orders_file_frame_state_1
            2 -> R.drawable.orders_file_frame_state_2
            3, 4 -> R.drawable.orders_file_frame_state_3
            else -> null
        }
        if (frameBgRes != null) {
            vFrame.background = resDrawable(frameBgRes)
        }

        stateInfo = item.stateInfo ?: ""
        isUploadFile = (item.state.let {
            it == -1 || it == 0 || it == 3
        } && isEdit)
        root.onClick(FileHandleClickAction(item, this@OrdersDetailsActivity, this, isSelectUnit))
    }

    /**
     * The receiver string is the dialog message, and the listener gets the dialog's events, such
     * as dismissal.
     */
    fun String.showIconTips(@DrawableRes res: Int, eventListener: DialogInterface.EventListener) {
        val fragment: BaseDialogFragment<OrderDialogTipsIconBinding> = IconTipsDialog(this, res)
        fragment.eventListener = eventListener
        fragment.show(supportFragmentManager)
    }

    private fun showTemplates(list: List<Template>) {
        // Templates are sorted, then a blank placeholder is put at index 1. In the two-column
        // grid, the first template sits alone in row one, and the rest start on row two. For
        // example, sorted [A, B, C] becomes [A, blank, B, C]. An empty list gets no placeholder.
        val rvList = ArrayList(list.sortedWith(TemplateElementPositionComparator())).apply {
            if (isNotEmpty()) add(1, Template("", "", -1, 0, null))
        }
        ui.rvList.layoutManager = GridLayoutManager(this@OrdersDetailsActivity, 2)
        // Two columns match the GridLayoutManager span, with 10 dp of spacing between cells.
        ui.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                10.dp.toInt(),
                false
            )
        )
        ui.rvList.adapter = object :
            BaseQuickAdapter<Template, BaseViewHolder>(R.layout.layout_file_template, rvList.toMutableList()) {
            // Binding each item view here is what lets convert fetch it with getBinding; without
            // it the binding would be null and the safe calls would skip every cell.
            override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }

            override fun convert(holder: BaseViewHolder, item: Template) {
                val fUi = DataBindingUtil.getBinding<LayoutFileTemplateBinding>(holder.itemView)
                // elementPosition -1 marks the placeholder cell, which is hidden so the first
                // template stands alone in its row.
                if (item.elementPosition == -1) {
                    fUi?.root?.visibility = View.GONE
                } else {
                    fUi?.title = item.name
                    fUi?.imageUrl = item.url
                    // Template cells are only for viewing examples, so they never show the upload
                    // affordance.
                    fUi?.isUploadFile = false
                    fUi?.root?.onClick(TemplateClickHandler(item, this@OrdersDetailsActivity))
                }
            }
        }
    }

    private fun showSubmitSingles(submit: Submit) {
        val data = submit.singles
        // The unit list is built only when no layout manager or adapter exists yet; later
        // emissions keep the existing adapter and do not pass it new singles.
        if (ui.rvList.layoutManager == null || ui.rvList.adapter == null) {
            ui.rvList.layoutManager = LinearLayoutManager(this)
            ui.rvList.adapter = BuildingUnitAdapter(
                this@OrdersDetailsActivity,
                R.layout.layout_building_unit, data.toMutableList()
            )
        }
    }

    /**
     * Error code "511" shows its message and closes only when the dialog is dismissed. Any other
     * error runs the base handling and closes at once. Both paths report RESULT_OK so the caller
     * refreshes.
     */
    override fun errorInfo(errorInfoBean: ErrorInfoBean) {
        if (errorInfoBean.errorCode == "511") {
            errorInfoBean.message.showIconTips(
                R.drawable.ic_loading_error,
                object : DialogInterface.EventListener {
                    override fun onDismiss() {
                        super.onDismiss()
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            )
        } else {
            super.errorInfo(errorInfoBean)
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A centred long toast with a custom layout, with the receiver string placed in its content
     * text view.
     */
    fun String.successfulToast() {
        Toast(this@OrdersDetailsActivity).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_LONG
            view = LayoutInflater.from(this@OrdersDetailsActivity)
                .inflate(R.layout.toast_successful_order, null)
            view?.findViewById<TextView>(R.id.tvContent)?.text = this@successfulToast
        }.show()
    }


    /**
     * Shows the receiver string in a plain tips dialog with no listener attached.
     */
    fun String.tips() {
        val fragment: BaseDialogFragment<OrderDialogTipsBinding> = TipsDialog(this)
        fragment.show(supportFragmentManager)
    }


    /**
     * All loading starts from initView, so nothing is needed here.
     */
    override fun initData() {
    }
}
