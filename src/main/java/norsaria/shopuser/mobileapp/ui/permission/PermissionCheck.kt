/*
 * Shows the terms and permission screen, which has to be passed before the intro flow. Both the OK
 * button and the permission guide button first require the terms checkbox to be ticked. OK then
 * asks TsUtil to check or request the listed permissions. The finishing step runs either at once
 * or when the permission result arrives with request code 2. That step stores key_permission_type
 * = 1, restarts IntroActivity with isPermission = true and closes this screen.
 */
package norsaria.shopuser.mobileapp.ui.permission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityPermissionCheckBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Hilt with a base class argument builds Hilt_PermissionCheck on top of BaseBindingActivity, so
 * injection and binding setup happen inside super.onCreate.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class PermissionCheck : Hilt_PermissionCheck<ActivityPermissionCheckBinding>(R.layout.activity_permission_check)
{
    /**
     * The view model is created lazily and scoped to this activity, then handed to the base class
     * through getViewModel.
     */
    private val permissionViewModel by viewModels<PermissionCheckViewModel>()
    
    /**
     * The same code is passed to TsUtil and checked in onRequestPermissionsResult, so the two must
     * stay equal.
     */
    private val _requestCode = 2
    
    //----------------------------------------------------------
    // 생성
    //----------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first, because binding is only usable after the base class has inflated
        // the layout.
        super.onCreate(savedInstanceState)
        
        //-------------------------------------------------------------------------------------------------------------
        // HTML 스타일 적용
        //-------------------------------------------------------------------------------------------------------------
        binding.tvwTerms01.text = HtmlCompat.fromHtml(getString(R.string.terms_1), HtmlCompat.FROM_HTML_MODE_COMPACT)

        //-------------------------------------------------------------------------------------------------------------
        // 이벤트 트리거
        //-------------------------------------------------------------------------------------------------------------
        binding.tvwTerms01.setOnClickListener          { v -> onTermsClick(v)    }
        binding.tvwPermissionAlert.setOnClickListener  { v -> onAltClick(v) }
        
        binding.btnOk.setOnClickListener               { v -> onOkClick(v)    }
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    override fun getViewModel(): BaseViewModel = permissionViewModel
    
    //----------------------------------------------------------
    // 권한체크
    //----------------------------------------------------------
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // Results for any other request code are ignored here, so they never write the preference
        // or leave this screen.
        if(requestCode == _requestCode) {
            // Only the arrival of the result matters: onRequestPermissions does not read
            // grantResults, so denied permissions follow the same path.
            onRequestPermissions(permissions, grantResults)
        }
    }
    
    /**
     * onOkClick
     * 확인 버튼
     */
    private fun onOkClick(v: View) {
        onConfirmTerms()
    }
    
    /**
     * 권한 안내 버튼
     */
    private fun onAltClick(v: View) {
        showPermissionGuide()
    }
    
    //-------------------------------------------------------------------------------------------------------------
    // 약관보기
    //-------------------------------------------------------------------------------------------------------------
    private fun onTermsClick(v: View) {
        showMessageWebView(getString(R.string.terms_1_title), "https://app.shopterms.example/term/terms_2.html?rnd=123")
    }
    
    /**
     * onRequestPermissions
     * 리퀘트 퍼미션 콜백
     */
    private fun onRequestPermissions(permissions: Array<String>, grantResults: IntArray) {
        // The "PrefData" file and the key_permission_type key are the names this screen writes to.
        val pdm = getSharedPreferences("PrefData", MODE_PRIVATE).edit()
        pdm.putInt("key_permission_type", 1)
        // commit writes synchronously, so the value is stored before IntroActivity starts.
        pdm.commit()
        
        val intent = Intent(this, IntroActivity::class.java)
        intent.putExtra("isPermission", true)
        startActivity(intent)

        // Finishing removes this screen from the back stack, so Back from the intro does not
        // return here.
        finish()
    }
    
    /**
     * 약관동의 체크
     */
    private fun onConfirmTerms(){
        // Without the ticked checkbox, the box below is the only response, and no permission is
        // checked or requested.
        if(!binding.chkTerms01.isChecked){
            showMessageBox(message = getString(R.string.terms_1_uncheck))
            return
        }
        
        // A true result finishes straight away with empty arrays. Otherwise the flow continues
        // only when onRequestPermissionsResult is called with _requestCode.
        if(checkRequestPermissions()) {
            onRequestPermissions(arrayOf(), intArrayOf())
        }
    }
    /**
     * 권한체크 팝업(가이드)
     */
    private fun showPermissionGuide() {
        //-----------------------------------------------------------------
        // 1. 약관동의 체크 검증
        //-----------------------------------------------------------------
        if(!binding.chkTerms01.isChecked){
            // This is the same gate as in onConfirmTerms, so the guide cannot be opened before the
            // terms are accepted.
            showMessageBox(message = getString(R.string.terms_1_uncheck))
            return
        }
        
        //-----------------------------------------------------------------
        // 2. 권한 가이드 팝업
        //    - 버튼을 눌렀을 때 표시
        //-----------------------------------------------------------------
        val popupView = LayoutInflater.from(this).inflate(R.layout.layout_permission_alert, null)

        // The message is left empty because the inflated guide layout supplies all the content as
        // a custom view.
        showMessageBox(
            title = getString(R.string.permission_check_01_01_title),
            message = "",
            okCaption = getString(R.string.close),
            customView = popupView
        )
    }
    
    /**
     * 권한체크
     */
    private fun checkRequestPermissions(): Boolean {
        // All five permissions go through a single call with one request code, so one result
        // callback covers them.
        return TsUtil.checkRequestPermissions(this, _requestCode,
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.POST_NOTIFICATIONS
        )
    }
    
    
    //==========================================================================================================
    // 공통함수
    //==========================================================================================================
    /**
     * showMessageWebView
     * 웹뷰 다이얼로그 출력 함수
     *
     * @param title           최상단 문구
     * @param url             불러와야 할 웹 주소
     */
    private fun showMessageWebView(title: String, url: String) {
        val popupView: View = LayoutInflater.from(this).inflate(R.layout.layout_webview, null)
        
        //------------------------------------------------------------------------------------------
        // Webview 불러오기
        //------------------------------------------------------------------------------------------
        val webView: WebView = popupView.findViewById(R.id.wvw_view)
        // A plain WebViewClient keeps page navigation inside this dialog's WebView instead of
        // handing it to another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // With no cache, the terms page is fetched again each time the dialog opens.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //캐시 X
        webView.loadUrl(url)
        
        val okTitle: String = getString(R.string.ok)
        
        // The WebView lives only inside popupView, so it goes away with the dialog.
        showMessageBox(title = title, okCaption = okTitle, customView = popupView)
    }
}
