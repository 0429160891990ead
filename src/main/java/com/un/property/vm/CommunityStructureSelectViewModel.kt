/*
 * Loads a community structure tree one level at a time from the property service and exposes each
 * level as LiveData of selectable items. getNextList queries the children of a parent id, maps
 * each result to an Item, marks rooms as leaves, and can put an "all" entry first. Each Item loads
 * its own children the first time childList is called and keeps them, so opening deeper levels
 * goes back through getNextList.
 */
package com.un.property.vm

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.service.CommunityStructureBean
import com.un.property.http.params.CommunityData
import com.un.property.http.serviceProperty
import com.un.property.ui.activity.SingleSelectActivity
import com.un.utils_.MyLiveData

class CommunityStructureSelectViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The value is read from userConfig on first access and then kept for the life of the view
     * model.
     */
    private val departmentIdLazy = lazy { userConfig.propertyDeptId }
    val departmentId get() = departmentIdLazy.value
    /**
     * This is read after each request returns, not when it starts, so a change also affects loads
     * that are still running.
     */
    var isShowAll = true

    inner class Item(
        val dataItem: DataItem,
        override val text: String = dataItem.text,
        override val isEnd: Boolean = false
    ) : SingleSelectActivity.SingItem<Item> {
        private val childListLiveDataLazy = lazy { MyLiveData<MutableList<Item>>() }
        val childListLiveData get() = childListLiveDataLazy.value
        override var parent: Item? = null
        override var isSelect: Boolean = false
        /**
         * Leaves return null. While the cached LiveData has no value, each call starts a request
         * into that same LiveData, including a second call made before the first result arrives.
         */
        override fun childList(): LiveData<MutableList<Item>>? {
            if (isEnd) {
                return null
            }
            return if (childListLiveData.value == null) {
                getNextList(dataItem, childListLiveData)
            } else {
                childListLiveData
            }
        }
    }

    data class DataItem(
        val id: String? = null,
        val coId: String? = null,
        val text: String,
        val isAll: Boolean = false,
        var path: String? = null,
        val isRoom: Boolean = false
    ) : Parcelable {
        /**
         * The fields are read in the same order writeToParcel writes them; a null text becomes an
         * empty string and any non-zero byte means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(coId)
            parcel.writeString(text)
            parcel.writeByte(if (isAll) 1 else 0)
            parcel.writeString(path)
            parcel.writeByte(if (isRoom) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataItem> {
            override fun createFromParcel(parcel: Parcel): DataItem {
                return DataItem(parcel)
            }

            override fun newArray(size: Int): Array<DataItem?> {
                return arrayOfNulls(size)
            }
        }
    }


    fun getNextList(
        data: DataItem? = null,
        listLiveData: MyLiveData<MutableList<Item>> = MyLiveData()
    ): LiveData<MutableList<Item>> {
        // The LiveData is returned at once and gets its list only when the request finishes.
        launchIo {
            val list = call(
                serviceProperty.queryCommunityList(
                    CommunityData(
                        coId = userConfig.propertyCoId!!,
                        // without a parent the top level "CS0" is queried
                        parentCsId = data?.id ?: "CS0"
                    )
                )
            ).map { bean: CommunityStructureBean ->
                Item(
                    DataItem(
                        id = bean.id,
                        coId = userConfig.propertyCoId,
                        text = bean.csName,
                        isRoom = bean.isRoom == 1
                    ),
                    isEnd = bean.isRoom == 1
                )
            }.toMutableList()
            if (isShowAll) {
                // The entry takes the parent's id and coId, both null at the top level.
                val dataItem = DataItem(
                    id = data?.id,
                    coId = data?.coId,
                    text = "全部",
                    isAll = true
                )
                // The entry goes at index 0 and is a leaf, so it never loads children.
                list.add(0, Item(dataItem, isEnd = true))
            }
            listLiveData.value = list
        }
        return listLiveData
    }

}
