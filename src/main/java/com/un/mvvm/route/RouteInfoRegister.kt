package com.un.mvvm.route

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A module's routes; each implementation is found by [FRoute] through ServiceLoader.
 */
interface RouteInfoRegister {

    fun modularName(): String

    fun getActivityRoute(): List<RouteInfo<Activity>>?

    fun getDialogRoute(): List<RouteInfo<DialogInterface>>? = null

    fun getFragmentRoute(): List<RouteInfo<Fragment>>? = null

    /**
     * [routePath] is matched against the Uri path; [routeInterceptor] returning false stops the
     * route.
     */
    class RouteInfo<T>(
        val routePath: String,
        val target: Class<out T>,
        val parameters: Parameters? = null,
        val routeInterceptor: ((Uri, Bundle?) -> Boolean)? = null,
    )

    /**
     * The query parameters a route takes, in declaration order.
     */
    class Parameters {
        val pList = ArrayList<Parameter>()

        fun addInt(name: String, defaultValue: Int? = null, isNull: Boolean = false) =
            add(name, Int::class.java, defaultValue, isNull)

        fun addString(name: String, defaultValue: String? = null, isNull: Boolean = false) =
            add(name, String::class.java, defaultValue, isNull)

        fun addBoolean(name: String, defaultValue: Boolean? = null, isNull: Boolean = false) =
            add(name, Boolean::class.java, defaultValue, isNull)

        private fun add(name: String, valueType: Class<*>, defaultValue: Any?, isNull: Boolean): Parameters {
            pList.add(Parameter(name, valueType, defaultValue, isNull))
            return this
        }
    }

    class Parameter(
        val name: String,
        val valueType: Class<*>,
        val defaultValue: Any?,
        val isNull: Boolean,
    )
}
