/*
 * Base for bindable models that notify observers and fit in a Bundle.
 */
package com.un.mvvm.ui

import androidx.databinding.BaseObservable
import java.io.Serializable

open class DataBindingBase : BaseObservable(), Serializable
