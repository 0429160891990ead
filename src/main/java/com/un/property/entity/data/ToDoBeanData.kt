/*
 * A to-do item holding label text, a picture URL, detail text and a link URL.
 */
package com.un.property.entity.data

class ToDoBeanData {
    var signText: String? = null
    var picUrl: String? = null
    var infoText: String? = null
    var linkedUrl: String? = null
}
