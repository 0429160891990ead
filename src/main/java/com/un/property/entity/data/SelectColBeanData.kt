/*
 * A company entry with name, address and city, selected by default.
 */
package com.un.property.entity.data

class SelectColBeanData {
    var selected = true
    var coId: String? = null
    var colName: String? = null
    var colAddress: String? = null
    var cityName: String? = null
}
