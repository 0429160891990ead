/*
 * Mutable sortable entry whose selected flag starts false.
 */
package com.brirolor.meiguanggong.bean

class DragTypeData {

    var id: Int? = null

    var type: String? = null

    var sort: Int? = null

    var selected: Boolean = false
}
