/*
 * Backs a screen that composes a work (title, text, media files, set meals, tags and areas),
 * either as a new draft or as a re-edit of an existing work. initData picks the starting point:
 * the server detail when an id is given, otherwise a cached draft or a blank one. On a cached
 * draft isCache becomes true and the screen must call useCaching or noCaching before
 * publishingWorksLiveData holds anything. saveCache stores the live draft under cacheKey, and
 * submit hands UploadService a background task that uploads local files, then calls the edit or
 * publish API. cacheKey is assigned only in initData, so initData must run before saveCache,
 * noCaching or submit.
 */
package com.un.cityPage.ui.iwanna

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.base.loginManager.getUserCache
import com.un.base.service.RunTask
import com.un.base.service.TaskOperation
import com.un.base.service.UploadService
import com.un.base.utils.FileUpload
import com.un.base.utils.H5EventBean
import com.un.cityPage.http.bean.FileUrl
import com.un.cityPage.http.bean.PublishingWorks
import com.un.cityPage.http.bean.SetMeal
import com.un.cityPage.http.bean.WorksDetail
import com.un.cityPage.http.bean.WorksTag
import com.un.cityPage.http.getApiService
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.utils_.MyLiveData
import com.un.utils_.ThreadManager
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus
import java.io.File

class IWannaViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Built from the media type in initData, so each media type has its own draft slot, e.g.
     * mediaType 3 gives "IWannaViewModel_3".
     */
    lateinit var cacheKey: String

    /**
     * Overwritten in initData from the user detail or the cached draft, and reused by noCaching
     * for the blank draft.
     */
    var userType: Int = 2

    /**
     * 1 for a new work, 2 once initData receives an id; saveCache writes only in mode 1.
     */
    var mode: Int = 1

    /**
     * When non-null, submit sends the draft to editProject with this id instead of publishing a
     * new work.
     */
    var reEditProjectId: String? = null

    val publishingWorksLiveData = MyLiveData<PublishingWorks>()

    /**
     * Holds a found cached draft until the user decides, and supplies mediaType to noCaching.
     */
    var currentWorks: PublishingWorks? = null

    val isCache = MyLiveData<Boolean>()

    /**
     * Each call returns a new LiveData whose value always has two entries: the general tags, then
     * the city tags for merchants or an empty list otherwise.
     */
    fun getTags(isMerchant: Boolean): LiveData<List<List<WorksTag>>> = MyLiveData<List<List<WorksTag>>>().also {
        launchIo(showLoading = true) {
            it.value =
                listOf(call(getApiService().tags()), if (isMerchant) call(getApiService().cityTag()) else arrayListOf())
        }
    }

    fun initData(mediaType: Int, id: String?) {
        reEditProjectId = id
        cacheKey = "IWannaViewModel_$mediaType"
        launchIo(showLoading = true) {
            // Re-edit path: the server copy replaces any local draft, so no cache choice is
            // offered.
            if (id != null) {
                mode = 2
                val work = call(getApiService().detail(id))
                fillWorks(work, mediaType)
                isCache.value = false
            } else {
//                判断是否存在缓存
                currentWorks = getUserCache().readData(cacheKey, PublishingWorks::class.java)
                // Cache miss: userType must come from the server; userConfig.userId!! throws if no
                // user id is set.
                if (currentWorks == null) {
                    val userDetailInfo = call(getApiService().fetchUserDetail(userConfig.userId!!))
                    userType = userDetailInfo.userType
                    currentWorks = PublishingWorks(userType = userType, mediaType = mediaType)
                    publishingWorksLiveData.value = currentWorks
                    isCache.value = false
                } else {
                    // The cached draft is not published yet; isCache true tells the screen to ask
                    // the user.
                    userType = currentWorks!!.userType
                    isCache.value = true
                }
            }
        }
    }

    /**
     * True when any of title, text, files or set meals is filled; tags, areas and address alone
     * count as empty, so a draft with only a tag selected is deleted rather than saved.
     */
    fun hasWorksContent(): Boolean {
        return if (publishingWorksLiveData.value == null) {
            false
        } else {
            !(publishingWorksLiveData.value!!.title.isNullOrEmpty() &&
                    publishingWorksLiveData.value!!.text.isNullOrEmpty() &&
                    publishingWorksLiveData.value!!.fileUrlList.isEmpty() &&
                    publishingWorksLiveData.value!!.setMealList.isEmpty())
        }
    }

    /**
     * Maps the server detail into the editable form; a null set meal list becomes an empty one,
     * and userType is taken from the detail's type.
     */
    fun fillWorks(vo: WorksDetail, mediaType: Int) {
        val fileUrlList = arrayListOf<FileUrl>()
        vo.opusFileVOList.forEach { fileUrlList.add(FileUrl(mimeType = it.mimeType, url = it.url, it.videoCover)) }
        val setMealList = arrayListOf<SetMeal>()
        vo.setmealVOList?.forEach {
            setMealList.add(
                SetMeal(
                    it.originalPrice,
                    it.presentPrice,
                    it.text,
                    it.title,
                    it.url
                )
            )
        }
        val tagIdList = arrayListOf<String>()
        vo.tagVOList.forEach { tagIdList.add(it.tagId) }
        val areaIds = arrayListOf<String>()
        vo.areaIdList.forEach { areaIds.add(it) }
        val works = PublishingWorks(
            id = vo.id,
            userType = vo.type,
            address = vo.address,
            cityCode = vo.cityCode,
            mediaType = mediaType,
            fileUrlList = fileUrlList,
            lat = vo.lat,
            lng = vo.lng,
            setMealList = setMealList,
            text = vo.text,
            title = vo.title,
            tagIdList = tagIdList,
            areaIdList = areaIds
        )
        currentWorks = works
        publishingWorksLiveData.value = works
    }

    /**
     * Publishes the draft read from the cache in initData.
     */
    fun useCaching() {
        publishingWorksLiveData.value = currentWorks
    }

    /**
     * Drops the stored draft and starts a blank one with the same media type; currentWorks is set
     * on every initData path, so this needs initData to have finished.
     */
    fun noCaching() {
        launchIo {
            getUserCache().del(cacheKey)
            publishingWorksLiveData.value = PublishingWorks(userType = userType, mediaType = currentWorks!!.mediaType)
        }
    }

    /**
     * Runs on the IO pool; a re-edited work is never written to the draft cache.
     */
    fun saveCache() {
        if (mode == 1) {
            ThreadManager.getIo().execute { saveToUserCache() }
        }
    }

    /**
     * The returned LiveData gets the server's work id after a successful edit, null on publish or
     * failure.
     */
    fun submit(): LiveData<String?> = MyLiveData<String?>().also {
        launchIo {
            UploadService.startTask(cacheKey, object : RunTask {
                override fun run(taskOperation: TaskOperation) {
                    var id: String? = null
                    var success = false
                    // Works on a copy so replacing its lists does not change the draft the screen
                    // shows.
                    val PublishingWorks = publishingWorksLiveData.value!!.copy()
                    taskOperation.title = "发布作品"
                    // The maximum counts every file and set meal, while progress moves only when
                    // an entry is uploaded.
                    taskOperation.maxProgress = PublishingWorks.fileUrlList.size + PublishingWorks.setMealList.size
                    taskOperation.speedOfProgress = 0
                    try {
                        PublishingWorks.fileUrlList = PublishingWorks.fileUrlList.map {
                            if (it.url == null) return@map it
                            // Entries not starting with "http" are treated as local paths and
                            // uploaded; remote ones are kept as they are.
                            if (!it.url!!.startsWith("http")) {
                                if (it.mimeType == "image") {
                                    // Decoding bounds only fills outWidth and outHeight without
                                    // loading pixels, so image sizes go to the server cheaply.
                                    val options = BitmapFactory.Options()
                                    options.inJustDecodeBounds = true
                                    BitmapFactory.decodeFile(it.url, options)
                                    it.height = options.outHeight
                                    it.width = options.outWidth
                                }
                                val url = FileUpload.uploadFile(File(it.url!!))
                                // A local video cover is uploaded along with its file and replaces
                                // the path in the copy.
                                val fileCover = if (it.videoCover != null) FileUpload.uploadFile(File(it.videoCover))
                                else null
                                val fileUrl = it.copy(url = url, videoCover = fileCover)
                                taskOperation.speedOfProgress += 1
                                return@map fileUrl
                            }
                            it
                        }
                        PublishingWorks.setMealList = PublishingWorks.setMealList.map {
                            // Set meal images follow the same rule: local paths are uploaded,
                            // remote urls kept.
                            if (!it.url.startsWith("http")) {
                                val setMeal = it.copy(url = FileUpload.uploadFile(File(it.url)))
                                taskOperation.speedOfProgress += 1
                                return@map setMeal
                            }
                            it
                        }
                        if (reEditProjectId != null) {
                            PublishingWorks.id = reEditProjectId
                            val result = call(getApiService().editProject(PublishingWorks))
                            if (result.isSuccess) {
                                success = true
                                id = result.opusId
                                taskOperation.endTip = "提交成功"
                                if (result.integral > 0) {
                                    toast("获得积分 ${result.integral}")
                                }
                            }
                        } else {
                            // The publish response is read by field name; id stays null on this
                            // path.
                            call(getApiService().publishingWorks(PublishingWorks)).let {
                                if (it["isSuccess"].asBoolean) {
                                    success = true
                                    taskOperation.endTip = "提交成功"
                                    if (it["integral"].asInt > 0) {
                                        toast("获得积分 ${it["integral"].asInt}")
                                    }
                                }
                            }
                        }
                        it.value = id
                        // Reached whenever the call returns without throwing; the draft cache
                        // is dropped only when the server reports success.
                        if (success) getUserCache().del(cacheKey) else taskOperation.endTip = "提交失败"
                        EventBus.getDefault().post(H5EventBean(H5EventBean.ON_CITY_PAGE_PUBLISH_SUCCESSFULLY))
                    } catch (e: ViewModelException) {
                        e.message?.let { it1 -> toast(it1) }
                        taskOperation.endTip = "提交失败"
                        it.value = null
                    }
                }
            })
        }
    }

    /**
     * Saves the draft when it has content, otherwise deletes any stored draft so an emptied form
     * leaves nothing behind.
     */
    private fun saveToUserCache() {
        if (hasWorksContent()) getUserCache().saveData(cacheKey, publishingWorksLiveData.value) else getUserCache().del(
            cacheKey
        )
    }

    companion object
}
