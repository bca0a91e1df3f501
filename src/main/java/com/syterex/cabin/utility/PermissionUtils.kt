/*
 * Checks the notification runtime permission and judges the results of a permission request.
 * REQUEST_NOTIFICATION_PERMISSION and PERMISSION_NOTIFICATION are held as constants for such a
 * request, and verifyPermissions reads the grant results it returns.
 */
package com.syterex.cabin.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionUtils {

    companion object {
        val REQUEST_NOTIFICATION_PERMISSION = 8
        val PERMISSION_NOTIFICATION = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )

        fun checkPostNotificationPermission(context: Context?) : Boolean{
            var hasPermission = true
            // Above S_V2 means API 33 or later, where POST_NOTIFICATIONS is a runtime permission.
            // Older versions get true without any check, and context is dereferenced only on this
            // branch, so a null context throws only on newer versions.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.S_V2)
                if (ContextCompat.checkSelfPermission(context!!,
                        Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false
                }
            return hasPermission
        }

        fun verifyPermissions(grantResults: IntArray): Boolean {
            // At least one result must be checked.
            if(grantResults.size < 1){
                return false
            }

            // Verify that each required permission has been granted, otherwise return false.
            for (result in grantResults) {
                // A single denial fails the whole set.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}
