/*
 * Saves and restores the binding's public @Bindable fields through a Bundle. Fields are found by
 * reflection once, on first use. Only fields whose declared type extends DataBindingBase are
 * handled. Each one is keyed by this class's name, a colon, and the field name. On restore, fields
 * with no saved entry keep their current value.
 */
package com.un.mvvm.ui

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import java.io.Serializable
import java.lang.reflect.Field

class DataBindingSave(val ui: ViewDataBinding) : UiStateSave {

    /**
     * Class.fields returns only public fields, including inherited ones, so non-public fields are
     * never saved.
     */
    private val bindableFields: List<Field> by lazy {
        ui::class.java.fields.filter {
            it.getAnnotation(Bindable::class.java) != null
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        bindableFields.forEach { field ->
            field.isAccessible = false
            // Only fields whose declared type is DataBindingBase or a subclass of it are restored.
            if (DataBindingBase::class.java.isAssignableFrom(field.type)) {
                val data = savedInstanceState.get("${DataBindingSave::class.java.name}:${field.name}")
                data?.let {
                    // The key matches the one written in onSaveInstanceState, so a value saved for
                    // field x goes back into x.
                    field.set(ui, it)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        bindableFields.forEach { field ->
            field.isAccessible = false
            if (DataBindingBase::class.java.isAssignableFrom(field.type)) {
                val value = field.get(ui)
                value?.let {
                    // The cast holds because the value's type extends DataBindingBase, which
                    // implements Serializable. Null values are skipped.
                    outState.putSerializable("${DataBindingSave::class.java.name}:${field.name}", it as Serializable)
                }
            }
        }
    }
}
