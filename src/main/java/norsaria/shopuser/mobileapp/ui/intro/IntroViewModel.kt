/*
 * Runs the intro screen's login sequence and exposes its progress as state flows for the screen to
 * observe. On construction it loads the saved login id, password and white-state flag from
 * preferences and clears the stored base URL. When onClickLogin is called, doReqLogin runs four
 * steps in order: fetch the web address that sets the REST base URL, check the application
 * version, resolve a company id, and log in. Each step that has already succeeded is remembered in
 * a flag or field, so a retry skips it. Any failure ends the sequence and is reported through an
 * AppEvent message box or list event.
 */
package norsaria.shopuser.mobileapp.ui.intro

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.ProjectDefine
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.BrandInfo
import norsaria.shopuser.mobileapp.model.CompanyListItem
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val repository : IntroRepository,
    private val preferencesService : PreferencesService,
    @IoDispatcher private val ioContext : CoroutineContext,
    private val resourcesService : ResourceContextService,
    @MainDispatcher private val mainContext : CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Zero means no company is chosen yet. A positive value is reused by doReqLogin, which then
     * skips the company lookup. It is reset to 0 whenever the login id differs from the previous
     * attempt.
     */
    var companyId = 0
    /**
     * Once true, every later doReqLogin call skips getWebAddress for the lifetime of this
     * ViewModel.
     */
    var isWebAddress = false
    /**
     * Set by a passed version check, or by choosing "later" in the update dialog when a lower
     * version is allowed. Later logins then skip the check.
     */
    var isApplicationInfo = false
    /**
     * Loaded once in init. putWhiteState writes only the preference and does not update this
     * field.
     */
    var whiteState = false

    /**
     * Holds the id of the last login attempt, so doReqLogin can detect a changed id and drop the
     * cached companyId.
     */
    var tempLoginId = ""
    var tempLoginPw = ""
    /**
     * Only read in this class, as the default fcmToken and uid of getLoginInfo. The values present
     * at call time are what gets sent.
     */
    var tempFcmToken = ""
    var tempUID = ""

    /**
     * Start empty and are filled asynchronously by init. Observers may see the empty values before
     * the stored ones.
     */
    val loginIdFlow = MutableStateFlow("")
    val loginPwFlow = MutableStateFlow("")

    /**
     * True when a non-empty password was stored.
     */
    val loginSaveCheck = MutableStateFlow(false)

    /**
     * Launched on ioContext, so it finishes after construction returns and is not ordered against
     * an early onClickLogin.
     */
    init {
        viewModelScope.launch(context = ioContext) {
            loginIdFlow.value = preferencesService.getString(PrefDataStore.LOGIN_ID_KEY)
            loginPwFlow.value = preferencesService.getString(PrefDataStore.LOGIN_PW_KEY)
            loginSaveCheck.value = !TsUtil.isEmptyString(loginPwFlow.value)
            whiteState = preferencesService.getBoolean(PrefDataStore.WHITE_STATE)

            // The base URL is cleared at every start. It is set again only when getWebAddress
            // succeeds.
            preferencesService.putString(PrefDataStore.BASE_URL_KEY, "")
        }
    }

    /**
     * Moves from NullResult to Loading, then to Success or ApiError for each onClickLogin.
     */
    private val _resultLogin = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultLoginInfo : StateFlow<ResultApi<ProcedureResult>> = _resultLogin.asStateFlow()

    private val _brandInfo = MutableStateFlow<ResultApi<BrandInfo>>(ResultApi.NullResult())
    val brandInfoStateFlow : StateFlow<ResultApi<BrandInfo>> = _brandInfo.asStateFlow()

    /**
     * The return value is positive only when exactly one company exists. An empty list shows a
     * message box, and two or more emit LOGIN_COMPANY_LIST. Both of those return 0, so doReqLogin
     * stops. For example, a list of 3 companies sends the list event and returns 0. If companyId
     * is then set to a positive value and the next login uses the same id, the lookup is skipped.
     */
    private fun chooseCompanyId(list : List<CompanyListItem>) : Int {
        when {
            list.isEmpty() -> {
                event(AppEvent.createMessageBox(null, resourcesService.getString(R.string.failed_need_login_fail), null, null, null, null, false))
            }
            list.size == 1 -> {
                return list.first().company_id
            }
            else -> {
                // 회사가 2개 이상이면... 선택하라고 보내준다.
                event(AppEvent.EventList(AppEvent.LOGIN_COMPANY_LIST, list))
            }
        }
        return 0
    }

    /**
     * Returns true only when no update prompt is needed. Every other path shows a dialog or
     * message and returns false.
     */
    private suspend fun getApplicationInfo(appKey : String = "", appVersion : Int = 136) : Boolean = withContext(ioContext) {
        when (val result = repository.getApplicationInfo(appKey, appVersion).single()) {
            is ResultApi.Success -> {
                val data = result.data
                // Example: a server app_version of 137 exceeds 136, so the dialog is shown and
                // login stops. A value of 136 or lower falls through to success.
                if (data.app_version > 136) {
                    event(
                        AppEvent.createMessageBox(
                            resourcesService.getString(R.string.app_update),
                            resourcesService.getString(R.string.app_update_msg),
                            if (data.is_allow_low_version > 0) resourcesService.getString(R.string.app_update_next) else resourcesService.getString(R.string.cancel),
                            null,
                            resourcesService.getString(R.string.ok),
                            object : CustomDialogService {
                                // 업데이트 받은 뒤 앱종료 (UpdateCallback)
                                override fun onOkClickListener() {
                                    // The update URL travels in retMsg and the file name in
                                    // message.
                                    event(AppEvent.Event(AppEvent.APP_UPDATE, retMsg = data.update_url, message = data.update_file_name))
                                }

                                override fun onCenterClickListener() {}

                                // 다음에: 낮은 버전이 허용되면 로그인을 이어간다.
                                override fun onCancelClickListener() {
                                    // When a lower version is not allowed, the cancel choice does
                                    // nothing further. Login stays blocked because
                                    // isApplicationInfo remains false.
                                    if (data.is_allow_low_version > 0) {
                                        isApplicationInfo = true
                                        // Marks the check as done before asking for login again,
                                        // so the next doReqLogin does not show this dialog a
                                        // second time.
                                        event(AppEvent.Event(AppEvent.LOGIN_REQUEST))
                                    }
                                }
                            }
                        )
                    )
                    return@withContext false
                }
                isApplicationInfo = true
                true
            }

            is ResultApi.ApiError -> {
                // Shows the server's own error message.
                event(
                    AppEvent.createMessageBox(
                        null,
                        result.message,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }

            else -> {
                // Any result other than Success or ApiError is shown as a network error.
                event(
                    AppEvent.createMessageBox(
                        null,
                        resourcesService.getString(R.string.failed_network_error),
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }
        }
    }

    /**
     * Non-success results return 0 without any message, unlike the other steps. doReqLogin then
     * ends with a failed ProcedureResult.
     */
    private suspend fun getCompanyId(loginId: String, loginPw: String) : Int = withContext(ioContext) {
        when (val result = repository.getCompanyList(loginId, loginPw).single()) {
            is ResultApi.Success -> chooseCompanyId(result.data.list)
            else -> 0
        }
    }

    /**
     * The device field sends the model and mobileNum joined by an underscore. For example, model
     * "A1" and number "99" produce "A1_99".
     */
    private suspend fun getLoginInfo(appVersion : Int = 136, loginId : String, loginPw : String, companyId : Int, deviceModel : String = Build.MODEL, uid : String = tempUID, fcmToken : String = tempFcmToken, osVersion : Int = Build.VERSION.SDK_INT, mobileNum : String) : Boolean = withContext(ioContext) {
        when (val result = repository.loginShopUser(
            appVersion,
            loginId,
            loginPw,
            companyId,
            deviceModel + "_" + mobileNum,
            uid,
            fcmToken,
            osVersion
        ).single()) {
            is ResultApi.Success -> {
                val loginInfo = result.data
                // A response without a login key counts as a failure, and its result_msg is shown.
                if (saveLoginInfo(loginInfo)) {

                    // Set only after the login is stored, so crash reports carry the session,
                    // company and shop of the logged-in user.
                    Firebase.crashlytics.setCustomKeys {
                        key("loginKey", loginInfo.login_key)
                        key("brandCode", loginInfo.choice_company_brand_info.info.device_brand)
                        key("companyId", loginInfo.company_info.company_id)
                        key("companyName", loginInfo.company_info.company_name)
                        key("shopId", loginInfo.user_info.user_db_pk)
                    }
                    true
                } else {
                    event(
                        AppEvent.createMessageBox(
                            null,
                            loginInfo.result_msg,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    )
                    false
                }
            }

            is ResultApi.ApiError -> {
                event(
                    AppEvent.createMessageBox(
                        null,
                        result.message,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }

            else -> {
                event(
                    AppEvent.createMessageBox(
                        null,
                        resourcesService.getString(R.string.failed_network_error),
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }
        }
    }

    /**
     * The REST base URL returned here is installed in the repository, which is why doReqLogin runs
     * this step before any other request.
     */
    private suspend fun getWebAddress(appKey : String) : Boolean = withContext(ioContext) {
        when (val result = repository.getWebAddress(appKey).single()) {
            is ResultApi.Success -> {
                val restBaseUrl = result.data.b_rest
                repository.setRetroBaseUrl(restBaseUrl)

                isWebAddress = true
                true
            }

            is ResultApi.ApiError -> {
                event(
                    AppEvent.createMessageBox(
                        null,
                        result.message,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }

            else -> {
                event(
                    AppEvent.createMessageBox(
                        null,
                        resourcesService.getString(R.string.failed_network_error),
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                false
            }
        }
    }

    /**
     * The login key is checked first, so nothing is written for a response without one. User info
     * is stored before the login key.
     */
    private suspend fun saveLoginInfo(loginInfo: LoginInfo) : Boolean {
        if(TsUtil.isEmptyString(loginInfo.login_key) )
            return false

        preferencesService.setUserInfo(loginInfo)
        preferencesService.putString(PrefDataStore.LOGIN_KEY, loginInfo.login_key)

        return true
    }

    /**
     * Returns a Deferred result. ProcedureResult(1) means success, and the no-argument
     * ProcedureResult marks failure at any step. The flags and companyId written here persist, so
     * a retry resumes after the last successful step.
     */
    private fun doReqLogin(loginId: String, loginPw: String, mobileNum: String) = viewModelScope.async(context = ioContext) {
        // Compared before tempLoginId is overwritten, so a different id clears the company chosen
        // for the old one.
        if (loginId != tempLoginId)
            companyId = 0
        tempLoginId = loginId
        tempLoginPw = loginPw

        // Without the web address no base URL is set, so the sequence cannot continue.
        if(!isWebAddress){
            // baseUrl 을 얻어오기 위해 webAddress 를 얻어온다.
            if(!getWebAddress(ProjectDefine.APP_KEY)) // webAdress 못 받아왔으면 진행 불가
                return@async ProcedureResult()
        }

        if(!isApplicationInfo){
            if(!getApplicationInfo())
                return@async ProcedureResult()
        }

        // Skipped when a positive companyId is already cached for the same id.
        if (companyId <= 0) {
            companyId = getCompanyId(loginId, loginPw)
            // 회사아이디를 얻는 것에 문제가 있어서 로그인을 할 수 없으면, fail을 보내준다.
            if (companyId <= 0)
                return@async ProcedureResult()
        }

        // Uses the default app version, device model, uid, FCM token and OS version.
        if (getLoginInfo(loginId = loginId, loginPw = loginPw, companyId = companyId, mobileNum = mobileNum))
            return@async ProcedureResult(1)

        return@async ProcedureResult()
    }

    /**
     * Publishes Loading, then every value the repository flow emits. collectLatest moves on to
     * each newer emission.
     */
    fun getBrandInfo(brandCode: String) = viewModelScope.launch(context = ioContext) {
        _brandInfo.value = ResultApi.Loading()
        repository.getBrandInfo(brandCode).collectLatest {
            _brandInfo.value = it
        }
    }

    /**
     * Loading is published before the request, so the screen can show progress.
     */
    fun onClickLogin(id: String, pw: String, mobileNum: String) {
        viewModelScope.launch(context = ioContext) {
            _resultLogin.value = ResultApi.Loading()

            val deferred = doReqLogin(id, pw, mobileNum)
            val result = deferred.await()
            // Only a positive ret_cd counts as success. Otherwise the result's message and code
            // are wrapped in ApiError.
            if(result.ret_cd > 0)
                _resultLogin.value = ResultApi.Success<ProcedureResult>(result)
            else
                _resultLogin.value = ResultApi.ApiError<ProcedureResult>(result.message, result.ret_cd)
        }
    }

    /**
     * Writes asynchronously on ioContext. The whiteState field keeps its old value.
     */
    fun putWhiteState(state: Boolean) {
        viewModelScope.launch(context = ioContext) {
            preferencesService.putBoolean(PrefDataStore.WHITE_STATE, state)
        }
    }

    /**
     * Stores the id and password through preferencesService. The next init reads them back into
     * the flows and loginSaveCheck.
     */
    fun setLoginIdPw(loginId: String, loginPw: String) {
        viewModelScope.launch(context = ioContext) {
            preferencesService.putLoginIdPw(loginId, loginPw)
        }
    }

}
