/*
 * Backs the order details screen. loadDetails fetches the order from apiService, merges it with
 * any draft saved in the user cache under "GrabbingOrders" plus the order id, and publishes a
 * Detail whose Submit is the editable draft. The draft lives in currentSubmit: the screen reads
 * and replaces it through getSubmit and setSubmit, submit checks it and turns it into upload
 * entries, and onCleared writes it back to the cache when cacheSubmit is set. submit hands the
 * file uploads and the final request to UploadService; on a partial rejection it keeps only the
 * files listed in the error list and saves the draft again. init must run first because every
 * request and cache key reads the lateinit id.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.LiveData
import com.google.gson.annotations.SerializedName
import com.un.base.loginManager.getUserCache
import com.un.base.service.RunTask
import com.un.base.service.TaskOperation
import com.un.base.service.UploadService
import com.un.base.utils.FileUpload
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.receivingOrders.http.apiService
import com.un.receivingOrders.http.bean.GrabbingOrdersRequestBean
import com.un.receivingOrders.http.bean.SubmitOrderBean
import com.un.receivingOrders.http.bean.UNServiceCommunityStructure
import com.un.utils_.MyLiveData
import com.un.utils_.ThreadManager
import com.un.utils_.toast
import java.io.File

class  OrdersDetailsViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * One template element from the server. loadDetails treats elementPosition 0 as the gate and 1
     * as the per-unit files, and reads elementType 0 differently when choosing a cover.
     */
    data class Template(
        val name: String,
        val url: String,
        val elementPosition: Int,
        val elementType: Int,
        val elementFirst: String?
    )

    /**
     * Everything the screen shows for one order. The two size fields are var because loadDetails
     * fills them after construction. templates is non-null only for task status 1, and submit only
     * for statuses 2 to 8.
     */
    data class Detail(
        val title: String,
        val money: String,
        val endTime: Long,
        val contentImageUrl: String,
        val contentText: String,
        var uploadFileSize: Int = 0,
        var uploadFileMaxSize: Int = 0,
        val uploadedNum: Int,
        val uploadedMaxNum: Int,
        val templates: List<Template>? = null,
        val submit: Submit? = null,
        val ordersState: Int,
        val getMoney: String?,
        )

    /**
     * Editable draft of one submission: an optional gate file and one Single per screen, indexed
     * from 0 until totalScreenNum. The same object is saved to and read from the user cache, so
     * its SerializedName keys decide how stored drafts are matched when read back.
     */
    data class Submit(
        val communityName: String,
        val communityId: String,
        @SerializedName("gate") var gate: UploadFile? = null,
        @SerializedName("singles") val singles: List<Single>,
        )

    /**
     * Files for one unit, in the same order as the position-1 templates. isUpdate marks a building
     * and unit chosen locally, and loadDetails prefers the cached building and unit only when it
     * is true.
     */
    data class Single(
        @SerializedName("buildingName") var buildingName: String? = null,
        @SerializedName("buildingId") var buildingId: String? = null,
        @SerializedName("unitName") var unitName: String? = null,
        @SerializedName("unitId") var unitId: String? = null,
        @SerializedName("isUpdate") var isUpdate: Boolean = false,
        @SerializedName("files") val files: List<UploadFile>,
    )

    /**
     * One file slot. submit treats state 0 as an empty slot and sends only slots with state -1,
     * whose fileUrl it dereferences with !! and later opens as a File. Any other state is copied
     * from the server status.
     */
    data class UploadFile(
        val id: String? = null,
        val elementId: String,
        val name: String,
        val defUrl: String,
        @SerializedName("coverUrl") var coverUrl: String? = null,
        @SerializedName("fileUrl") var fileUrl: String? = null,
        val type: Int,
        @SerializedName("state") var state: Int = 0,
        val stateInfo: String?
    )

    /**
     * Set by init; used in every request, the cache key and the reopen intent.
     */
    lateinit var id: String

    /**
     * Replaced on every loadDetails, read and swapped by the screen, and changed in place by the
     * failure branch of submit.
     */
    private var currentSubmit: Submit? = null

    /**
     * When true, onCleared persists currentSubmit. submit clears it before handing off, and a
     * ViewModelException during the upload sets it again.
     */
    private var cacheSubmit: Boolean = false

    private val buildingList = MyLiveData<List<UNServiceCommunityStructure>>()
    private val detail = MyLiveData<Detail>()

    /**
     * Takes the ViewModel explicitly so the IO-thread lambda in onCleared writes that instance's
     * id and draft.
     */
    private fun saveSubmitCache(model: OrdersDetailsViewModel) {
        getUserCache().saveData("GrabbingOrders${model.id}", model.currentSubmit)
    }

    /**
     * loadDetails calls this at the end of its launchIo block with the order's community id.
     */
    fun loadBuildingList(coId: String) {
        buildingList.value = call(apiService.fetchCommunityStruct(coId))
    }

    fun loadDetails() {
        launchIo(showLoading = true) {
            // Draft saved by an earlier session, or null.
            var cache: Submit? = getUserCache().readData("GrabbingOrders${id}", Submit::class.java)

            val ordersDetail = call(apiService.getOrderDetails(id))

            // Statuses 5 to 8 drop any saved draft, both locally and in the cache, so the Submit
            // below is built from server data alone.
            when (ordersDetail.task.taskStatus) {
                5, 6, 7, 8 -> {
                    if(cache != null) {
                        getUserCache().saveData("GrabbingOrders${id}", null)
                    }
                    cache = null
                }
            }

            // Arguments are positional: title, money, end time multiplied by 1000 (60 becomes
            // 60000), image, text, the two sizes filled in later, completed and total screens,
            // templates, draft, state and earned amount.
            val detail = Detail(
                ordersDetail.task.taskName,
                ordersDetail.task.totalAmount,
                ordersDetail.task.endTime.toLong() * 1000L,
                ordersDetail.task.taskUrl,
                ordersDetail.task.taskDesc,
                0,
                0,
                ordersDetail.task.completeScreenNum ?: 0,
                ordersDetail.task.totalScreenNum ?: 0,
                (if(ordersDetail.task.taskStatus == 1) ordersDetail.template.map {
                    Template(it.elementName, it.elementUrl, it.elementPosition, it.elementType, it.elementFirst)
                } else null),
                run {
                    // A draft is rebuilt only for statuses 2 to 8; for any other status submit is
                    // null.
                    if (ordersDetail.task.taskStatus in 2..8) {
                        val taskCommunityName = ordersDetail.task.taskCommunityName
                        val taskCommunityId = ordersDetail.task.taskCommunityId

                        // Position 0 is the gate, position 1 the files of each unit
                        val completeGate =
                            ordersDetail.complete.find { it.filePosition == 0 }
                        val templateGate =
                            ordersDetail.template.find { it.elementPosition == 0 }
                        val cacheGate =
                            cache?.gate

                        // The cached gate wins only when the server record is not in status 1, 2
                        // or 4 and the cached state is -1 or 0. Example: a cached state of -1 with
                        // server status 3 keeps the local file, but with server status 2 the
                        // server values are used. With no server record, the cache is used.
                        val cacheOrHeap = (cacheGate?.takeIf { completeGate?.taskStatus !in listOf(1,2,4) && ((it.state == -1) || (it.state == 0)) })

                        // No gate template means no gate slot. For element type 0 the server
                        // fileUrl doubles as the cover; other types use firstPageUrl.
                        val submitGate = if (templateGate == null) null else UploadFile(
                            completeGate?.taskListCompleteId,
                            templateGate.elementId,
                            templateGate.elementName,
                            templateGate.elementUrl,
                            cacheOrHeap?.coverUrl ?: (if(templateGate.elementType == 0) completeGate?.fileUrl else completeGate?.firstPageUrl),
                            cacheOrHeap?.fileUrl ?: completeGate?.fileUrl,
                            templateGate.elementType,
                            cacheOrHeap?.state ?: completeGate?.taskStatus ?: 0,
                            completeGate?.failedDesc,
                        )
                        // One Single per screen; a null totalScreenNum gives an empty list.
                        val submitSingles = (0 until (ordersDetail.task.totalScreenNum
                            ?: 0)).toList().map {
                            // Position-1 completions for this unit index; the fileIndex in each
                            // one matches the template index below.
                            val singlesComplete =
                                ordersDetail.complete.filter { complete -> complete.unitIndex == it && complete.filePosition == 1 }
                            val first = singlesComplete.firstOrNull()

                            val cacheSingle = cache?.singles?.get(it)

                            val singlesTemplate =
                                ordersDetail.template.filter { template -> template.elementPosition == 1 }


                            // Building and unit come from the draft only when it marked them as
                            // chosen locally. Otherwise they come from the first server completion
                            // for this unit, and they stay null when neither exists.
                            val useCache = cacheSingle?.isUpdate ?: false
                            val buildingName = if(useCache) cacheSingle?.buildingName else first?.buildName
                            val buildingId = if(useCache) cacheSingle?.buildingId else first?.buildId
                            val unitName = if(useCache) cacheSingle?.unitName else first?.unitName
                            val unitId = if(useCache) cacheSingle?.unitId else first?.unitId

                            val uploadFile = singlesTemplate.indices.toList().map { index2 ->
                                val templateFile = singlesTemplate[index2]
                                val completeFile = singlesComplete.find { it.fileIndex == index2 }
                                // Same rule as for the gate: a cached file is kept only if the
                                // server slot is not in status 1, 2 or 4 and the cached state is
                                // -1 or 0.
                                val cachedFile = cacheSingle?.files?.get(index2)?.takeIf { completeFile?.taskStatus !in listOf(1,2,4) && ((it.state == -1) || (it.state == 0)) }
                                UploadFile(
                                    completeFile?.taskListCompleteId,
                                    templateFile.elementId,
                                    templateFile.elementName,
                                    templateFile.elementUrl,
                                    cachedFile?.coverUrl ?: (if(templateFile.elementType == 0) completeFile?.fileUrl else completeFile?.firstPageUrl),
                                    cachedFile?.fileUrl ?: completeFile?.fileUrl,
                                    templateFile.elementType,
                                    cachedFile?.state ?: completeFile?.taskStatus ?: 0,
                                    completeFile?.failedDesc
                                )
                            }

                            // isUpdate always starts false in the rebuilt draft.
                            Single(
                                buildingName,
                                buildingId,
                                unitName,
                                unitId,
                                false,
                                uploadFile
                            )
                        }
                        Submit(taskCommunityName, taskCommunityId, submitGate, submitSingles)
                    } else null
                },
                if(ordersDetail.task.isWork == 2 && ordersDetail.task.taskStatus == 2) {
                    // isWork 2 combined with status 2 is shown as state 7.
                    7
                } else ordersDetail.task.taskStatus,
                ordersDetail.task.completeAmount ?: "0",
            )


            // currentSubmit is replaced before the Detail is published, so the screen reads the
            // matching draft.
            currentSubmit = detail.submit
            // Example: a gate template, 3 position-1 templates and 4 screens give
            // uploadFileMaxSize 1 + 3 × 4 = 13. uploadFileSize counts every server completion.
            detail.uploadFileSize = ordersDetail.complete.size
            if(ordersDetail.template.find { template -> template.elementPosition == 0 } != null) {
                detail.uploadFileMaxSize ++
            }
            detail.uploadFileMaxSize += ordersDetail.template.filter { template -> template.elementPosition == 1 }.size * (ordersDetail.task.totalScreenNum ?: 0)

            this@OrdersDetailsViewModel.detail.value = detail

            loadBuildingList(ordersDetail.task.taskCommunityId)
        }
    }

    fun getBuildingList() = buildingList
    fun getDetail() = detail
    fun getSubmit() = currentSubmit

    fun setSubmit(submit: Submit?) {
        currentSubmit = submit
    }

    fun isCacheSubmit() = cacheSubmit

    fun setCacheSubmit(cacheSubmit: Boolean) {
        this.cacheSubmit = cacheSubmit
    }

    /**
     * Sends the grab request for id. If call throws, true is never set on the returned LiveData.
     */
    fun grabbingOrders(): LiveData<Boolean> {
        return MyLiveData<Boolean>().apply {
            launchIo(showLoading = true) {
                call(apiService.grabbingOrders(GrabbingOrdersRequestBean(id)))
                value = true
            }
        }
    }

    /**
     * Must run before any other method that reads id.
     */
    fun init(id: String) {
        this.id = id
        loadDetails()
    }

    /**
     * Saves the draft only when cacheSubmit is set. The write is queued on ThreadManager's IO
     * executor before super.onCleared runs.
     */
    public override fun onCleared() {
        if(cacheSubmit) {
            val model = this
            ThreadManager.getIo().execute {
                saveSubmitCache(model)
            }
        }
        super.onCleared()
    }

    fun submit(): LiveData<Boolean> {
        return MyLiveData<Boolean>().apply {
            launchIo{
                // Counts every slot with a non-zero state, including ones the server already has,
                // and sends the count as the total alongside the new entries.
                var uploadFileCount = 0

                val completeList: ArrayList<SubmitOrderBean.Complete> = ArrayList()

                // The gate counts when its state is non-zero, but it is sent only when its state
                // is -1, as filePosition 0 with no building, unit or index.
                if(currentSubmit?.gate != null && currentSubmit?.gate?.state != 0) {
                    ++ uploadFileCount
                    val gate = currentSubmit?.gate!!
                    if(gate.state == -1) {
                        val sCoverUrl =  if(gate.type == 1) gate.coverUrl else null
                        completeList += SubmitOrderBean.Complete(
                            null, null, gate.elementId, gate.name, null, 0, gate.type, gate.fileUrl!!, sCoverUrl, gate.id, null, null
                        )
                    }
                }
                // A unit without unitId is skipped, unless it holds a new file; in that case the
                // whole submit stops with a hint asking for a unit.
                currentSubmit?.singles?.forEachIndexed { index, single ->
                    if(single.unitId == null) {
                        if(single.files.any { it.state == -1 }) {
                            hint.show("${single.buildingName}没有选择单元")
                            return@launchIo
                        }
                        return@forEachIndexed
                    }
                    val maxCount = single.files.size
                    var uploadCount = 0
                    single.files.forEachIndexed{ index2, uploadFile ->
                        if(uploadFile.state != 0) {
                            ++ uploadFileCount
                            ++ uploadCount
                        }
                        if(uploadFile.state == -1) {
                            val sCoverUrl = if(uploadFile.type == 1) uploadFile.coverUrl else null
                            // Position-1 entries carry the slot index and the unit index, which
                            // the failure branch later matches against the server's error list.
                            completeList += SubmitOrderBean.Complete(
                                single.buildingId,
                                single.buildingName,
                                uploadFile.elementId,
                                uploadFile.name,
                                index2,
                                1,
                                uploadFile.type,
                                uploadFile.fileUrl!!,
                                sCoverUrl,
                                uploadFile.id,
                                single.unitId,
                                index,
                                single.unitName
                            )
                        }
                    }
                    // Each unit is all or nothing. With 3 slots and 2 filled, the hint reports 1
                    // missing and nothing is sent; 0 or 3 filled passes.
                    if((maxCount != uploadCount) && (uploadCount != 0)) {
                        hint.show("${single.buildingName}${single.unitName}缺少${maxCount - uploadCount}条数据，请补充！")
                        return@launchIo
                    }

                }

                // With no state -1 slots there is nothing to upload, so the request is skipped.
                if(completeList.isEmpty()) {
                    hint.show("没有更改无需提交")

                    return@launchIo
                }
                // Cleared once the task is handed off so that leaving the screen after a submit does
                // not write the draft back. The failure path sets it again.
                cacheSubmit = false
                // The upload runs as an UploadService task keyed by id and reports progress
                // through taskOperation.
                UploadService.startTask(id, object : RunTask {
                    override fun run(taskOperation: TaskOperation) {
                        taskOperation.title = "提交派单数据中。。。"
                        toast("正在提交派单数据")
                        // When the task ends, its intent reopens OrdersDetailsActivity for this
                        // order; FLAG_ONE_SHOT limits the PendingIntent to a single use.
                        taskOperation.endIntent = PendingIntent.getActivity(
                            app, 0, Intent(
                                app, OrdersDetailsActivity::class.java
                            ).putExtra(
                                "id", id
                            ), PendingIntent.FLAG_ONE_SHOT
                        )
                        try {
                            taskOperation.maxProgress = completeList.size
                            taskOperation.speedOfProgress = 0
                            // Each entry's local fileUrl, and its firstPageUrl when set, is
                            // replaced by the upload result before the order request is built.
                            // Progress advances one step per entry.
                            completeList.forEach {
                                it.fileUrl = FileUpload.uploadFile(File(it.fileUrl))

                                if(it.firstPageUrl != null) {
                                    it.firstPageUrl = FileUpload.uploadFile(File(it.firstPageUrl!!))
                                }
                                taskOperation.speedOfProgress ++
                            }

                            val imgUrlList = call(
                                apiService.submitOrder(
                                    SubmitOrderBean(
                                        completeList,
                                        id,
                                        uploadFileCount
                                    )
                                )
                            )
                            val errList = imgUrlList.errList
                            // Status "1" means the submission was accepted, and the saved draft is
                            // then removed.
                            if (imgUrlList.status == "1") {
                                taskOperation.endTip = "提交成功"
                                toast(taskOperation.endTip)
                                getUserCache().saveData("GrabbingOrders${id}", null)
                            } else {
                                if (errList.isNullOrEmpty()) {
                                    taskOperation.endTip = "提交失败"
                                    toast(taskOperation.endTip)
                                } else {
                                    // Files the server did not reject are reset so they can be chosen again
                                    currentSubmit?.let { submit ->
                                        val gate = errList.find { it.filePosition == 0 }
                                        // A gate missing from errList is dropped from the draft
                                        // entirely, while unit files are reset slot by slot and
                                        // their unit loses isUpdate.
                                        val other = errList.filter { it.filePosition == 1 }
                                        if (gate == null) {
                                            submit.gate = null
                                        }
                                        for (index in submit.singles.indices) {
                                            val single = submit.singles[index]
                                            val singleErrList = other.filter { it.unitIndex == index }
                                            for (index2 in single.files.indices) {
                                                val file = single.files[index2]
                                                val find = singleErrList.find { it.fileIndex == index2 }
                                                if (find == null) {
                                                    single.isUpdate = false
                                                    file.fileUrl = null
                                                    file.coverUrl = null
                                                    file.state = 0
                                                }
                                            }
                                        }
                                    }

                                    // The trimmed draft is saved at once, so reopening the order
                                    // restores only the files listed in errList.
                                    getUserCache().saveData("GrabbingOrders${id}", currentSubmit)

                                    val sb = StringBuffer()

                                    // Keeps the first error per unitId, so a unit reported twice
                                    // is named once. Example: errors for units A, A and B produce
                                    // two names joined by '、'.
                                    val set = HashSet<String?>()
                                    val list = ArrayList<SubmitOrderBean.Complete>()

                                    for (complete in errList) {
                                        if (set.add(complete.unitId)) {
                                            list.add(complete)
                                        }
                                    }

                                    list.forEachIndexed { index, s ->
                                        if (index != 0) {
                                            sb.append('、')
                                        }

                                        sb.append(s.buildName).append(s.unitName)
                                    }
                                    sb.append("已被上传，请选择其他单元")

                                    toast(sb.toString())

                                    taskOperation.endTip = "提交失败"
                                }
                            }
                        } catch (e: ViewModelException) {
                            // On a ViewModelException the draft is marked for caching and
                            // onCleared is called directly, which queues the save of
                            // currentSubmit.
                            e.message?.let { toast(it) }
                            cacheSubmit = true
                            onCleared()
                            taskOperation.endTip = "提交失败"
                        }
                    }
                })

                // Set after startTask returns. The outcome of the upload is reported through
                // toasts and the task's end tip, not through this LiveData.
                value = true
            }
        }
    }
}
