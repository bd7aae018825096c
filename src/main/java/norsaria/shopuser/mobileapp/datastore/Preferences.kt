/*
 * Puts two storage services behind one PreferencesService. Single typed values go to
 * PrefDataStoreService, while shop configuration and login info go to ProtoDataStoreService and
 * come back as flows. Three int settings (address type, order text size and screen mode) are also
 * kept in memory so callers can read them without suspending. The set... methods load those copies
 * from storage, and putInt refreshes them whenever one of the three keys is written. Until either
 * happens, the copies keep their starting values of 0, 0 and -1.
 */
package norsaria.shopuser.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences as DataStorePreferences
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState

class Preferences @Inject constructor(
    private val preferenceService: PrefDataStoreService,
    private val protoDataStoreService: ProtoDataStoreService,
    @IoDispatcher private val ioContext: CoroutineContext
): PreferencesService {

    /**
     * Unlike the other two copies, this one is publicly writable. Assigning it directly changes
     * addressViewType but leaves the stored value untouched.
     */
    var addressType = 0
    override var orderTextSize = 0
        private set
    /**
     * Starts at -1 to match the fallback that setScreenMode passes, so an unset screen mode reads
     * the same before and after loading.
     */
    override var screenMode = -1
        private set

    override suspend fun clearShopConfig() {
        protoDataStoreService.clearShopConfig()
    }

    override suspend fun clearUserInfo() {
        protoDataStoreService.clearUserInfo()
    }

    override val addressViewType get() = addressType

    /**
     * Each collection reads the stored string once on Dispatchers.IO, emits it and completes.
     * Later changes to the key are not emitted.
     */
    override fun getBaseUrl(): Flow<String> {
        return flow {
            emit(preferenceService.getString(PrefDataStore.BASE_URL_KEY))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getBoolean(key: DataStorePreferences.Key<Boolean>): Boolean {
        return preferenceService.getBoolean(key)
    }

    override suspend fun getDouble(key: DataStorePreferences.Key<Double>): Double {
        return preferenceService.getDouble(key)
    }

    override suspend fun getInt(key: DataStorePreferences.Key<Int>, defaultValue: Int): Int {
        return preferenceService.getInt(key, defaultValue)
    }

    /**
     * Every access to this property builds a new single-emission flow, just as getBaseUrl does.
     */
    override val loginKey: Flow<String> get() {
        return flow {
            emit(preferenceService.getString(PrefDataStore.LOGIN_KEY))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getLong(key: DataStorePreferences.Key<Long>): Long {
        return preferenceService.getLong(key)
    }

    /**
     * Hands back the proto service's flow as is, with no change of dispatcher.
     */
    override fun getShopConfig(): Flow<ShopConfigAndCallState> {
        return protoDataStoreService.shopConfig
    }

    override suspend fun getString(key: DataStorePreferences.Key<String>): String {
        return preferenceService.getString(key)
    }

    override val userInfo: Flow<LoginInfo> get() {
        return protoDataStoreService.userInfo
    }

    override suspend fun putBoolean(key: DataStorePreferences.Key<Boolean>, value: Boolean) {
        preferenceService.putBoolean(key, value)
    }

    override suspend fun putDouble(key: DataStorePreferences.Key<Double>, value: Double) {
        preferenceService.putDouble(key, value)
    }

    override suspend fun putInt(key: DataStorePreferences.Key<Int>, value: Int) {
        // Keep the in-memory copies of the cached settings in sync
        when (key) {
            PrefDataStore.ADDRESS_TYPE -> addressType = value
            PrefDataStore.ORDER_TEXT_SIZE -> orderTextSize = value
            PrefDataStore.SCREEN_MODE -> screenMode = value
        }
        preferenceService.putInt(key, value)
    }

    override suspend fun putLoginIdPw(loginId: String, password: String) {
        preferenceService.putLoginIdPw(loginId, password)
    }

    override suspend fun putLong(key: DataStorePreferences.Key<Long>, value: Long) {
        preferenceService.putLong(key, value)
    }

    override suspend fun putString(key: DataStorePreferences.Key<String>, value: String) {
        preferenceService.putString(key, value)
    }

    override suspend fun setAddressViewType() {
        // The call omits the fallback, so the interface default of 0 is used when the key is
        // unset.
        addressType = getInt(PrefDataStore.ADDRESS_TYPE)
    }

    override suspend fun setOrderTextSize() {
        orderTextSize = getInt(PrefDataStore.ORDER_TEXT_SIZE)
    }

    override suspend fun setScreenMode() {
        // Passes -1 instead of the default 0, so an unset key gives the same value screenMode
        // starts with.
        screenMode = getInt(PrefDataStore.SCREEN_MODE, -1)
    }

    override suspend fun setShopConfig(state: ShopConfigAndCallState) {
        protoDataStoreService.setShopConfig(state)
    }

    override suspend fun setUserInfo(info: LoginInfo) {
        protoDataStoreService.setUserInfo(info)
    }
}
