/*
 * Reads and saves the shop's one-click destinations. The list is fetched as a one-value flow on
 * Dispatchers.IO, while saving is a plain suspend call that runs in the caller's context. The save
 * answer is rebuilt as a ResultApi<ProcedureResult?>: success and error keep their data, message
 * and code, and any other outcome becomes NullResult.
 */
package norsaria.shopuser.mobileapp.ui.oneclick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

class OneClickRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /**
     * A null API answer is emitted as NullResult, so a collector using single() always receives
     * one value.
     */
    fun getOneClickLocateList(loginKey: String): Flow<ResultApi<OneClickLocateList>> = flow {
        emit(retrofitRepository.getRetroApi().getOneClickLocateList(lk = loginKey) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * Saves one destination with its name, cost and place in the list (view_seq).
     */
    suspend fun saveLocateItem(loginKey: String, item: OneClickLocateItem): ResultApi<ProcedureResult?> =
        when (val result = retrofitRepository.getRetroApi().setOneClickLocatePosition(
            lk = loginKey, locateName = item.locate_name, deliveryCost = item.delivery_cost, viewSeq = item.view_seq)) {
            is ResultApi.Success -> ResultApi.Success(result.data, result.code)
            is ResultApi.ApiError -> ResultApi.ApiError(result.message, result.code)
            else -> ResultApi.NullResult()
        }
}
