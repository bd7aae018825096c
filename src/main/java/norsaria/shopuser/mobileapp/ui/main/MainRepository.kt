package norsaria.shopuser.mobileapp.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.model.OrderList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ShopCashAmount
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

/**
 * Each method returns a cold, single-emission Flow. Nothing is sent to the server until the flow
 * is collected, and every new collection sends the request again.
 */
class MainRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /**
     * The caller passes the login key here, unlike getOrderList, which reads the stored key. The
     * same applies to the set* methods below.
     */
    fun getNoticeList(loginKey:String):Flow<ResultApi<NoticeList>> = flow {
        val result = retrofitRepository.getRetroApi().getNoticeBoardList(loginKey = loginKey)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getOrderList():Flow<ResultApi<OrderList>> = flow {
        // last() waits until the login-key flow completes and uses its final value. If that flow
        // never completes, this request is never sent. Callers of getShopCashAmount and
        // getShopConfigAndCallState have the same dependency.
        val result = retrofitRepository.getRetroApi().getOrderList(loginKey = preferencesService.loginKey.last())
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getShopCashAmount():Flow<ResultApi<ShopCashAmount>> = flow {
        val result = retrofitRepository.getRetroApi().getShopCashAmount(loginKey = preferencesService.loginKey.last())
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getShopConfigAndCallState(shopSeq:Int):Flow<ResultApi<ShopConfigAndCallState>> = flow {
        val result = retrofitRepository.getRetroApi().getShopConfigAndCallState(loginKey = preferencesService.loginKey.last(), shopSeq = shopSeq)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setNoticeRead(loginKey:String, boSeq:Long, lastSeq:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setNoticeBoardObjRead(loginKey = loginKey, boSeq = boSeq, lastSeq = lastSeq)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setNoticeSkip(loginKey:String) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setNoticeBoardObjSkip(loginKey = loginKey)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setOrderFoodReady(loginKey:String, orderSeq:Long, orderFoodReady:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setOrderFoodReady(loginKey = loginKey, orderSeq = orderSeq, state = orderFoodReady)
        emit(result)
    }.flowOn(Dispatchers.IO)


    fun setOrderStateChange(loginKey:String, orderSeq:Long, state:Int, riderSeq:Int, extraDataVar:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // extraDataVar is sent as the request's denyMemo field.
        val result = retrofitRepository.getRetroApi().setOrderStateChange(loginKey = loginKey, orderSeq = orderSeq, state = state, riderSeq = riderSeq, denyMemo = extraDataVar)
        emit(result)
    }.flowOn(Dispatchers.IO)


    fun setOrderTypeChange(loginKey:String, orderSeq:Long, type:Int, riderSeq:Int, extraDataVar:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // extraDataVar is sent as denyMemo here too, alongside the new order type.
        val result = retrofitRepository.getRetroApi().setOrderTypeChange(loginKey = loginKey, orderSeq = orderSeq, type = type, riderSeq = riderSeq, denyMemo = extraDataVar)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setSendShopCashToDriver(loginKey:String, lastSeq:Long, amount:Int, paid:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        // lastSeq is sent as the request's seq field.
        val result = retrofitRepository.getRetroApi().setSendShopCashToDriver(loginKey = loginKey, seq = lastSeq, amount = amount, paid = paid)
        emit(result)
    }.flowOn(Dispatchers.IO)


    fun setShopDenyDriverSave(loginKey:String, riderSeq:Int, memo:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // riderSeq is sent as the request's seq field.
        val result = retrofitRepository.getRetroApi().setShopDenyDriverSave(loginKey = loginKey, seq = riderSeq, memo = memo)
        emit(result)
    }.flowOn(Dispatchers.IO)

}
