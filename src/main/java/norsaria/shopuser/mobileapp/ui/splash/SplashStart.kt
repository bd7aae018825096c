/*
 * Reads the stored display settings on the caller's context, then switches to the main context to
 * apply the theme and open the intro screen.
 */
package norsaria.shopuser.mobileapp.ui.splash

import android.content.Intent
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.util.ThemeUtil

/**
 * 스플래시 이후 시작: 저장된 화면 설정을 읽어 적용하고 로그인 화면으로 넘어간다.
 * Runs on the view model's IO context; a second run after the activity finished does nothing.
 */
suspend fun runSplashStartInner(activity: SplashActivity) {
    if (activity.isFinishing) return

    val preferences = activity.getViewModel().preferences()
    preferences.setAddressViewType()
    preferences.setOrderTextSize()
    preferences.setScreenMode()
    val uiMode = preferences.getInt(PrefDataStore.UI_MODE_KEY)

    // The theme and the activity switch touch the UI, so they run on the main context.
    withContext(activity.getViewModel().mainContext()) {
        ThemeUtil.INSTANCE.applyTheme(uiMode)
        // Checked again because the activity may have finished while the preferences were read;
        // this stops IntroActivity from being started twice.
        if (!activity.isFinishing) {
            activity.startActivity(Intent(activity, IntroActivity::class.java))
            activity.finish()
        }
    }
}
