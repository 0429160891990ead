/*
 * Click handler that navigates up from the NavController that owns the clicked button's view
 * hierarchy.
 */
package com.un.property.ui.activity

import android.widget.Button
import androidx.navigation.Navigation

object NavigateUpClickHandler : (Button) -> Unit {
    override fun invoke(it: Button) {
        Navigation.findNavController(it).navigateUp()
    }
}
