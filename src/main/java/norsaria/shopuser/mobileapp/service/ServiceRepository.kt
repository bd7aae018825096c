package norsaria.shopuser.mobileapp.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderList
import norsaria.shopuser.mobileapp.model.ReceiveMessage
import norsaria.shopuser.mobileapp.model.SystemMessage
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.sound.TtsPlayService

/**
 * Network reads are cold flows that call the API only when collected and emit one ResultApi each;
 * flowOn moves that call onto the IO dispatcher.
 */
class ServiceRepository(
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
    private val orderDao: OrderDao,
    private val soundPlay: SoundPlayService,
    private val ttsPlay: TtsPlayService
) {
    fun getFromCompanyMessage(loginKey:String, seq:Long) = flow {
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<ReceiveMessage> = service.getFromCompanyMessage(
            loginKey = loginKey,
            seq = seq
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getFromDriverMessage(loginKey:String, seq:Long) = flow {
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<ReceiveMessage> = service.getFromDriverMessage(
            loginKey = loginKey,
            seq = seq
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getNoticeBoard(loginKey:String, seq:Long) = flow {
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<NoticeItem> = service.getNoticeBoardObjLoad(
            loginKey = loginKey,
            seq = seq
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other reads, this one keeps the collector subscribed to the DAO query, so it can
     * emit more than once.
     */
    fun getOrder(id: Long) = flow {
        orderDao.getOrder(id).collect {
            emit(it)
        }
    }.catch {
    }

    fun getOrder(loginKey:String, seq:Long) = flow {
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<Order> = service.getOrder(
            loginKey = loginKey,
            seq = seq
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The flow needs no arguments because the login key is read from stored preferences when the
     * flow is collected.
     */
    suspend fun getOrderList() = flow {
        // single() requires the preferences flow to emit exactly one value and then complete; a
        // flow that keeps emitting never completes, so the call would block, and an empty flow
        // makes single() throw.
        val loginInfo = preferencesService.userInfo.single()
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<OrderList> = service.getOrderList(
            loginKey = loginInfo.login_key
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getSystemMessage(loginKey:String, seq:Long, type:Int) = flow {
        val service = retrofitRepository.getRetroApi()
        val result: ResultApi<SystemMessage> = service.getSystemMessage(
            loginKey = loginKey,
            seq = seq,
            type = type
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun initTts() {
        ttsPlay.onInitTTS()
    }

    suspend fun insertAll(list: List<Order>) {
        orderDao.insertAll(list)
    }

    /**
     * The return value of insertReplace is passed through to the caller unchanged.
     */
    suspend fun insertReplace(order: Order) = orderDao.insertReplace(order)

    suspend fun sound(type:SoundPlay.SoundType) {
        soundPlay.play(type)
    }

    suspend fun tts(text:String, delayed:Boolean) {
        ttsPlay.speakTTS(text, delayed)
    }

    suspend fun vibrate(millis: Long) {
        soundPlay.doVibrate(millis)
    }
}
