/*
 * Defines the settings API the app uses: reads and writes by typed key, and single-value flows for
 * the base URL and login key. It also carries flows, setters and clear calls for the stored shop
 * configuration and login info, plus plain int properties for cached settings that are read
 * without suspending.
 */
package norsaria.shopuser.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState

interface PreferencesService {
    /**
     * In Preferences, these three properties are in-memory copies. They hold starting values until
     * the matching set... method or a putInt for that key runs.
     */
    val addressViewType: Int
    fun getBaseUrl(): Flow<String>
    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean
    suspend fun getDouble(key: Preferences.Key<Double>): Double
    /**
     * This default of 0 also applies to calls made through the implementing class, because an
     * override cannot declare its own default.
     */
    suspend fun getInt(key: Preferences.Key<Int>, defaultValue: Int = 0): Int
    val loginKey: Flow<String>
    suspend fun getLong(key: Preferences.Key<Long>): Long
    val orderTextSize: Int
    val screenMode: Int
    fun getShopConfig(): Flow<ShopConfigAndCallState>
    suspend fun getString(key: Preferences.Key<String>): String
    val userInfo: Flow<LoginInfo>
    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean)
    suspend fun putDouble(key: Preferences.Key<Double>, value: Double)
    suspend fun putInt(key: Preferences.Key<Int>, value: Int)
    suspend fun putLoginIdPw(loginId: String, password: String)
    suspend fun putLong(key: Preferences.Key<Long>, value: Long)
    suspend fun putString(key: Preferences.Key<String>, value: String)
    /**
     * In Preferences, each of these three reads one stored int into its property and writes
     * nothing back to storage.
     */
    suspend fun setAddressViewType()
    suspend fun setOrderTextSize()
    suspend fun setScreenMode()
    suspend fun setShopConfig(state: ShopConfigAndCallState)
    suspend fun setUserInfo(info: LoginInfo)
    suspend fun clearUserInfo()
    suspend fun clearShopConfig()
}
