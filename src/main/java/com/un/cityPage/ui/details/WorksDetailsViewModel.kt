/*
 * A view model that loads one work's details, and can like, unlike or delete that work, through
 * the API service. Each method returns a new LiveData that a coroutine started by launchIo fills
 * with the result of call. init stores the id that upVote and del reuse, so init must run before
 * either of them; until then the lateinit id is unset. After a like, unlike or delete, it posts a
 * list-refresh event on the default EventBus.
 */
package com.un.cityPage.ui.details

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.base.utils.H5EventBean
import com.un.cityPage.http.getApiService
import com.un.cityPage.http.bean.UpVoteBean
import com.un.cityPage.http.bean.WorksDetail
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import org.greenrobot.eventbus.EventBus

class WorksDetailsViewModel(app: Application) : BaseViewModel(app) {

    lateinit var id: String

    fun init(id: String): LiveData<WorksDetail> {
        this.id = id
        val data = MyLiveData<WorksDetail>()
        launchIo(showLoading = true) {
            data.value = call(getApiService().detail(id))
        }
        return data
    }

    fun upVote(isUpVote: Boolean): LiveData<Int?> {
        val data = MyLiveData<Int?>()
        launchIo {
            // The boolean picks the like or the cancel endpoint; both send the same UpVoteBean of
            // this work's id and the current user id.
            data.value = if (isUpVote) call(getApiService().upVote(UpVoteBean(id, userConfig.userId!!)))
            else call(getApiService().upVoteCancel(UpVoteBean(id, userConfig.userId!!)))
            EventBus.getDefault().post(H5EventBean(H5EventBean.ON_OPUS_LIST_REFRESH))
        }
        return data
    }

    fun del(): LiveData<Boolean> {
        val data = MyLiveData<Boolean>()
        launchIo {
            call(getApiService().delWorks(id))
            EventBus.getDefault().post(H5EventBean(H5EventBean.ON_OPUS_LIST_REFRESH))
            // Set only after the delete call and the refresh post have run, so observers get true
            // after the list refresh is requested.
            data.value = true
        }
        return data
    }

}
