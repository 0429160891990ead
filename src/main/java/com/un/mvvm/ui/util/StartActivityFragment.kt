/*
 * Routes activity results to callbacks: startActivityForResult stores each ActivityResult under a
 * fresh request code, and onActivityResult invokes and removes the matching one.
 */
package com.un.mvvm.ui.util

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment

internal class StartActivityFragment : Fragment() {
    private val pendingResults = SparseArray<ActivityResult>()
    private var nextRequestCode = 1000
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes with no stored callback are ignored, and each callback fires at most once because
        // it is removed after running.
        pendingResults.get(requestCode)?.let {
            it.result(resultCode, data)
            pendingResults.remove(requestCode)
        }
    }

    fun startActivityForResult(intent: Intent, activityResult: ActivityResult) {
        startActivityForResult(intent, nextRequestCode)
        pendingResults.put(nextRequestCode, activityResult)
        nextRequestCode++
        // requestCode 不能大于0XFFFF
        if (nextRequestCode >= 0XFFFF) {
            nextRequestCode = 1000
        }
    }
}
