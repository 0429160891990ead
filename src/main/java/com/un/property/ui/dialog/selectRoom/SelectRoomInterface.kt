/*
 * Callback that receives the id and name of a picked room.
 */
package com.un.property.ui.dialog.selectRoom

interface SelectRoomInterface {

    fun onSelect(id: String, name: String)

}
