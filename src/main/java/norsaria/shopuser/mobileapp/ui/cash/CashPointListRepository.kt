/*
 * Each method wraps one API call in a cold flow that runs on Dispatchers.IO when collected, so
 * each collection sends a new request and emits exactly one value.
 */
package norsaria.shopuser.mobileapp.ui.cash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.CashMisuList
import norsaria.shopuser.mobileapp.model.CashPointList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Cash ledger and unpaid charges of the shop. Each flow sends its request when collected and
 * emits once.
 */
class CashPointListRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    /**
     * searchDf goes to the API as given, unchecked.
     */
    fun getCashPointList(loginKey: String, searchDf: Int): Flow<ResultApi<CashPointList>> = flow {
        val result = retrofitRepository.getRetroApi().getCashPointList(lk = loginKey, searchDf = searchDf)
        // A null response becomes NullResult, so the collector always receives one value, never
        // nothing.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    fun getCashMisuList(loginKey: String): Flow<ResultApi<CashMisuList>> = flow {
        // The login key travels as the lk parameter.
        val result = retrofitRepository.getRetroApi().getCashMisuList(lk = loginKey)
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
