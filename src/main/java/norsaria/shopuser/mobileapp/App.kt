/*
 * Runs the Hilt_App base setup in onCreate, then passes this application to AppResource.init.
 */
package norsaria.shopuser.mobileapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import norsaria.shopuser.mobileapp.util.AppResource

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        AppResource.init(this)
    }
}
