/*
 * Fills a ViewModel's fields marked with BindingViewModel with instances fetched from a
 * ViewModelProvider, using reflection. bind starts at the object's runtime class, and
 * injectViewModels walks up the superclass chain so annotated fields declared in parent classes
 * are filled too. The walk stops at ViewModel, Activity or Fragment, or when the superclass is
 * null.
 */
package com.un.mvvm.ui.viewModel.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Field

/**
 * @description
 * 自动注入VM
 */
object ViewModelBindingUtil {
    /**
     * clazz must not be null on the first call, because the !! below throws otherwise; the
     * recursive calls only ever pass a non-null superclass.
     */
    fun injectViewModels(o: Any, clazz: Class<*>?, viewModelProvider: ViewModelProvider) {
        // Stopping here keeps the framework base classes' own fields out of the scan.
        if (clazz == ViewModel::class.java ||
            clazz == Activity::class.java ||
            clazz == Fragment::class.java
        ) {
            // 结束递归  ViewModel、Activity、Fragment及之上
            return
        }
        for (field in clazz!!.declaredFields) {
            if (findBindingAnnotation(field) != null) {
                // Needed for private fields; without it, setting the field throws
                // IllegalAccessException.
                field.isAccessible = true
                try {
                    // A field that has the annotation but is not a ViewModel type is skipped
                    // without any error.
                    if (ViewModel::class.java.isAssignableFrom(field.type)) {
                        // The provider returns the instance already held in its store for that
                        // class, so two fields of the same type receive the same object.
                        field[o] = viewModelProvider[field.type as Class<out ViewModel>]
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
        val superclass = clazz.superclass
        if (superclass != null) {
            injectViewModels(o, superclass, viewModelProvider)
        }
    }

    /**
     * Only annotations declared directly on the field are checked, and the first BindingViewModel
     * found is returned.
     */
    fun findBindingAnnotation(field: Field): BindingViewModel? {
        for (annotation in field.declaredAnnotations) {
            if (annotation is BindingViewModel) {
                return annotation
            }
        }
        return null
    }

    /**
     * A null ViewModel makes this a no-op.
     */
    fun bind(o: ViewModel?, viewModelProvider: ViewModelProvider) {
        o?.let {
            injectViewModels(o, o.javaClass, viewModelProvider)
        }
    }
}
