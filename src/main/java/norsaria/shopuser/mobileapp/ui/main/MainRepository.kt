/*
 * Wraps each shop-side server call in a cold Flow that emits exactly one result. Collecting a flow
 * calls the matching endpoint on retrofitRepository.getRetroApi() and emits the ResultApi it
 * returns. Work upstream of flowOn runs on Dispatchers.IO, so collectors can sit on the main
 * thread. A null response fails the flow with a NullPointerException through the !! assertion.
 * Read methods without a key argument take the login key from preferencesService, while the others
 * need the caller to pass it.
 */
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
 * Holds no state beyond the two injected services, and every call builds a new flow, so nothing is
 * sent until that flow is collected.
 */
class MainRepository(private val preferencesService: PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /**
     * The caller supplies the login key here instead of reading it from preferences.
     */
    fun getNoticeList(loginKey:String):Flow<ResultApi<NoticeList>> = flow {
        val result = retrofitRepository.getRetroApi().getNoticeBoardList(lk = loginKey)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getOrderList():Flow<ResultApi<OrderList>> = flow {
        // last() suspends until preferencesService.loginKey completes and then uses its final
        // value. It throws NoSuchElementException if that flow emits nothing.
        val result = retrofitRepository.getRetroApi().getOrderList(lk = preferencesService.loginKey.last())!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getShopCashAmount():Flow<ResultApi<ShopCashAmount>> = flow {
        val result = retrofitRepository.getRetroApi().getShopCashAmount(lk = preferencesService.loginKey.last())!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * waitCallShare is forwarded unchanged, alongside the login key read from preferences as in
     * getOrderList.
     */
    fun getShopConfigAndCallState(waitCallShare:Int):Flow<ResultApi<ShopConfigAndCallState>> = flow {
        val result = retrofitRepository.getRetroApi().getShopConfigAndCallState(lk = preferencesService.loginKey.last(), waitCallShare = waitCallShare)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setNoticeRead(loginKey:String, noticeId:Long, targetId:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setNoticeBoardObjRead(lk = loginKey, noticeId = noticeId, targetId = targetId)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun setNoticeSkip(loginKey:String) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setNoticeBoardObjSkip(lk = loginKey)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * orderSeq is sent as the request's orderId and orderFoodReady as its extraFlag.
     */
    fun setOrderFoodReady(loginKey:String, orderSeq:Long, orderFoodReady:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setOrderFoodReady(lk = loginKey, orderId = orderSeq, extraFlag = orderFoodReady)!!
        emit(result)
    }.flowOn(Dispatchers.IO)


    /**
     * state is sent as reqNewStateCd and riderSeq as extraDataInt.
     */
    fun setOrderStateChange(loginKey:String, orderSeq:Long, state:Int, riderSeq:Int, extraDataVar:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // extraDataVar is sent as the request's extra_data_var field.
        val result = retrofitRepository.getRetroApi().setOrderStateChange(lk = loginKey, orderId = orderSeq, reqNewStateCd = state, extraDataInt = riderSeq, extraDataVar = extraDataVar)!!
        emit(result)
    }.flowOn(Dispatchers.IO)


    /**
     * type is sent as orderTypeCd, and riderSeq again goes as extraDataInt.
     */
    fun setOrderTypeChange(loginKey:String, orderSeq:Long, type:Int, riderSeq:Int, extraDataVar:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // extraDataVar is sent as extra_data_var here too, alongside the new order type.
        val result = retrofitRepository.getRetroApi().setOrderTypeChange(lk = loginKey, orderId = orderSeq, orderTypeCd = type, extraDataInt = riderSeq, extraDataVar = extraDataVar)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The order, driver and cash amount go to the endpoint under the same names, with no checks on
     * sign or range here.
     */
    fun setSendShopCashToDriver(loginKey:String, orderId:Long, driverId:Int, sendCash:Int) : Flow<ResultApi<ProcedureResult>> = flow {
        val result = retrofitRepository.getRetroApi().setSendShopCashToDriver(lk = loginKey, orderId = orderId, driverId = driverId, sendCash = sendCash)!!
        emit(result)
    }.flowOn(Dispatchers.IO)


    /**
     * memo is sent as denyMemo, and the result is the generic ProcedureResult shared by all the
     * write calls.
     */
    fun setShopDenyDriverSave(loginKey:String, riderSeq:Int, memo:String) : Flow<ResultApi<ProcedureResult>> = flow {
        // riderSeq is sent as the request's deny_driver_id field.
        val result = retrofitRepository.getRetroApi().setShopDenyDriverSave(lk = loginKey, denyDriverId = riderSeq, denyMemo = memo)!!
        emit(result)
    }.flowOn(Dispatchers.IO)

}
