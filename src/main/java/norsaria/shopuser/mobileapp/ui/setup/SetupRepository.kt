/*
 * Wraps the remote call that saves a shop's order-list open time as a cold Flow that runs on the
 * IO dispatcher.
 */
package norsaria.shopuser.mobileapp.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

class SetupRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    fun setOrderListOpenTime(loginKey: String, shopId: Int, orderListOpenTime: Int): Flow<ResultApi<ProcedureResult>> = flow {
        // The API client is fetched inside the flow block, so it is obtained each time the flow is
        // collected.
        val retroApi = retrofitRepository.getRetroApi()
        val result = retroApi.setOrderListOpenTime(lk = loginKey, shopId = shopId, orderListOpenTime = orderListOpenTime)
        // A null response becomes ResultApi.NullResult, so collectors receive a result object
        // instead of null.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

}
