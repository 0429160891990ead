/*
 * Card option observed by data binding; only isChecked notifies bound views, and every other field
 * changes silently.
 */
package com.un.mall.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.un.mall.BR

@Keep
class CardType:BaseObservable(){
    var activatedMessage:String? = null
    @get:Bindable
    var isChecked = false
        set(value){
            field = value
            // BR.checked is the binding id generated from the Bindable isChecked getter, so bound
            // views redraw on each set.
            notifyPropertyChanged(BR.checked)

        }
    var message:String? = null
    var unactivatedMessage:String? = null
    var id:String = ""
    var name:String = ""
    var type=-1
    var salePrice:String = ""
    var sellingPrice:String = ""
    var createTime:String = ""
    var updateTime:String = ""
    var cardT:String = ""
}
