/*
 * Stores and reads app settings and saved login fields in an Android Preferences DataStore file.
 * Each put method runs one edit transaction that writes a single typed key. Each get method takes
 * one snapshot of the stored preferences and falls back to a fixed value when the key is absent.
 * All methods go through the same delegate-created dataStore, so a value written by a put is seen
 * by later gets with the same key object.
 */
package norsaria.shopuser.mobileapp.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * class PrefDataStore
 *
 * @param context
 */
class PrefDataStore @Inject constructor (private val context: Context):
    PrefDataStoreService {
    /**
     * The quoted strings are the names stored on disk. Renaming one makes earlier saved values
     * unreachable. Each key's type must match the put and get pair used with it.
     */
    companion object {
        val READ_MIGRATION = booleanPreferencesKey("read_migration")
        val UI_MODE_KEY = intPreferencesKey("ui_mode")
        val MAP_TYPE_KEY = intPreferencesKey("map_type")

        val BASE_URL_KEY = stringPreferencesKey("base_url")
        val LOGIN_KEY = stringPreferencesKey("login_key")
        val LOGIN_ID_KEY = stringPreferencesKey("ShopUserLoginID")
        val LOGIN_PW_KEY = stringPreferencesKey("ShopUserLoginPW")


        val WHITE_STATE = booleanPreferencesKey("white_state")
        val ORDER_TEXT_SIZE = intPreferencesKey("order_text_size")
        val ADDRESS_TYPE = intPreferencesKey("address_type")
        val DEFAULT_CUSTOMER_PAY_TYPE = intPreferencesKey("defPayTypeCd")
        val IS_MDEIA = booleanPreferencesKey("is_media")
        val APP_OPTION = intPreferencesKey("app_option")
        val QUICK_MENU = intPreferencesKey("quick_menu")
        val FAIL_CARD_PAY = longPreferencesKey("fail_order_id")

        val MESSAGE_TYPE_CD = intPreferencesKey("message_type_cd")
        val SOUND_TYPE_CD = intPreferencesKey("sound_type_cd")
        val SCREEN_MODE = intPreferencesKey("screen_mode")
    }

    //파일명도 여기서 정한다.
    private val Context.dataStore by preferencesDataStore("runman.norsaria.shopuser.mobileapp")

    /**
     * edit suspends until the change has been written to the file, so a get awaited after this
     * returns the new value.
     */
    override suspend fun putInt(key: Preferences.Key<Int>, value: Int){
        context.dataStore.edit { it[key] = value }
    }

    override suspend fun getInt(key: Preferences.Key<Int>, defaultValue: Int): Int {
        var result: Int

        // data.first() reads the current snapshot once and then stops collecting. Later changes
        // are not observed.
        try {
            val preferencesData = context.dataStore
                .data
                .first()

            // An absent key yields the caller's default. For example, getInt(UI_MODE_KEY, 1) with
            // nothing saved returns 1.
            result = preferencesData[key] ?: defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0
        }

        return result
    }


    override suspend fun putString(key: Preferences.Key<String>, value: String){
        context.dataStore.edit { it[key] = value }
    }

    override suspend fun getString(key: Preferences.Key<String>): String {
        var result: String

        try {
            val preferencesData = context.dataStore
                .data
                .first()

            // An unset key and a saved empty string both come back as "", so callers cannot tell
            // them apart.
            result = preferencesData[key] ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            result = ""
        }

        return result
    }


    override suspend fun putDouble(key: Preferences.Key<Double>, value: Double){
        context.dataStore.edit { it[key] = value }
    }
    override suspend fun getDouble(key: Preferences.Key<Double>): Double {
        var result:Double

        try {
            val preferencesData = context.dataStore
                .data
                .first()

            // There is no default parameter here, so a missing key always reads as 0.0.
            result = preferencesData[key]?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0.0
        }

        return result
    }

    override suspend fun putLong(key: Preferences.Key<Long>, value: Long){
        context.dataStore.edit { it[key] = value }
    }
    override suspend fun getLong(key: Preferences.Key<Long>): Long {
        var result:Long

        try {
            val preferencesData = context.dataStore
                .data
                .first()

            // A missing key and a stored 0L look the same to callers, including for FAIL_CARD_PAY.
            result = preferencesData[key]?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0L
        }

        return result
    }

    override suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean){
        context.dataStore.edit { it[key] = value }
    }
    override suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        var result:Boolean

        try {
            val preferencesData = context.dataStore
                .data
                .first()

            // An absent flag reads as false, so keys such as READ_MIGRATION start out false until
            // putBoolean stores true.
            result = preferencesData[key]?: false
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }

        return result
    }

    // 아이디와 암호를 함께 저장한다.
    override suspend fun putLoginIdPw(loginId: String, loginPw: String) {
        // Both keys are set inside one edit block, so they are committed together. A reader never
        // sees a new ID with an old password, or the reverse.
        context.dataStore.edit {
            it[LOGIN_ID_KEY] = loginId
            it[LOGIN_PW_KEY] = loginPw
        }
    }
}
