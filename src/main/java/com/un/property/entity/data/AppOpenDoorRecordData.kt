/*
 * Holds one door-opening record's date and description text.
 */
package com.un.property.entity.data

class AppOpenDoorRecordData {
    //记录日期
    public var recordDate:String?=null
    //记录信息
    public var recordTitle:String?=null
}
