/*
 * Shows the splash screen and, on a fresh launch, clears the saved session data and cached orders
 * before the app's startup routine runs. The cleanup runs once for each new activity instance, on
 * the view model's IO context. The startup block is passed to repeatOnStarted, waits 100 ms, then
 * launches runSplashStartInner on that same context.
 */
package norsaria.shopuser.mobileapp.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivitySplashBinding
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null only on a first creation, so an activity recreated from saved state keeps
        // its stored session.
        if (savedInstanceState == null) {
            // Fresh start: reset stored session data and cached orders
            lifecycleScope.launch (getViewModel().ioContext()) {
                getViewModel().preferences().clearUserInfo()
                getViewModel().preferences().clearShopConfig()
                getViewModel().preferences().putString(PrefDataStore.LOGIN_KEY, "")

                splashViewModel.orderDao.deleteAll()
            }
        }

        repeatOnStarted {
            delay(100)
            launch(getViewModel().ioContext()) {
                runSplashStartInner(this@SplashActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
