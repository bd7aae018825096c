/*
 * Starts the intro screen only when the injected activity stack service reports no last activity,
 * then finishes itself in every case.
 */
package norsaria.shopuser.mobileapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class Empty : Hilt_Empty() {
    @Inject
    lateinit var activityStackService: ActivityStackService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activityStackService.lastActivity() == null)
            startActivity(Intent(this, IntroActivity::class.java))
        // This runs on both branches, so the activity closes whether or not the intro screen was
        // started.
        finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
