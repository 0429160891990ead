/*
 * A TextView click handler whose invoke body contains no statements.
 */
package com.un.property.ui.activity

import android.widget.TextView

object GetSmsClickHandler : (TextView) -> Unit {
    override fun invoke(view: TextView) {
    }
}
