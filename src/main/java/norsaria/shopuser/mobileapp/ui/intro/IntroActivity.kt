/*
 * Drives the login entry screen. onCreate sends the user to PermissionCheck when PermissionUtil
 * rejects the launch intent. Otherwise it sets up the inputs and requests runtime permissions,
 * then checks whether the app is exempt from battery optimization before asking IntroViewModel for
 * brand info. The battery step can detour through a dialog and the system settings screen, and
 * most of its branches end in requestBrandInfo. Login input is validated here and the phone number
 * is rewritten before IntroViewModel sends it. Results come back as AppEvents through onAppEvent
 * and as resultLoginInfo values collected while the screen is started.
 */
package norsaria.shopuser.mobileapp.ui.intro

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.kakao.util.maps.helper.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.databinding.ActivityIntroBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.manager.UpdateManager
import norsaria.shopuser.mobileapp.model.CompanyListItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgCompanyAdapter
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheck
import norsaria.shopuser.mobileapp.util.PermissionUtil
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(BaseBindingActivity::class)
class IntroActivity : Hilt_IntroActivity<ActivityIntroBinding>(R.layout.activity_intro) {
    private val batteryRequestCode = 1
    /**
     * Matched in onRequestPermissionsResult, so only the permission request made in onCreate
     * continues the battery and brand-info chain.
     */
    private val permissionRequestCode = 2
    /**
     * The lazy delegate is kept so introViewModel resolves the activity-scoped view model on first
     * access; getViewModel hands the same instance to the base class.
     */
    private val viewModelLazy = viewModels<IntroViewModel>()
    private val introViewModel get() = viewModelLazy.value
    override fun getViewModel(): BaseViewModel = introViewModel

