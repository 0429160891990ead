/*
 * Builds the property manager home screen state: the current user with their role and department
 * choices, the to-do list, the workbench tiles, and the permission flags in permsConfig. Each
 * network method saves the response body through CacheData under a companion key and, only when
 * the save succeeds, rereads that cache. This means the three screen LiveData fields are filled
 * only from cached data. Reading the workbench cache clears permsConfig and refills it from each
 * tile's children. The mock methods return standalone LiveData holding fixed sample values.
 */
package com.un.property.vm

import android.app.Application

import androidx.lifecycle.LiveData

import com.google.gson.reflect.TypeToken
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.R
import com.un.property.entity.data.NeedUserData
import com.un.property.entity.data.RoleShowData
import com.un.property.entity.data.ToDoBeanData
import com.un.property.entity.data.WorkBenchBeanData
import com.un.property.entity.service.UNServiceBenchOrToDo
import com.un.property.entity.service.UNServicePerms
import com.un.property.entity.service.UNServiceUserDeptAndRole
import com.un.property.http.serviceProperty
import com.un.utils_.CacheData
import com.un.utils_.XLogUtils

import kotlinx.coroutines.delay

class PropertyManagerHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Permission keys compared with UNServicePerms.perms in generatePerms, each tied to one
     * permsConfig flag, plus the CacheData keys for the workbench, to-do and current-user
     * payloads.
     */
    companion object {
        const val ReviewCount = "system:review:count"
        const val UserAudit = "users:audited:btn"
        const val UserExpiring = "app:expireing:users"
        const val UserExpired = "app:expired:users"

        const val UserQuery = "system:user:query"
        const val UserAdd = "system:user:add"
        const val UserEdit = "system:user:edit"
        const val UserRemove = "system:user:remove"

        const val RoleQuery = "system:role:query"
        const val RoleAdd = "system:role:add"
        const val RoleEdit = "system:role:edit"
        const val RoleRemove = "system:role:remove"

        const val ReviewList = "system:review:list"
        const val ReviewEdit = "system:review:edit"

        const val HouseList = "user:house:list"
        const val HouseAdd = "user:house:add"
        const val HouseEdit = "user:house:edit"
        const val HouseRemove = "user:house:remove"
        const val HouseFaceList = "house:face:list"
        const val HouseFaceRemove = "house:face:remove"

        const val CACHEWORKBENCH = "cacheWorkBench"
        const val CACHETODO = "cacheToDo"
        const val CACHEFORCURUSER = "cacheForCurUser"
    }

    /**
     * Set only by readWorkBenchDataFromCache, with one tile per top-level cached item, in cache
     * order.
     */
    val workBenchListLive = MyMutableLiveData<List<WorkBenchBeanData>>()

    /**
     * Set only by readToDoListFromCache, in cache order.
     */
    val toDoListLive = MyMutableLiveData<List<ToDoBeanData>>()

    /**
     * Set by loadCurUserInfo whenever a cached user record exists.
     */
    val curUserInfoLive = MyMutableLiveData<NeedUserData>()

    /**
     * One row per cached role, numbered from 1; loadCurUserInfo clears and rebuilds it, while
     * mockUserInfo only appends to it.
     */
    var roleAndDeptList = ArrayList<RoleShowData>()

    /**
     * Becomes true after a current-user fetch returns a body: directly when the cache save fails,
     * or through loadCurUserInfo(true) when it succeeds; nothing here sets it to false.
     */
    var isRequestNet = MyMutableLiveData<Boolean>()

    /**
     * Copies each node's visible flag onto the matching permsConfig field; unknown keys are
     * skipped, and if a key occurs more than once in the tree, the last node reached in this
     * parent-then-children walk decides its flag.
     */
    fun generatePerms(list: List<UNServicePerms>) {
        for (per in list) {
            XLogUtils.d("perms = " + per.perms, "testProperty")
            when (per.perms) {
                ReviewCount -> {
                    //审核通知
                    permsConfig.hadVerifyQueryPerm = per.visible
                }
                UserAudit -> {
                    //未审核账号
                    permsConfig.hadVerifyWaitVerifyPerm = per.visible
                }
                UserExpiring -> {
                    //即将过期账号
                    permsConfig.hadExpiringUserPerm = per.visible
                }
                UserExpired -> {
                    //已过期账号
                    permsConfig.hadExpiredUserPerm = per.visible
                }
                UserQuery -> {
                    //账号查询
                    permsConfig.hadAccountQueryPerm = per.visible
                }
                UserAdd -> {
                    //账号添加
                    permsConfig.hadAccountAddPerm = per.visible
                }
                UserEdit -> {
                    //账号修改
                    permsConfig.hadAccountModifyPerm = per.visible
                }
                UserRemove -> {
                    //账号删除
                    permsConfig.hadAccountDeletePerm = per.visible
                }
                RoleQuery -> {
                    //职务查询
                    permsConfig.hadPositionQueryPerm = per.visible
                }
                RoleAdd -> {
                    //职务添加
                    permsConfig.hadPositionAddPerm = per.visible
                }
                RoleEdit -> {
                    //职务修改
                    permsConfig.hadPositionModifyPerm = per.visible
                }
                RoleRemove -> {
                    //职务删除
                    permsConfig.hadPositionDeletePerm = per.visible
                }
                ReviewList -> {
                    //审核查询
                    permsConfig.hadVerifyListPerm = per.visible
                }
                ReviewEdit -> {
                    //审核编辑
                    permsConfig.hadVerifyEditPerm = per.visible
                }
                HouseList -> {
                    //住户查询
                    permsConfig.hadUserListPerm = per.visible
                }
                HouseAdd -> {
                    //住户添加
                    permsConfig.hadUserAddPerm = per.visible
                }
                HouseEdit -> {
                    //住户修改
                    permsConfig.hadUserModifyPerm = per.visible
                }
                HouseRemove -> {
                    //住户删除
                    permsConfig.hadUserDeletePerm = per.visible
                }
                HouseFaceList -> {
                    //住户照片查询
                    permsConfig.hadUserFamilyFaceQueryPerm = per.visible
                }
                HouseFaceRemove -> {
                    //住户照片删除
                    permsConfig.hadUserFamilyFaceDeletePerm = per.visible
                }
            }
            // Children are walked whenever there is at least one of them, and the walk goes to
            // any depth.
            if (per.children.size > 0) {
                generatePerms(per.children)
            }
        }
    }

    /**
     * Does nothing when no current-user record is cached, so the LiveData, role list and
     * userConfig stay as they were.
     */
    fun loadCurUserInfo(isFromNet: Boolean = false) {
        val cacheInfo =
            CacheData.readData(CACHEFORCURUSER, UNServiceUserDeptAndRole::class.java)
        if (null != cacheInfo) {
            val needUserData = NeedUserData()
            needUserData.avatarUrl = cacheInfo.avatar
            needUserData.userName = cacheInfo.userName
            needUserData.roleCount = cacheInfo.roles.size
            roleAndDeptList.clear()
            var needSet = false
            //默认使用角色为物业
            val pDeptId = userConfig.propertyDeptId
            // Example with roles A (dept 5) and B (dept 7) and propertyDeptId 7: index 0 does not
            // match, so A fills the user as the fallback; index 1 matches, so B overwrites it and
            // needSet becomes true. With propertyDeptId 9 nothing matches, so A stays and the
            // saved ids are cleared below.
            for ((index, role) in cacheInfo.roles.withIndex()) {
                // If several roles share the saved department, the last one wins because each
                // match overwrites the earlier fields.
                if (role.deptId == pDeptId) {
                    //找到默认的
                    needSet = true
                    needUserData.apply {
                        deptId = role.deptId
                        deptName = role.deptName
                        roleId = role.roleId
                        roleName = role.roleName
                        coId = role.coId
                        coName = role.coName
                        cityName = role.cityName
                    }
                } else {
                    //默认选中第一个
                    if (index == 0) {
                        needUserData.apply {
                            deptId = role.deptId
                            deptName = role.deptName
                            roleId = role.roleId
                            roleName = role.roleName
                            coId = role.coId
                            coName = role.coName
                            cityName = role.cityName
                        }
                    }
                }
                val tempData = RoleShowData()
                tempData.apply {
                    this.index = index + 1
                    deptId = role.deptId
                    deptName = role.deptName
                    roleId = role.roleId
                    roleName = role.roleName
                    coId = role.coId
                    coName = role.coName
                    cityName = role.cityName
                    // A saved department marks only matching rows as selected, so when it matches
                    // no role, every row is unselected; without a saved department the first row
                    // is selected.
                    if (null != pDeptId) {
                        selected = this.deptId == pDeptId
                    } else {
                        selected = index == 0
                    }
                }
                roleAndDeptList.add(tempData)
            }
            // Forgets the saved department and role when none of the roles matches the saved
            // department, so later to-do and workbench requests go out with null ids.
            if (!needSet) {
                userConfig.propertyDeptId = null
                userConfig.propertyRoleId = null
            }
            if (cacheInfo.roles.isEmpty()) {
                userConfig.propertyDeptId = null
                userConfig.propertyRoleId = null
            }
            curUserInfoLive.value = needUserData
            // Only the path that follows a successful network save raises isRequestNet; plain
            // cache loads leave it untouched.
            if (isFromNet) {
                isRequestNet.value = true
            }
        }
    }

    /**
     * Maps each cached item to a to-do entry, with appCountNum as the shown count and appPath as
     * the link target; if the cache is missing, the current list is kept.
     */
    fun readToDoListFromCache() {
        val cacheList =
            CacheData.readData(
                CACHETODO,
                object : TypeToken<List<UNServiceBenchOrToDo>>() {
                }.type
            ) as List<UNServiceBenchOrToDo>?
        if (null != cacheList) {
            val temp = ArrayList<ToDoBeanData>()
            cacheList.forEach {
                val data = ToDoBeanData()
                data.apply {
                    picUrl = it.appIcon
                    signText = it.menuName
                    infoText = it.appCountNum
                    linkedUrl = it.appPath
                }
                temp.add(data)
            }
            toDoListLive.value = temp
        }
    }

    /**
     * A null body leaves the cache and isRequestNet unchanged; otherwise the saved record is
     * reloaded, so the user info and role list reflect the fresh response.
     */
    fun fetchCurUserInfo() {
        val body = call(serviceProperty.fetchCurUserInfo(userConfig.userAccount))
        if (null != body) {
            if (CacheData.saveDataCheck(CACHEFORCURUSER, body)) {
                loadCurUserInfo(true)
            } else {
                isRequestNet.value = true
            }
        }
    }

    /**
     * A missing cache leaves both the tiles and permsConfig untouched, because the clear only runs
     * once the cached list has been read.
     */
    fun readWorkBenchDataFromCache() {
        val cacheList =
            CacheData.readData(
                CACHEWORKBENCH,
                object : TypeToken<List<UNServiceBenchOrToDo>>() {
                }.type
            ) as List<UNServiceBenchOrToDo>?
        if (null != cacheList) {
            val temp = ArrayList<WorkBenchBeanData>()
            // The flags are cleared before the walk so that permissions absent from the new tree
            // do not keep values from an earlier load.
            permsConfig.clearAll()
            cacheList.forEach {
                val data = WorkBenchBeanData()
                data.apply {
                    picUrl = it.appIcon
                    infoText = it.menuName
                    redCount = it.appCountNum
                    appPath = it.appPath
                }
                // Only the children are walked; a top-level item's own perms key is never checked.
                generatePerms(it.children)
                temp.add(data)
            }
            workBenchListLive.value = temp
        }
    }

    /**
     * Returns a new LiveData each call, which receives three fixed sample entries about one second
     * later from launchIo.
     */
    fun mockToDoData(): LiveData<MutableList<ToDoBeanData?>?> =
        MyMutableLiveData<MutableList<ToDoBeanData?>?>().apply {
            launchIo {
                delay(1000)
                val tempList = mutableListOf<ToDoBeanData?>().apply {
                    add(ToDoBeanData().apply {
                        picUrl = ""
                        infoText = "48"
                        signText = "待审核住户"
                        linkedUrl = "https://www.baidu.com"
                    })
                    add(ToDoBeanData().apply {
                        picUrl = ""
                        infoText = "20"
                        signText = "已过期住户"
                        linkedUrl = "https://www.baidu.com"
                    })
                    add(ToDoBeanData().apply {
                        picUrl = ""
                        infoText = "7"
                        signText = "即将过期住户"
                        linkedUrl = "https://www.baidu.com"
                    })
                }
                value = tempList
            }
        }

    /**
     * Sets its value at once, without launchIo, and adds three role rows numbered 0 to 2 to
     * roleAndDeptList.
     */
    fun mockUserInfo(): LiveData<NeedUserData?> =
        MyMutableLiveData<NeedUserData?>().apply {
            repeat(3) {
                roleAndDeptList.add(RoleShowData().apply {
                    index = it
                    deptId = "$it"
                    deptName = "美关公$it"
                    roleId = "$it"
                    roleName = "角色$it"
                })
            }
            value = NeedUserData().apply {
                roleCount = 3
                userName = "张三"
                roleName = "保洁"
                avatarUrl =
                    "http://files.example/iconSet/214084DBF04C4077898034E59C941DA8.png?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&amp;Signature=YOUR_SIGNATURE"
            }
        }

    /**
     * Like mockToDoData, but shows loading while it waits and fills five tiles whose text and path
     * come from string resources; only the first tile has a red count.
     */
    fun mockWorkBenchData(): LiveData<MutableList<WorkBenchBeanData?>?> =
        MyMutableLiveData<MutableList<WorkBenchBeanData?>?>().apply {
            launchIo(showLoading = true) {
                delay(1000)
                val tempList = mutableListOf<WorkBenchBeanData?>().apply {
                    add(WorkBenchBeanData().apply {
                        picUrl = ""
                        infoText = resString(R.string.user_identify)
                        redCount = "10"
                        appPath = resString(R.string.user_identify)
                    })
                    add(WorkBenchBeanData().apply {
                        picUrl = ""
                        infoText = resString(R.string.property_app_open)
                        appPath = resString(R.string.property_app_open)
                    })
                    add(WorkBenchBeanData().apply {
                        picUrl = ""
                        infoText = resString(R.string.property_account_manager)
                        appPath = resString(R.string.property_account_manager)
                    })
                    add(WorkBenchBeanData().apply {
                        picUrl = ""
                        infoText = resString(R.string.property_house_info)
                        appPath = resString(R.string.property_house_info)
                    })
                    add(WorkBenchBeanData().apply {
                        picUrl = ""
                        infoText = resString(R.string.property_community_config)
                        appPath = resString(R.string.property_community_config)
                    })
                }
                value = tempList
            }
        }

    /**
     * The returned LiveData becomes true once every step has run, or false through the error
     * handler if launchIo reports a failure.
     */
    fun requestAllNeedData(needShowLoading: Boolean = true): LiveData<Boolean?> =
        MyMutableLiveData<Boolean?>().apply {
            launchIo(
                showLoading = needShowLoading, error = {
                    value = false
                    false
                }) {
                // The order matters: flags are reset, then the cached user is loaded, which may
                // clear the saved department and role, then the cached lists are shown, and only
                // then is the network fetch made.
                permsConfig.clearAll()
                loadCurUserInfo()
                readToDoListFromCache()
                readWorkBenchDataFromCache()
                fetchCurUserInfo() //内部会请求
                value = true
            }
        }

    /**
     * Uses the department and role saved in userConfig, which may be null after loadCurUserInfo
     * clears them; a response that fails to save leaves the shown list unchanged.
     */
    fun requestToDoData() {
        launchIo {
            val body = call(
                serviceProperty.fetchToDoList(
                    userConfig.propertyDeptId,
                    userConfig.propertyRoleId
                )
            )
            // The body goes to saveDataCheck even when null; only a true result triggers the cache
            // reread.
            if (CacheData.saveDataCheck(CACHETODO, body)) {
                readToDoListFromCache()
            }
        }
    }

    /**
     * Mirrors requestToDoData for the workbench; a successful save also rebuilds permsConfig
     * through readWorkBenchDataFromCache.
     */
    fun requestWorkBenchData() {
        launchIo {
            val body = call(
                serviceProperty.fetchWorkBenchList(
                    userConfig.propertyDeptId,
                    userConfig.propertyRoleId
                )
            )
            if (CacheData.saveDataCheck(CACHEWORKBENCH, body)) {
                readWorkBenchDataFromCache()
            }
        }
    }
}
