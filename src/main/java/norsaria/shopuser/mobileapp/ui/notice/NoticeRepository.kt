/*
 * Sends the notice list and read-mark requests on Dispatchers.IO. A null API answer is emitted as
 * NullResult, so each collection yields exactly one value.
 */
package norsaria.shopuser.mobileapp.ui.notice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Each method returns a cold flow that sends its request when collected and emits one result.
 */
class NoticeRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    fun getNoticeList(loginKey: String): Flow<ResultApi<NoticeList>> = flow {
        emit(retrofitRepository.getRetroApi().getNoticeBoardList(lk = loginKey) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    fun setNoticeRead(loginKey: String, noticeId: Long, targetId: Int): Flow<ResultApi<ProcedureResult>> = flow {
        // noticeId is a Long while targetId is an Int, matching what NoticeReadAction passes from
        // the detail view model.
        emit(retrofitRepository.getRetroApi().setNoticeBoardObjRead(lk = loginKey, noticeId = noticeId, targetId = targetId) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
