/*
 * Mutable holder for an entry that keeps numeric times alongside string forms.
 */
package com.un.mall.bean

class RecMealInfoBean {
                var id: String? = null
                var name: String? = null
                /**
                 * Both Long times default to 0 until assigned.
                 */
                var remainTime: Long = 0
                var offlineTime: Long = 0
                var remainTian: String? = null
                var recBenefitTitle: String? = null
                var remainTimeStr: String? = null
}
