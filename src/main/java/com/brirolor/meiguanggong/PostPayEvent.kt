/*
 * Mutable event pairing an integer type code with a string.
 */
package com.brirolor.meiguanggong

class PostPayEvent {
    object PostPayEventType {
        const val OpenMemberCardSuccess = 10086
    }

    var type: Int = -10086
    var str: String = ""
}
