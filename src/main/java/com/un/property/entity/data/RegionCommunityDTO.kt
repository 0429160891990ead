/*
 * A role held within a company and department, parsed by Gson. Only id is renamed, from the JSON
 * key urdId; every other field is matched by its own name.
 */
package com.un.property.entity.data

import com.google.gson.annotations.SerializedName

class RegionCommunityDTO {
    // 角色ID
    @SerializedName("urdId")
    var id: String? = null
    // 角色ID
    var roleId: String? = null
    // 公司名称
    var coName: String? = null
    // 部门ID
    var deptId: Int? = null
    // 公司ID
    var coId: String? = null
    // 角色名称
    var roleName: String? = null
    // 小区信息
    var postList: MutableList<PostDTO>? = null
}
