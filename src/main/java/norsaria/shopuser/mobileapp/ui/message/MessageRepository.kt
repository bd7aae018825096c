/*
 * Wraps the message endpoints of the API and the local phrase table for the message screens. Each
 * network call runs in flow {} with flowOn(Dispatchers.IO), so the request is made on the IO pool
 * and sent again on every collection. A null answer from the API is emitted as NullResult, so
 * callers using single() still receive exactly one value.
 */
package norsaria.shopuser.mobileapp.ui.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ReceiveMessageList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao

/**
 * Shared by the message list, detail and send screens. The network methods return cold flows
 * that emit one result; the boilerplate list follows the local table.
 */
class MessageRepository(
    private val boilerplateDao: BoilerplateDao,
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository
) {
    fun getBoilerplateList(): Flow<List<Boilerplate>> = boilerplateDao.getBoilerplateList()

    fun getMessageList(loginKey: String, searchDf: Int): Flow<ResultApi<ReceiveMessageList>> = flow {
        emit(retrofitRepository.getRetroApi().getMessageList(lk = loginKey, searchDf = searchDf) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * The company and driver variants take the same arguments and differ only in the endpoint they
     * call.
     */
    fun sendMessageCompany(loginKey: String, targetId: Int, msgTyp: Int, body: String): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitRepository.getRetroApi().sendMessageCompany(lk = loginKey, targetId = targetId, msgTyp = msgTyp, msgBody = body) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    fun sendMessageDriver(loginKey: String, targetId: Int, msgTyp: Int, body: String): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitRepository.getRetroApi().sendMessageDriver(lk = loginKey, targetId = targetId, msgTyp = msgTyp, msgBody = body) ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
