/*
 * Loads a paged list of user verification requests from the property service, turns each record
 * into a UserVerifyBeanData, and sends review decisions back. userVerifyPaging wraps
 * fetchVerifyList in a Paging built with the value 30. nextData and refreshData drive that Paging
 * through launchIo, so fetches run off the main thread. searchString and hadEditPerms are read at
 * fetch time, so set them before calling refreshData. judgeVerifyRoomToServer returns a LiveData
 * that is filled once the review request completes.
 */
package com.un.property.vm

import android.app.Application

import androidx.lifecycle.LiveData

import com.un.base.config.userConfig
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.entity.data.UserVerifyBeanData
import com.un.property.http.params.VerifyRoomData
import com.un.property.http.serviceProperty

import java.util.ArrayList

class UserIdentifyViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Declared lazy so it can refer to userVerifyPaging below; the first access to either one
     * creates the Paging.
     */
    val userVerifyDataList: Paging.DataListLiveView<UserVerifyBeanData> by lazy { userVerifyPaging.data }
    val userVerifyPaging: Paging<UserVerifyBeanData> by lazy {
        Paging(30, object : Paging.Load<UserVerifyBeanData> {
            override fun next(
                number: Int,
                page: Int,
                startIndex: Int,
                endIndex: Int
            ): List<UserVerifyBeanData> {
                return fetchVerifyList(number,page)
            }

        })
    }


    /**
     * Passed to the service on every fetch, so a change only takes effect on the next nextData or
     * refreshData; mockData returns nothing when it is non-null.
     */
    var searchString: String? = null
    /**
     * Copied into each item as it is mapped, so items already loaded keep the old value until a
     * refresh.
     */
    var hadEditPerms: Boolean = true


    /**
     * call returns its result directly, so this blocks the calling thread; the Paging loader calls
     * it inside launchIo.
     */
    fun fetchVerifyList(number: Int, page: Int): List<UserVerifyBeanData> {
        return call(
            serviceProperty.fetchAllVerifyList(
                number,
                // the service counts pages from 1, as for the other paged lists
                page + 1,
                searchString,
                userConfig.propertyDeptId
            )
        ).list.run {
            val items = ArrayList<UserVerifyBeanData>()
            forEach {
                val item = UserVerifyBeanData()
                item.userVerifyId = it.id
                item.userName = it.hname
                item.avatarUrl = it.hImage
                // The four location parts are joined with no separator, so a community, building,
                // unit and room give one unbroken string.
                item.userAddress = it.coName + it.buildName + it.unitName + it.roomName
                item.loginType = it.registerMethod
                item.requestDate = it.createTime
                item.userPhone = it.mobile
                item.xingUserPhone = it.desMobile
                item.houseInfoUrl = it.hevidence
                item.identifyInfoUrlPos = it.idCardPos
                item.identifyInfoUrlObv = it.idCardObv
                item.hadEditPerm = hadEditPerms
                item.loginIdentify = it.htype
                // Only the exact value 1 gives true; 0 or any other value gives false.
                item.needSelectDate = it.appReviewExpireTime == 1

                items.add(item)
            }
            return@run items
        }
    }

    fun judgeVerifyRoomToServer(
        verifyId: String,
        verifyStatus: Int,
        verifyRefuseReason: String? = null,
        verifyStartDate: String? = null,
        verifyEndDate: String? = null
    ): LiveData<Boolean> {
        // The LiveData is returned at once and only ever receives true, after the verifyRoom call
        // returns; no false is posted here.
        return MyMutableLiveData<Boolean>().also {
            launchIo(showLoading = true) {
                val verifyRoom = VerifyRoomData().also {
                    it.reviewIds = verifyId
                    it.reviewStatus = verifyStatus
                }
                // Optional fields are set only when given, so a plain approval sends no message or
                // date range.
                verifyRefuseReason?.let {
                    verifyRoom.message = it
                }
                verifyStartDate?.let {
                    verifyRoom.rhPowerstarttime = it
                }
                verifyEndDate?.let {
                    verifyRoom.rhPowerendtime = it
                }
                call(serviceProperty.verifyRoom(verifyRoom))
                // The inner also block has closed, so it is the LiveData returned above, not
                // verifyRoom.
                it.value = true
            }
        }
    }

    // Builds placeholder entries for one page, capped at maxSize; empty while a search is active.
    fun mockData(
        number: Int,
        page: Int,
        maxSize: Int = 100
    ): List<UserVerifyBeanData> {
        val items = ArrayList<UserVerifyBeanData>()
        // Sleeps one second on the calling thread before building the page.
        Thread.sleep(1000)
        var tepIndex = number * page
        // Example with number 30 and maxSize 100: page 3 starts at 90, 30 + 90 = 120 is capped to
        // 100, so ids 90 to 99 are produced; page 4 starts at 120, past the cap, and yields an
        // empty list.
        val endIndex = if ((number + tepIndex) < maxSize) (number + tepIndex) else maxSize
        fun end(valueIndex: Int): Boolean {
            return valueIndex >= endIndex
        }

        if (searchString == null) {
            while (!end(tepIndex)) {
                UserVerifyBeanData().also {
                    it.userVerifyId = "$tepIndex"
                    it.avatarUrl =
                        "http://media.example/person/avatarB676FBF44BA64DE49ECD795927A8D0B9.jpg?OSSAccessKeyId=ACCESS_KEY_ID&Signature=SIGNATURE"
                    it.requestDate = "2021.05.07 16:47:57"
                    it.userAddress = "美关公小区$tepIndex"
                    it.userName = "美关公$tepIndex"
                    it.userPhone = "1550000000$tepIndex"
                    it.loginType = "自主注册"
                    it.hadEditPerm = hadEditPerms
                    it.identifyInfoUrlPos =
                        "http://media.example/addRoom/picture/753566B5BB8A4928A4B8E675698523E9.jpeg?OSSAccessKeyId=ACCESS_KEY_ID&Signature=SIGNATURE"
                    it.identifyInfoUrlObv =
                        "http://media.example/addRoom/picture/3A63453A094E4F718217DC4104319FA6.png?OSSAccessKeyId=ACCESS_KEY_ID&Signature=SIGNATURE"
                    it.houseInfoUrl =
                        "http://media.example/addRoom/picture/674C472A2F0B4DE484E301797AF7DBEA.jpeg?OSSAccessKeyId=ACCESS_KEY_ID&Signature=SIGNATURE"
                }.apply {
                    items.add(this)
                }
                tepIndex++
            }
        }


        return items
    }

    fun nextData() {
        // No loading indicator is shown, since this fetches the following page of a list already
        // shown.
        launchIo(showLoading = false) {
            userVerifyPaging.next()
        }
    }

    /**
     * Shows the loading indicator unless false is passed.
     */
    fun refreshData(needLoadingShow: Boolean = true) {
        launchIo(showLoading = needLoadingShow) {
            userVerifyPaging.refresh()
        }
    }

}
