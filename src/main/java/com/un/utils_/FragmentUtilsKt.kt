/*
 * Extensions that swap the fragment in a container view, using either the activity's fragment
 * manager or a fragment's child manager.
 */
package com.un.utils_

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

@SuppressLint("CommitTransaction")
fun AppCompatActivity.replaceFragment(layoutId: Int, fragment: Fragment) {
    // commit schedules the transaction to run later instead of running it at once.
    supportFragmentManager
        .beginTransaction()
        .replace(layoutId, fragment)
        .commit()
}


@SuppressLint("CommitTransaction")
fun Fragment.replaceFragment(layoutId: Int, fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .replace(layoutId, fragment)
        .commit()
}
