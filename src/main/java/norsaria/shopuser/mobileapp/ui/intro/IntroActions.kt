/*
 * Callbacks for the intro screen. One collects login results, and a company picker retries login
 * with the chosen company. A dialog service resumes brand-info loading after the battery prompt,
 * and a Handler exits the app when the update download reports done. All of them act on the
 * IntroActivity they are given.
 */
package norsaria.shopuser.mobileapp.ui.intro

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.model.CompanyListItem
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * 로그인 결과 처리: 진행 중이면 로딩 표시, 성공하면 저장 후 메인으로 이동한다.
 */
fun LoginResultCollector(mActivity: IntroActivity): suspend (ResultApi<ProcedureResult>) -> Unit = { result ->
    withContext(mActivity.getViewModel().mainContext()) {
        // Each result is handled on the main context because it touches views; NullResult and any
        // other state are ignored.
        when (result) {
            is ResultApi.Loading -> mActivity.displayLoading(true)
            is ResultApi.Success -> {
                mActivity.displayLoading(false)
                mActivity.saveLoginAndNavigate()
            }
            is ResultApi.ApiError -> {
                mActivity.displayLoading(false)
                // An error with an empty message hides the spinner without showing a toast.
                if (!TsUtil.isEmptyString(result.message))
                    mActivity.showToast(result.message)
            }
            else -> Unit
        }
    }
}

/**
 * 업체 선택: 고른 업체로 다시 로그인한다.
 */
fun CompanyClickListener(dlg: CustomDialog, activity: IntroActivity): (CompanyListItem) -> Unit = { item ->
    dlg.dismiss()
    (activity.getViewModel() as IntroViewModel).companyId = item.company_id
    activity.onClickLogin()
}

/**
 * 저전력 예외가 거부된 뒤에도 서버 정보 요청을 이어간다.
 */
class BatteryUncheckService(private val activity: IntroActivity) : CustomDialogService {
    override fun onOkClickListener() {
        activity.requestBrandInfo()
    }

    override fun onCenterClickListener() {}

    /**
     * Declining the prompt continues exactly as accepting it does.
     */
    override fun onCancelClickListener() {
        activity.requestBrandInfo()
    }
}

/**
 * UpdateManager 는 다운로드가 끝나면 what=0 을 보낸다: 앱을 종료한다.
 */
class UpdateCallback(private val activity: IntroActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Messages with any other what value are ignored.
        if (msg.what == 0)
            activity.exitApp()
    }
}
