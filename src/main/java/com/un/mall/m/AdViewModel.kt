/*
 * Runs the ad browse task lifecycle and ad config lookups for the UI. startBrows reports a start
 * and stores the returned record id in taskRecordId, and the end-report methods send that id back,
 * doing nothing when none is stored. A companion flag shared by all instances limits unforced
 * motivational-video config fetches to once.
 */
package com.un.mall.m

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.un.base.config.loginConfig
import com.un.mall.bean.EndBrowseBean
import com.un.mall.bean.ExcitationVideoAdConfig
import com.un.mall.bean.StartBrowsBean
import com.un.mall.http.serviceMall
import com.un.mvvm.http.call
import com.un.mvvm.http.callFlow
import com.un.mvvm.ui.viewModel.BaseViewModel

import java.util.UUID

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class AdViewModel(
    application: Application
) : BaseViewModel(application) {
    companion object{
        /**
         * Shared by every instance and set to false after a config fetch, so later unforced
         * requests emit null.
         */
        var isShowMotivationalVideo = true
    }

    /**
     * Stays null until startBrowse answers and is reset by each new start, so ending a task in
     * between is skipped.
     */
    var taskRecordId: String? = null

    /**
     * Returns null instead of LiveData when no record id is stored, so callers must handle a null
     * result.
     */
    fun endBrows(flag: Int, taskSource: String) = taskRecordId?.let {
        (serviceMall.endBrowse(
                EndBrowseBean(
                    flag, taskSource, it
                )
            ).callFlow().loading(
            ).catch {
                // On failure the flow emits an empty string instead of propagating the error.
                emit("")
            }.loading(
            )).vmHandel().asLiveData()
    }

    /**
     * Sends the same end report without LiveData; resultFun is not invoked when no record id is
     * stored.
     */
    fun endBrowsTwo(flag: Int, taskSource: String, resultFun: (String) -> Unit) {
        launchIo {
            taskRecordId?.let {
                val call = serviceMall.endBrowse(
                    EndBrowseBean(
                        flag, taskSource, it
                    )
                )
                resultFun.invoke(call.call())
            }
        }
    }

    fun feedConfig() =
        (serviceMall.getFeedConfig()
                .callFlow()
                .loading(
                ).catch {
                    // A failed request yields an empty source list.
                    emit(listOf())
                }).vmHandel().asLiveData()

    fun getMotivationalVideo(isOpen:Boolean) =
        (flow {
            // isOpen=true always fetches; with isOpen=false it fetches only while the flag is true
            // and the user is logged in, otherwise it emits null.
            if (!isOpen && (!isShowMotivationalVideo || !loginConfig.login)) {
                emit(null)
            } else {
                emit(serviceMall.probability().call())
                isShowMotivationalVideo = false
            }
        }).vmHandel().asLiveData() as LiveData<ExcitationVideoAdConfig?>

    fun startBrows(taskId: String, taskSource: String) {
        launch {
            // Clears the previous id first, so a stale record cannot be ended as the new task.
            taskRecordId = null
            (serviceMall.startBrowse(
                    StartBrowsBean(
                        taskId = taskId.ifEmpty {
                            // An empty taskId is replaced with a random UUID so the request still
                            // carries an id.
                            UUID.randomUUID().toString()
                        }, taskSource
                    )
                ).callFlow()).vmHandel().collect {
                // Each value emitted by the start call overwrites the stored record id.
                taskRecordId = it
            }
        }

    }
}
