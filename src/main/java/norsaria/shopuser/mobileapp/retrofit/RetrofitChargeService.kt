/*
 * Declares five suspend POST endpoints for card payment requests to different gateway scripts.
 * Each takes an OkHttp RequestBody that the caller has already built, plus an Authorization header
 * that falls back to a fixed literal when the caller passes no key. Three endpoints return
 * ChargeResult and the two onenet ones return OneNetResult.
 */
package norsaria.shopuser.mobileapp.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import norsaria.shopuser.mobileapp.model.ChargeResult
import norsaria.shopuser.mobileapp.model.OneNetResult

/**
 * Bodies are sent exactly as given, so the caller chooses their encoding and media type.
 */
interface RetrofitChargeService {

    //전자결재 요청
    @POST("letsparm_request.aspx")
    suspend fun getPgCardPayLetspam(
        @Header("Authorization") authKey: String = "YOUR_LETSPARM_API_KEY",
        @Body body: RequestBody
    ): ResultApi<ChargeResult>

    //전자결재 요청
    @POST("welcpay_request.aspx")
    suspend fun getPgCardPayWelcomePay(
        @Header("Authorization") authKey: String = "YOUR_WELCOMEPAY_API_KEY",
        @Body body: RequestBody
    ): ResultApi<ChargeResult>

    //전자결재 요청
    @POST("onenet_orders_request.aspx")
    suspend fun getPgCardPayOneNet(
        @Header("Authorization") authKey: String = "YOUR_ONENET_API_KEY",
        @Body body: RequestBody
    ): ResultApi<OneNetResult>

    //일회성인증요청
    @POST("onenet_oauth2_request.aspx")
    suspend fun getPgCardPayOneNetAuth(
        @Header("Authorization") authKey: String = "YOUR_ONENET_API_KEY",
        @Body body: RequestBody
    ): ResultApi<OneNetResult>

    /**
     * P1 결제용
     */
    //전자결재 요청
    @POST("welcpay_p1_req.aspx")
    suspend fun getPgCardPayWelcomeP1Pay(
        @Header("Authorization") authKey: String = "YOUR_WELCOMEPAY_P1_API_KEY",
        @Body body: RequestBody
    ): ResultApi<ChargeResult>


}
