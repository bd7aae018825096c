/*
 * Fetches the card-payment data for one VAN id. The flow makes a single Retrofit call on the IO
 * dispatcher when collected and emits its ResultApi.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Card payment without an order: the VAN terminal data of the chosen card company.
 */
class OrderSelfCardPayRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository
) {
    /**
     * The login key and VAN id go unchanged to the API. A null answer fails the flow through !!.
     */
    fun getSelfCardPayInfo(loginKey: String, vanId: Int): Flow<ResultApi<CardPayInfo>> = flow {
        emit(retrofitRepository.getRetroApi().getSelfCardPayInfo(lk = loginKey, vanId = vanId)!!)
    }.flowOn(Dispatchers.IO)
}
