/*
 * Grants permission when the private PrefData preferences store 1 under key_permission_type,
 * otherwise falls back to the intent's isPermission extra, defaulting to false.
 */
package norsaria.shopuser.mobileapp.util

import android.content.Context
import android.content.Intent

object PermissionUtil {
    /**
     * 권한 유무 체크
     */
    fun isCheckPermission(intent:Intent?, context: Context):Boolean {
        val pref = context.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        val paymentFlags = pref.getInt("key_permission_type", 0)

        var isPermission = 1 == paymentFlags

        if (!isPermission && intent != null) {
            isPermission = intent.getBooleanExtra("isPermission", false)
        }

        return isPermission
    }
}