    /**
     * 저전력 차단 체크
     */
    var getBatteryResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result -> onBatteryResult(result) }

    /**
     * 저전력 예외처리 확인하기
     */
    private fun checkBatteryOptimization(request_code: Int): Boolean {
        // Below API 23 there is nothing to check, so the method returns true and the caller
        // requests brand info at once.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val pm = getSystemService(POWER_SERVICE) as PowerManager

            // The current exemption is stored on the view model before the dialog decision is
            // made.
            introViewModel.whiteState = pm.isIgnoringBatteryOptimizations(packageName)

            // When the app is not exempt, a dialog is shown and false is returned, so the caller
            // does not request brand info; the dialog buttons continue the chain instead.
            if(!introViewModel.whiteState) {
                showMessageBox(
                    getString(R.string.dlg_title_battery),
                    getString(R.string.text_msg_battery),
                    getString(R.string.no),
                    null,
                    getString(R.string.ok),
                    object : CustomDialogService {
                        override fun onOkClickListener() {
                            val intent = Intent()
                            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                            intent.data = Uri.parse("package:$packageName")
                            // The settings screen's result arrives in onBatteryResult, which
                            // checks the exemption again.
                            getBatteryResultLauncher.launch(intent)
                        }

                        override fun onCenterClickListener() {}

                        // Declining records the white state as true and goes on to load brand info
                        // without the exemption.
                        override fun onCancelClickListener() {
                            introViewModel.putWhiteState(true)
                            requestBrandInfo()
                        }

                    }
                )

                return false
            }
        }

        return true
    }

    /**
     * 입력상자 NULL 처리
     * @param edit : EditText
     * @param msg : 메세지
     * @return < true : 유효, false : 무효>
     */
    private fun validateInput(edit: EditText?, msg: String): Boolean {
        // A null field fails silently, with no toast or focus change.
        if (edit == null) {
            return false
        }

        // Only an exactly empty string fails; input made only of spaces passes.
        if (edit.text.toString() == "") {
            edit.requestFocus()
            // Places the cursor at the end of the text.
            edit.setSelection(edit.text.length)
            // The field label is inserted into the fail_text_empyt format string for the toast.
            showToast(String.format(getString(R.string.fail_text_empyt), msg))
            return false
        }

        return true
    }

    fun requestBrandInfo() {
            // Always asks for brand info with an empty argument.
            introViewModel.getBrandInfo("")
    }
    private fun onBatteryResult(result: ActivityResult) {
        // The white state is recorded as true whatever the user chose in settings.
        introViewModel.putWhiteState(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager

            // The exemption is read again from PowerManager; the ActivityResult itself is not
            // consulted.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                showMessageBox(
                    getString(R.string.dlg_title_battery),
                    getString(R.string.text_msg_battery_uncheck),
                    onOk = BatteryUncheckService(this)
                )
            } else {
                requestBrandInfo()
            }
        }
    }
    fun saveLoginAndNavigate() {
        // With the save box checked, the typed id and password are stored. Otherwise both are set
        // to empty strings, so an earlier saved login does not survive an unchecked login.
        if (binding.chkIntroSave.isChecked) {
            introViewModel.setLoginIdPw(binding.edtIntroId.text.toString(), binding.edtIntroPw.text.toString())
        } else {
            introViewModel.setLoginIdPw("", "")
        }

        navigateToMain()
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // finish removes the intro screen after MainActivity starts, so Back from there does not
        // return to the login form.
        finish()
    }

    private fun setupViews() {
        // The version text is formatted into the text_app_version string.
        binding.tvwAppVersion.text = String.format(getString(R.string.text_app_version), "1.23.1")

        binding.btnIntroLogin.setOnClickListener { onClickLogin() }

        // onCreate later sets new editor listeners on both fields, replacing these. The later ones
        // are the ones in effect.
        binding.edtIntroId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.edtIntroPw.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.edtIntroPw.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickLogin()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Grant results are not inspected; the battery check runs after any answer to the permission
     * request.
     */
    private fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        if( checkBatteryOptimization(batteryRequestCode) ) {
            requestBrandInfo()
        }
    }

    private fun showExitDialog() {
        // Cancel only closes the dialog; Exit calls exitApp.
        showMessageBox(
            getString(R.string.app_exit_title),
            getString(R.string.app_exit_message),
            getString(R.string.cancel),
            null,
            getString(R.string.exit),
            object : CustomDialogService {
                override fun onOkClickListener() {
                    exitApp()
                }

                override fun onCenterClickListener() {}

                override fun onCancelClickListener() {}
            }
        )
    }

    /**
     * 업체 선택 다이얼로그 표시
     */
    private fun showCompanyDialog(list: List<CompanyListItem>) {
        // XML에서 레이아웃 inflate
        val sampleTitle = getString(R.string.select_user_company)
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so the dialog becomes its container.
        val contentView = inflater.inflate(R.layout.layout_recyclerview, null)

        // RecyclerView 초기화
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog's OK button exits the app rather than confirming a choice; a company is
        // picked through the list items.
        val dlg: CustomDialog = showMessageBox(
            title = sampleTitle,
            onOk = object : CustomDialogService{
                override fun onOkClickListener() {
                    exitApp()
                }

                override fun onCenterClickListener() {

                }

                override fun onCancelClickListener() {
                }
            },
            customView = contentView
        )

        // The adapter is built after showMessageBox returns, because CompanyClickListener needs
        // the dialog instance.
        val adapter = DlgCompanyAdapter(list, CompanyClickListener(dlg, this))

        recyclerView.adapter = adapter
    }

    fun exitApp(){
        // moveTaskToBack sends the whole task to the background before finish closes this
        // activity.
        moveTaskToBack(true)
        finish()
    }

    private fun updateApp(retMsg: String, message: String) {
        // Runs on the view model's main context. UpdateManager receives a callback bound to the
        // main looper.
        lifecycleScope.launch(getViewModel().mainContext()) {
            UpdateManager(
                this@IntroActivity,
                retMsg,
                message,
                UpdateCallback(this@IntroActivity, Looper.getMainLooper())
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAppEvent(event: AppEvent) {
        // Handles intro-specific events and passes every other event kind or number to the base
        // class.
        when(event){
            is AppEvent.StartActivity->{
                lifecycleScope.launch(getViewModel().mainContext()) {
                    startActivity(event.intent)
                    // When isFinish is set, the intro screen leaves through exitApp after starting
                    // the new activity.
                    if( event.isFinish )
                        exitApp()
                }
            }

            is AppEvent.EventList -> {
                if( event.num == AppEvent.LOGIN_COMPANY_LIST )
                    // The list is cast without checking its element type, so LOGIN_COMPANY_LIST
                    // events must carry CompanyListItem values.
                    showCompanyDialog(event.list as List<CompanyListItem>)
                else
                    super.onAppEvent(event)
            }

            is AppEvent.Event -> {
                if( event.num == AppEvent.APP_EXIT )
                    exitApp()
                else if( event.num == AppEvent.APP_UPDATE ) {
                    updateApp(event.retMsg, event.message)
                }
                else if( event.num == AppEvent.LOGIN_REQUEST )
                    // LOGIN_REQUEST re-runs the full login, including field validation.
                    onClickLogin()
                else
                    super.onAppEvent(event)
            }

            else -> super.onAppEvent(event)
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun getKeyHash(context: Context): String {
        // Returns an empty string when the package info cannot be read.
        val packageInfo: PackageInfo =
            Utility.getPackageInfo(context, PackageManager.GET_SIGNATURES) ?: return ""

        // Returns on the first signature whose SHA digest succeeds; a signature is skipped only
        // when the algorithm is unavailable.
        for (signature in packageInfo.signatures) {
            try {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // NO_WRAP keeps the Base64 text on one line.
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
                continue
            }
        }
        return ""
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit dialog.
        showExitDialog()
    }
    fun onClickLogin(){
        // The id is validated before the password, so an empty id is reported and focused first.
        if (!validateInput( binding.edtIntroId, getString(R.string.user_login_pc_id)) ) return
        if (!validateInput( binding.edtIntroPw, getString(R.string.user_login_pc_pw)) ) return

        // Each digit 0 to 8 in the device phone number is replaced by a letter from k to s. The
        // digit 9 and other characters stay unchanged, so 0109 becomes klk9.
        val pn = TsUtil.getDevicePhoneNumber(this)
            .replace("0","k")
            .replace("1", "l")
            .replace("2", "m")
            .replace("3", "n")
            .replace("4", "o")
            .replace("5", "p")
            .replace("6", "q")
            .replace("7", "r")
            .replace("8", "s")
        // Sends the id and password as typed, along with the rewritten number, to the view model.
        introViewModel.onClickLogin(binding.edtIntroId.text.toString(), binding.edtIntroPw.text.toString(), pn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // If the launch intent fails PermissionUtil's check, PermissionCheck opens and this
        // activity finishes before any view setup.
        if (!PermissionUtil.isCheckPermission(intent, this)) {
            val intent = Intent(this, PermissionCheck::class.java)
            startActivity(intent)
            finish()

            return
        }

        setupViews()

        // The signing key hash is written to the log at error level on each create that passes the
        // permission gate.
        Log.e( "sncboxlog",  getKeyHash(this))

        val permissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE
        )
        // Only a true result starts the battery check from here; otherwise the chain continues
        // from onRequestPermissionsResult.
        val checkVal = TsUtil.checkRequestPermissions(this, permissionRequestCode, *permissions)

        repeatOnStarted {
            // collectLatest cancels the handling of an older login result when a newer one
            // arrives.
            introViewModel.resultLoginInfo.collectLatest(
                LoginResultCollector(mActivity = this@IntroActivity)
            )
        }

        if( checkVal ) {
            if( checkBatteryOptimization(batteryRequestCode)) {
                requestBrandInfo()
            }
        }

        binding.vm = introViewModel

        // These listeners replace the ones from setupViews. They return true for every action, so
        // the IME's default handling of other actions is consumed as well.
        binding.edtIntroId.setOnEditorActionListener { v, actionId, event ->
            if( actionId == EditorInfo.IME_ACTION_NEXT )
                binding.edtIntroPw.requestFocus()
            true
        }

        binding.edtIntroPw.setOnEditorActionListener { v, actionId, event ->
            if( actionId == EditorInfo.IME_ACTION_DONE )
                onClickLogin()
            true
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if( requestCode == permissionRequestCode ) {
            handlePermissionResult(permissions, grantResults)
        }
    }
}
