/*
 * Persists the logged-in user's info and the shop configuration with its call state in two
 * separate Jetpack DataStore files, each with its own serializer. Each read returns a one-shot
 * Flow that yields the value stored at that moment. Each write replaces the whole stored object.
 * Clearing writes a default-constructed instance, so later reads still return a value.
 */
package norsaria.shopuser.mobileapp.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState

class ProtoDataStore @Inject constructor(
    private val context: Context,
    @IoDispatcher private val ioContext: CoroutineContext
) : ProtoDataStoreService {
    /**
     * The dataStore delegate keeps a single DataStore per file name, so the two stores must keep
     * different file names.
     */
    private val Context.userInfoDataStore: DataStore<LoginInfo> by dataStore(
        fileName = "ProtoUserInfo.pb", serializer = ProtoSerializer.UserSerializer.INSTANCE)

    private val Context.shopConfigDataStore: DataStore<ShopConfigAndCallState> by dataStore(
        fileName = "ProtoShopConfig.pb",
        serializer = ProtoSerializer.ShopConfigSerializer.INSTANCE
    )

    /**
     * Takes only the first current value and then completes, so collectors do not see later
     * updates.
     */
    override fun getUserInfo(): Flow<LoginInfo> = flow {  emit(context.userInfoDataStore.data.first()) }.flowOn(Dispatchers.IO)

    override suspend fun setUserInfo(info: LoginInfo) {
        // The current value is ignored and replaced with info in one atomic write.
        context.userInfoDataStore.updateData { info }
    }

    override suspend fun clearUserInfo() {
        context.userInfoDataStore.updateData {
            LoginInfo()
        }
    }

    override fun getShopConfig(): Flow<ShopConfigAndCallState> = flow {  emit(context.shopConfigDataStore.data.first()) }.flowOn(Dispatchers.IO)

    override suspend fun setShopConfig(state: ShopConfigAndCallState) {
        context.shopConfigDataStore.updateData {
            state
        }
    }

    override suspend fun clearShopConfig() {
        context.shopConfigDataStore.updateData {
            norsaria.shopuser.mobileapp.model.ShopConfigAndCallState()
        }
    }
}
