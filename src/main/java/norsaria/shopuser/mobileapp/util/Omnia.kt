/*
 * Writes error-level messages to Logcat under one fixed tag.
 */
package norsaria.shopuser.mobileapp.util

import android.util.Log

/**
 * 로그 출력.
 */
object Omnia {
    private const val TAG = "Omnia"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
