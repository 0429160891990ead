/*
 * Resolves route URLs to activity, fragment or dialog classes declared by RouteInfoRegister
 * implementations found through ServiceLoader. A lookup parses the URL, takes the first route
 * whose routePath equals the URI path, turns declared query parameters into a Bundle, runs the
 * optional interceptor and returns a FinalTarget. toIntent, toFragment and toDialog then turn that
 * target into an Intent or a new instance carrying the Bundle. Each route list is built once, on
 * first use.
 */
package com.un.mvvm.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.ServiceLoader

object FRoute {
    /**
     * Loaded when FRoute is first accessed; registers is not rebuilt after that, so providers
     * added later are never seen.
     */
    private val registers = ServiceLoader.load(RouteInfoRegister::class.java).toList()

    /**
     * Concatenates the activity routes of every register that returns a non-null list, in
     * service-loader order; that order decides which entry firstOrNull picks when two routes share
     * a path.
     */
    private val activityRoutes by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val result = ArrayList<RouteInfoRegister.RouteInfo<Activity>>()
        registers
            .mapNotNull { it.getActivityRoute() }
            .forEach { result.addAll(it) }
        result
    }

    private val dialogRoutes by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val result = ArrayList<RouteInfoRegister.RouteInfo<DialogInterface>>()
        registers
            .mapNotNull { it.getDialogRoute() }
            .forEach { result.addAll(it) }
        result
    }

    private val fragmentRoutes by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val result = ArrayList<RouteInfoRegister.RouteInfo<Fragment>>()
        registers
            .mapNotNull { it.getFragmentRoute() }
            .forEach { result.addAll(it) }
        result
    }

    /**
     * The bundle is null when the route declares no parameters, and the interceptor receives that
     * same bundle; an interceptor returning false aborts the lookup with FRouteException.
     */
    fun <T> RouteInfoRegister.RouteInfo<T>.getTarget(uri: Uri): FinalTarget<T> {
        val routeBundle = parameters?.let {
            uri.buildBundle(it)
        }
        routeInterceptor?.let { routeInterceptor ->
            if (!routeInterceptor(uri, routeBundle)) {
                throw FRouteException("uri = $uri, ${target.name} routeInterceptor Failed")
            }
        }
        return FinalTarget(target, routeBundle)
    }

    fun FinalTarget<Activity>.toIntent(context: Context): Intent {
        val intent = Intent(context, target)
        bundle?.let { intent.putExtras(it) }
        return intent
    }

    fun FinalTarget<Fragment>.toFragment(): Fragment {
        // Uses reflection, so the class needs an accessible no-argument constructor; reflection
        // failures propagate to the caller.
        val fragment = target.newInstance()
        bundle?.let { fragment.arguments = it }
        return fragment
    }

    fun FinalTarget<DialogInterface>.toDialog(): DialogInterface {
        val di = target.newInstance()
        bundle?.let { di.setParameters(it) }
        return di
    }

    fun getUrlActivityTarget(routeUrl: String): FinalTarget<Activity> {
        val url = Uri.parse(routeUrl)

        val activityRouteInfo = activityRoutes.firstOrNull {
            it.routePath == url.path
        } ?: throw FRouteNotExistException("not find $routeUrl activity")

        return activityRouteInfo.getTarget(url)
    }

    fun getUrlDialogTarget(routeUrl: String): FinalTarget<DialogInterface> {
        val url = Uri.parse(routeUrl)

        val dialogInfo = dialogRoutes.firstOrNull {
            it.routePath == url.path
        } ?: throw FRouteNotExistException("not find $routeUrl dialog")

        return dialogInfo.getTarget(url)
    }

    fun getUrlFragmentTarget(routeUrl: String): FinalTarget<Fragment> {
        val url = Uri.parse(routeUrl)

        val fragmentRouteInfo = fragmentRoutes.firstOrNull {
            it.routePath == url.path
        } ?: throw FRouteNotExistException("not find $routeUrl fragment")

        return fragmentRouteInfo.getTarget(url)
    }

    fun getCreateUrlFragment(routeUrl: String): Fragment {
        return getUrlFragmentTarget(routeUrl).toFragment()
    }

    fun getCreateUrlDialog(routeUrl: String): DialogInterface {
        return getUrlDialogTarget(routeUrl).toDialog()
    }

    /**
     * Returns null when no parameter yields a value, because the bundle is only created for the
     * first value found. A query value wins over the default. A missing value with no default is
     * skipped when isNull is set and throws otherwise. Value types other than the five handled
     * below add nothing.
     */
    private fun Uri.buildBundle(parameters: RouteInfoRegister.Parameters): Bundle? {
        var bundle: Bundle? = null
        for (parameter in parameters.pList) {
            val value = this.getQueryParameter(parameter.name)
            if (value != null || parameter.defaultValue != null) {
                try {
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    when (parameter.valueType) {
                        // Example: "?count=5" puts 5; without count and with defaultValue 1 it
                        // puts 1; "count=abc" fails toInt and is rethrown below as
                        // FRouteException.
                        Int::class.java -> bundle.putInt(
                            parameter.name,
                            value?.toInt() ?: parameter.defaultValue as Int,
                        )

                        String::class.java -> bundle.putString(
                            parameter.name,
                            value ?: parameter.defaultValue as String,
                        )

                        Double::class.java -> bundle.putDouble(
                            parameter.name,
                            value?.toDouble() ?: parameter.defaultValue as Double,
                        )

                        // Kotlin's toBoolean never throws: "TRUE" gives true, while "yes" or "1"
                        // give false.
                        Boolean::class.java -> bundle.putBoolean(
                            parameter.name,
                            value?.toBoolean() ?: parameter.defaultValue as Boolean,
                        )

                        Float::class.java -> bundle.putFloat(
                            parameter.name,
                            value?.toFloat() ?: parameter.defaultValue as Float,
                        )
                    }
                } catch (ex: Exception) {
                    throw FRouteException("key is ${parameter.name},type is ${parameter.valueType}, value is $value throw ${ex.message}")
                }
            } else if (parameter.isNull) {
                continue
            } else {
                throw FRouteException("${parameter.name} not null")
            }
        }
        return bundle
    }

    /**
     * Pairs the resolved class with the bundle to attach; a null bundle means nothing is attached.
     */
    data class FinalTarget<T>(
        val target: Class<out T>,
        val bundle: Bundle?,
    )
}
