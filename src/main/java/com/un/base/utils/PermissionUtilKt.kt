/*
 * Exposes a permission library's check and request as cold flows of Boolean, so each collection
 * runs the work again. permissionCheck emits a single result from a plain check.
 * permissionCheckAndRequest emits true at once if every permission is already held. Otherwise it
 * asks for the permissions and emits whatever the listener reports.
 */
package com.un.base.utils

import android.app.Activity
import android.content.Context
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

fun Context.permissionCheck(vararg permissions: String): Flow<Boolean> = flow {
  emit(PermissionsUtil.hasPermission(this@permissionCheck, *permissions))
}


@ExperimentalCoroutinesApi
@FlowPreview
fun Activity.permissionCheckAndRequest(vararg permissions: String): Flow<Boolean> = callbackFlow {
  if (PermissionsUtil.hasPermission(this@permissionCheckAndRequest, *permissions)) {
    // Nothing closes the channel on this branch, so after true the flow ends only when the
    // collector stops, e.g. through first().
    send(true)
  } else {
    PermissionsUtil.requestPermission(
      this@permissionCheckAndRequest,
      object : PermissionListener {
        override fun permissionGranted(permission: Array<String>) {
          // The listener runs outside the producer coroutine, hence trySendBlocking. close() ends the
          // flow after its single result.
          trySendBlocking(true)
          close()
        }

        override fun permissionDenied(permission: Array<String>) {
          trySendBlocking(false)
          close()
        }
      },
      *permissions
    )
  }
  // callbackFlow requires this suspension. It keeps the producer alive until a listener calls
  // close() or the collection is cancelled.
  awaitClose()
}
