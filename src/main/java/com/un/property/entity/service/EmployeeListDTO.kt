/*
 * Gson fills list from the JSON key list with EmployeeBeanData entries.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName
import com.un.property.entity.data.EmployeeBeanData

data class EmployeeListDTO(
        @SerializedName("list")
        val list:List<EmployeeBeanData>
)
