/*
 * Every method has the same shape: one API call in a flow moved to Dispatchers.IO, with a null
 * response turned into NullResult so that a collector never completes empty.
 */
package norsaria.shopuser.mobileapp.ui.charge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Cash top-up: the shop's configuration (virtual account, card-charge agency) and the card-charge
 * requests registered on the server. Each flow sends its request when collected and emits once.
 */
class ChargeRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    fun getShopConfigAndCallState(loginKey: String): Flow<ResultApi<ShopConfigAndCallState>> = flow {
        // waitCallShare is always sent as 0.
        val result = retrofitRepository.getRetroApi().getShopConfigAndCallState(lk = loginKey, waitCallShare = 0)
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * The map is sent as the request fields of this agency's endpoint.
     */
    fun setPgCardPayRequestLetspam(loginKey: String, map: HashMap<String, Any>): Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setPgCardPayRequestLetspam(lk = loginKey, map = map)
        // A null response becomes NullResult, which ResultChargeListener answers by just hiding
        // the spinner.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * This is the same request sent to the other agency's endpoint; both return a ProcedureResult
     * that ResultChargeListener checks with isValidProcedure.
     */
    fun setPgCardPayRequestWelcomePay(loginKey: String, map: HashMap<String, Any>): Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setPgCardPayRequestWelcomePay(lk = loginKey, map = map)
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
