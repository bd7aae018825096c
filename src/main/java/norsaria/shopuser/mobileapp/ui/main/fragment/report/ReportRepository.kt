/*
 * Fetches the daily settlement list for a date range on Dispatchers.IO, as a flow that emits one
 * value.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.report

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.ReportList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

class ReportRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /**
     * 일일 정산 목록 (search_df ~ search_dt, yyyyMMdd)
     */
    fun getReports(loginKey: String, searchDf: Int, searchDt: Int): Flow<ResultApi<ReportList>> = flow {
        // The !! means a null API answer throws inside the flow, so the collector gets an
        // exception instead of a NullResult value.
        emit(retrofitRepository.getRetroApi().getReportList(lk = loginKey, searchDf = searchDf, searchDt = searchDt)!!)
    }.flowOn(Dispatchers.IO)
}
