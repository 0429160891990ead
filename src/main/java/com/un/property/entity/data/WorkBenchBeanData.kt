/*
 * Mutable holder for four nullable text values, all null until set.
 */
package com.un.property.entity.data

class WorkBenchBeanData{
    var picUrl: String? = null
    var infoText: String? = null
    var redCount: String? = null
    var appPath: String? = null
}
