/*
 * Declares suspend calls that read and write single typed values in an AndroidX Preferences
 * DataStore, one getter and setter per type, plus one call that stores a login id and password
 * together.
 */
package norsaria.shopuser.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences

interface PrefDataStoreService {
    /**
     * Only the Int getter takes a caller-supplied fallback, which is 0 when omitted.
     */
    suspend fun getInt(key: Preferences.Key<Int>, defaultValue: Int = 0): Int
    suspend fun putLoginIdPw(loginId: String, password: String)
    suspend fun putInt(key: Preferences.Key<Int>, value: Int)
    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean
    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean)
    suspend fun getLong(key: Preferences.Key<Long>): Long
    suspend fun putLong(key: Preferences.Key<Long>, value: Long)
    suspend fun getString(key: Preferences.Key<String>): String
    suspend fun putString(key: Preferences.Key<String>, value: String)
    suspend fun getDouble(key: Preferences.Key<Double>): Double
    suspend fun putDouble(key: Preferences.Key<Double>, value: Double)
}
