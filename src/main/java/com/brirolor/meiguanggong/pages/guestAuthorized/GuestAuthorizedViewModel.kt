/*
 * Wraps the guest service calls for the guest screens. Each call passes showLoading = true to
 * launchIo and sends its request through call. list, del and getDetails make a fresh MyLiveData on
 * every call and return it at once; it gets its value later, from inside the launched block. add
 * and modify return nothing, so callers get no result or completion signal from them.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.Application

import androidx.lifecycle.LiveData

import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.Guest.RowsBean
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class GuestAuthorizedViewModel(app: Application) : BaseViewModel(app) {

    // 获取列表
    fun list(): LiveData<List<RowsBean>> =MyLiveData<List<RowsBean>>().let {liveData->

        launchIo(showLoading = true){
            val data=call(serviceApi.guest())
            // Only the rows of the guest response are published, not the whole response.
            liveData.value=data.rows
        }

        liveData
    }

    //新增
    fun add(row:RowsBean) {

        launchIo(showLoading = true){

            call(serviceApi.addGuest(row))
        }
    }

    //删除
    fun del(id:String): LiveData<Boolean> =MyLiveData<Boolean>().let { liveData->

        launchIo(showLoading = true){

            call(serviceApi.delGuest(id))
            // The flag is set only after call returns, so observers see true or nothing, never
            // false.
            liveData.value=true
        }
        liveData
    }

    //修改
    fun modify(row:RowsBean) {

        launchIo(showLoading = true){

            call(serviceApi.modifyGuest(row))
        }
    }

    //获取访客详情
    fun getDetails(id:String): LiveData<RowsBean> =MyLiveData<RowsBean>().let { liveData->

        launchIo(showLoading = true){

            // This is the guest overload that takes an id; its result is published as a single
            // RowsBean.
            val data=call(serviceApi.guest(id))
            liveData.value=data
        }
        liveData
    }
}
