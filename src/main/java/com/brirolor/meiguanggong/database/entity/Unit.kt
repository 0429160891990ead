/*
 * A mutable record for one unit node in the building hierarchy, where every field is a nullable
 * String, including flags, order and timestamps, so callers must parse them themselves.
 */
package com.brirolor.meiguanggong.database.entity

class Unit {
    // 单元主键
    var csId: String? = null
    // 绑定楼栋主键，参加表cs_colltion
    var csCoId: String? = null

    // 父节点主键，参加表cs_info
    var csParentid: String? = null

    // 小区名称
    var csName: String? = null

    // 单元全称
    var csFullname: String? = null

    // 是否是最后一个节点，1：是；0：否。
    var csIslast: String? = null

    //最后修改时间
    var csLastmodifytime: String? = null

    //节点顺序
    var csOrderindex: String? = null

    //创建人
    var csCreator: String? = null

    //设备自动ID
    var eqAutoid: String? = null
}
