/*
 * Connects the card payment screens to two data sources: the remote API, reached through
 * RetrofitRepository, and the local Room DAO that stores PaymentResult rows. Each remote method
 * returns a cold Flow. Collecting it makes one API call on Dispatchers.IO and emits the single
 * ResultApi that comes back. Nothing is sent until a collector subscribes. The local methods
 * either suspend on the DAO, pass its Flow through, or return its list directly.
 */
package norsaria.shopuser.mobileapp.ui.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.PaymentResult
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao

/**
 * The class keeps no state of its own beyond the three collaborators passed in, so every method
 * depends only on its arguments and those objects.
 */
class CardPayResultRepository(
    private val cardPayDao: OrderCardPayResultDao,
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository
) {
    /**
     * Fetches card pay info for one order. payType is sent under the API's vanId parameter, so
     * callers must pass the code the server expects there.
     */
    fun getCardPayInfo(
        loginKey : String,
        orderId : Long,
        payType : Int            // 결제구분
    ): Flow<ResultApi<CardPayInfo>>
    = flow {
        // The !! turns a null response into a NullPointerException inside the flow. With no catch
        // operator it reaches the collector as a failure.
        val api = retrofitRepository.getRetroApi().getCardPayInfo(
            lk = loginKey,
            orderId = orderId,
            vanId = payType
        )!!
        // Each flow emits exactly once per collection, so collecting the same Flow again repeats
        // the network call.
        emit(api)
    }
    .flowOn(Dispatchers.IO)

    /**
     * Same shape as getCardPayInfo, but no orderId is sent. payType again travels as vanId.
     */
    fun getSelfCardPayInfo(
        loginKey: String,
        payType: Int              // 결제구분
    ): Flow<ResultApi<CardPayInfo>>
    = flow {
        // A null response fails the flow through !!, as in getCardPayInfo.
        val api = retrofitRepository.getRetroApi().getSelfCardPayInfo(
            lk = loginKey,
            vanId = payType
        )!!
        emit(api)
    }
    .flowOn(Dispatchers.IO) // 코루틴 컨텍스트 지정

    /**
     * Sends the card payment start log before the card program runs. The amounts are passed as
     * separate Int values, exactly as given.
     */
    fun setCardPayStartLog(
        loginKey : String,
        orderId : Long,
        productCost: Int,           // 상품금액
        productPayRemainAmount: Int, // 결제 잔액
        customerTelNum: String,     // 결제고객 전화번호
        customerEmail: String,      // 결제고객 이메일
        payTypeCategory: String,    // 결제구분
        payType : Int,              // 결제구분 (1 승인, 2 취소)
        payTypeName: String,
        amount: Int,                // 총 결제금액
        taxFreeAmount: Int,         // 면세금액
        vanCompanyId: Int           // 프로그램 호출구분
    ): Flow<ResultApi<ProcedureResult>>
    = flow {
        // Parameters are renamed on the way out: payType goes as payTypeCd, amount as payAmount,
        // taxFreeAmount as payRequestTaxFreeObjectAmount. Several of them are Int, so a swapped
        // pair would still compile; check the names when editing.
        val api = retrofitRepository.getRetroApi().setOrderCardPayStartLog(
            lk = loginKey,
            orderId = orderId,
            productCost = productCost,
            productPayRemainAmount = productPayRemainAmount,
            customerTelNum = customerTelNum,
            customerEmail = customerEmail,
            payTypeCategory = payTypeCategory,
            payTypeCd = payType,
            payTypeName = payTypeName,
            payAmount = amount,
            payRequestTaxFreeObjectAmount = taxFreeAmount,
            vanCompanyId = vanCompanyId
        )!!
        // A null response has already thrown at the !! above, so only non-null results reach this
        // emit.
        emit(api)
    }
    .flowOn(Dispatchers.IO) // 코루틴 컨텍스트 지정

    /**
     * Sends the full card program response for the order. Amounts and installment arrive here as
     * the program's raw strings and are forwarded unconverted; only isDivision is an Int. Any
     * exception from the call is not caught here and reaches the collector.
     */
    fun setCardPayResultLog(
        loginKey : String,
        nid : Long,                 // 결제 이력 아이디
        orderId : Long,
        payTypeCategory: String,    // 결제구분명
        payType : Int,              // 결제구분
        payTypeName : String,
        payAmount: Int,             // 결제금액
        // 응답결과 정보
        resTranNum: String,         // 거래번호
        resTranType: String,        // 거래구분
        resCardNum: String,         // 카드번호
        resCardName: String,        // 카드명
        resTotalAmount: String,     // 총액
        resTax: String,             // 부가세
        resTaxFree: String,         // 면세
        resTip: String,             // 봉사료
        resInstallment: String,     // 할부개월수
        resResultCd: String,        // 거래결과코드
        resResultMsg: String,       // 거래결과메시지
        resApprovalNum: String,     // 승인번호
        resApprovalDate: String,    // 승인일자
        resOrgApprovalNum: String,  // 원승인번호
        resAcquirerCode: String,    // 매입사코드
        resAcquirerName: String,    // 매입사명
        resOrderNum: String,        // 주문번호
        resShopTid: String,         // 가맹점TID
        resShopBizNum: String,      // 가맹점사업자번호
        resShopName: String,        // 가맹점명
        resShopOwner: String,       // 가맹점대표자명
        resShopTel: String,         // 가맹점전화번호
        resTranSerialNum: String,   // 거래일련번호
        isDivision: Int
    ): Flow<ResultApi<ProcedureResult>>
    = flow {
        // nid and orderId are both forwarded. Every res* value is passed through as the string it
        // arrived as, so any formatting of the amounts is left to the server.
        val api = retrofitRepository.getRetroApi().setOrderCardPayResult(
            lk = loginKey,
            nid = nid,
            orderId = orderId,
            payTypeCategory = payTypeCategory,
            payTypeCd = payType,
            payTypeName = payTypeName,
            payAmount = payAmount,
            resTranNum = resTranNum,
            resTranType = resTranType,
            resCardNum = resCardNum,
            resCardName = resCardName,
            resTotalAmount = resTotalAmount,
            resTax = resTax,
            resTaxFree = resTaxFree,
            resTip = resTip,
            resInstallment = resInstallment,
            resResultCd = resResultCd,
            resResultMsg = resResultMsg,
            resApprovalNum = resApprovalNum,
            resApprovalDate = resApprovalDate,
            resOrgApprovalNum = resOrgApprovalNum,
            resAcquirerCode = resAcquirerCode,
            resAcquirerName = resAcquirerName,
            resOrderNum = resOrderNum,
            resShopTid = resShopTid,
            resShopBizNum = resShopBizNum,
            resShopName = resShopName,
            resShopOwner = resShopOwner,
            resShopTel = resShopTel,
            resTranSerialNum = resTranSerialNum,
            isDivision = isDivision
        )!!
        // Like the other remote calls, this emits one value and then completes.
        emit(api)
    }
    .flowOn(Dispatchers.IO)

    /**
     * Delegates to the DAO's insertReplace. What happens to an existing row with the same key
     * depends on that DAO method.
     */
    suspend fun insertResult(result: PaymentResult) {
        cardPayDao.insertReplace(result)
    }

    /**
     * Removes the stored result with this id through the DAO.
     */
    suspend fun deleteResult(id: Long) {
        cardPayDao.deletePaymentResult(id)
    }

    /**
     * The return type is non-null, so callers use the result without a null check.
     */
    suspend fun getResult(id: Long): PaymentResult {
        return cardPayDao.getPaymentResult(id)
    }

    /**
     * Re-emits every list the DAO flow produces, so the collector keeps receiving updates for as
     * long as that flow keeps emitting.
     */
    fun getResultList(): Flow<List<PaymentResult>> = flow {
        cardPayDao.getPaymentResults()
            .collect {
                emit(it)
            }
    }
    .catch { e ->
        e.printStackTrace()
    }

    /**
     * Neither suspend nor moved to another dispatcher, so the query runs synchronously on the
     * caller's thread, unlike getResultList.
     */
    fun getPaymentResultList(): List<PaymentResult> = cardPayDao.getPaymentResultList()
}
