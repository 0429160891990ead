/*
 * Mutable holder for one perks entry: icon url, Int permsRedId and text.
 */
package com.un.mall.bean

class MemberPermsBean {
            var permsIconUrl: String? = null
            var permsRedId: Int? = null
            var permsText: String? = null
}
