package unnamed

import android.Manifest

/**
 * Permissions asked before a link in a text dials a number with ACTION_CALL.
 */
val callPhonePermissions = arrayOf(Manifest.permission.CALL_PHONE)
