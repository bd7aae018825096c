/*
 * Wraps the payout API calls for the shop as cold flows on the IO dispatcher. Each flow sends one
 * request when it is collected and emits exactly one ResultApi. A null API result becomes
 * NullResult, so callers can use single() without a null check.
 */
package norsaria.shopuser.mobileapp.ui.withdraw

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.WithdrawInfo
import norsaria.shopuser.mobileapp.model.WithdrawList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Payout requests of the shop. Each flow sends its request when collected and emits once.
 */
class WithdrawRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    fun getWithdrawInfo(loginKey: String): Flow<ResultApi<WithdrawInfo>> = flow {
        val result = retrofitRepository.getRetroApi().getWithdrawInfo(lk = loginKey)
        // Replacing null with NullResult means the flow always emits once, even when the API gives
        // nothing back.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * A fresh request goes out on every collection; nothing is cached between calls.
     */
    fun getWithdrawList(loginKey: String): Flow<ResultApi<WithdrawList>> = flow {
        val result = retrofitRepository.getRetroApi().getWithdrawList(lk = loginKey)
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)

    /**
     * The arguments go on in the order requestWithdraw hands them over: bank name, account
     * number, account owner, amount, memo.
     */
    fun setWithdraw(
        loginKey: String, bankName: String, accountNum: String, accountOwner: String, amount: Int, memo: String
    ): Flow<ResultApi<ProcedureResult>> = flow {
        // Named arguments tie each value to its API field, so the parameter order here does not
        // depend on the order of the API method's own parameters.
        val result = retrofitRepository.getRetroApi().setWithdraw(
            lk = loginKey,
            accountBankName = bankName,
            accountNum = accountNum,
            accountPersonName = accountOwner,
            reqCashPointAmount = amount,
            regMemo = memo
        )
        // As in the other flows, a null result is turned into NullResult, so exactly one value is
        // emitted.
        emit(result ?: ResultApi.NullResult())
    }.flowOn(Dispatchers.IO)
}
