/*
 * Wraps two calls to the server API as cold flows on the IO dispatcher. Each flow emits exactly
 * one ResultApi per collection, so callers can rely on single().
 */
package norsaria.shopuser.mobileapp.ui.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.MyInfo
import norsaria.shopuser.mobileapp.model.StatisticsInfoList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Shop information rows and done-order statistics. Each flow sends its request when collected
 * and emits once.
 */
class MyInfoRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    fun getMyInfo(loginKey: String): Flow<ResultApi<MyInfo>> = flow {
        val result = retrofitRepository.getRetroApi().getMyInfo(lk = loginKey)
        // A null API result becomes ResultApi.NullResult, so the flow never ends without emitting
        // and collectors need no null check.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * searchDf and searchDt are passed through unchanged; MyInfoViewModel sends them as yyyyMMdd
     * integers.
     */
    fun getStatistics(loginKey: String, searchDf: Int, searchDt: Int, returnType: Int): Flow<ResultApi<StatisticsInfoList>> = flow {
        val result = retrofitRepository.getRetroApi().getDrivingStatisticsDoneOrderInfo(
            lk = loginKey, searchDf = searchDf, searchDt = searchDt, returnType = returnType
        )
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
