/*
 * Declares the selected-city setting, a nullable string, that Config turns into a working object.
 */
package com.un.cityPage

import androidx.annotation.Keep

@Keep
interface CityPageConfig {
    var selectCity:String?
}
