/*
 * Declares two suspend GET endpoints that each return a ResultApi wrapper. Both send an lts query
 * read from TsUtil, and Kotlin evaluates that default on every call, so each request carries the
 * time at which it was made.
 */
package norsaria.shopuser.mobileapp.retrofit

import retrofit2.http.GET
import retrofit2.http.Query
import norsaria.shopuser.mobileapp.model.AppWebAddress
import norsaria.shopuser.mobileapp.model.BrandInfo
import norsaria.shopuser.mobileapp.util.TsUtil

interface BaseRetrofitService {

    //사업자 등록번호를 대입하면 결과가 나온다.
    @GET("brand")
    suspend fun getBrandInfo(
        @Query("ubc") ubc: String,
        @Query("atc") atc: String = "shp-app",
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond()
    ): ResultApi<BrandInfo>

    //where을 대입하면 결과가 나온다.
    @GET("where")
    suspend fun getWebAddress(
        @Query("uak") uak: String,
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond(),
        @Query("idm") idm: Int = 0
    ): ResultApi<AppWebAddress>
}
