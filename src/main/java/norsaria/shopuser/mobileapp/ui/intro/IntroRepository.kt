/*
 * Wraps the intro and login server calls in cold flows that run on the IO dispatcher. Each flow
 * emits one API response each time it is collected, and any failure in the call reaches the
 * collector. Brand and web-address lookups go through baseApiService. App info, company list and
 * login go through the API object from retrofitRepository, whose base URL is handed over by
 * setRetroBaseUrl. setLoginKey stores the login key in preferences.
 */
package norsaria.shopuser.mobileapp.ui.intro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository

class IntroRepository(
    private val preferencesService: PreferencesService,
    private val baseApiService: BaseRetrofitService,
    private val retrofitRepository: RetrofitRepository
) {

    /**
     * Suspends until PreferencesService has written the value under LOGIN_KEY.
     */
    suspend fun setLoginKey(loginKey: String) {
        preferencesService.putString(PrefDataStore.LOGIN_KEY, loginKey)
    }

    // 서버주소
    var baseUrl = "https://app.shop-api.example/rest"

    fun getApplicationInfo(brandCode: String, versionCode: Int) = flow {
        // getRetroApi is called inside the flow body, so the API object is fetched when the flow
        // is collected, not when this method is called.
        retrofitRepository.getRetroApi().run {
            emit(getApplicationInfo(brandCode = brandCode, version = versionCode))
        }
    }.flowOn(Dispatchers.IO)


    fun getBrandInfo(ubc: String) = flow {
        baseApiService.run {
            emit(getBrandInfo(ubc))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 가맹점정보 체크하기
     */
    fun getCompanyList(loginId: String, loginPw: String) = flow {
        retrofitRepository.getRetroApi().run {
            emit(getCompanyList(loginId = loginId, loginPw = loginPw))
        }
    }.flowOn(Dispatchers.IO)


    fun getWebAddress(uak: String) = flow {
        baseApiService.run {
            emit(getWebAddress(uak))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Suspends while retrofitRepository.setRetroApi receives the new base URL.
     */
    suspend fun setRetroBaseUrl(retroBaseUrl: String) {
        retrofitRepository.setRetroApi(retroBaseUrl)
    }
    /**
     *로그인 정보 체크하기
     */
    fun loginShopUser(
        appVersion: Int,
        loginId: String,
        loginPw: String,
        companyId: Int,
        deviceName: String,
        deviceUniqueId: String,
        fcmToken: String,
        sdkVersion: Int
    ) = flow {
        // All eight arguments are passed by name, and appVersion is sent as version.
        retrofitRepository.getRetroApi().run {
            emit(loginShopUser(
                version = appVersion,
                loginId = loginId,
                loginPw = loginPw,
                companyId = companyId,
                deviceName = deviceName,
                deviceUniqueId = deviceUniqueId,
                fcmToken = fcmToken,
                sdkVersion = sdkVersion
            ))
        }
    }.flowOn(Dispatchers.IO)

}
