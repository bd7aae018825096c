/*
 * Shows the map screen for one order. onCreate stores the order id from the intent in
 * MapViewModel. It then picks a map fragment from a stored map-type setting and installs it, sets
 * up a custom toolbar, and binds the view model and user info to the layout. The map type is read
 * on the view model's IO context and the fragment is installed on its main context, so the map
 * appears asynchronously after onCreate has moved on.
 */
package norsaria.shopuser.mobileapp.ui.map

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityMapBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.map.fragment.KakaoMapFragment
import norsaria.shopuser.mobileapp.ui.map.fragment.NaverMapFragment
import norsaria.shopuser.mobileapp.ui.map.fragment.TMapFragment

@AndroidEntryPoint(BaseBindingActivity::class)
class MapActivity : Hilt_MapActivity<ActivityMapBinding>(R.layout.activity_map) {
    /**
     * The view model is scoped to this activity; mapViewModel is only a getter alias over it, and
     * getViewModel hands the same instance to the base class.
     */
    private val viewModelLazy by viewModels<MapViewModel>()
    override fun getViewModel(): BaseViewModel = mapViewModel
    private val mapViewModel get() = viewModelLazy

    private fun showMapFragment() {
        // The outer coroutine runs on the IO context; the nested launch on the main context moves
        // the fragment transaction onto the main thread.
        lifecycleScope.launch(mapViewModel.ioContext()) {
            val mapType = withContext(mapViewModel.ioContext()) {
                mapViewModel.getMapType()
            }
            launch(mapViewModel.mainContext()) {
                // the stored map type selects the map provider
                val mapFrag = when (mapType) {
                    // Example: a stored value of 1 yields TMapFragment and 2 yields
                    // KakaoMapFragment, while 0 (the preference default) or any other value falls
                    // through to NaverMapFragment.
                    1 -> {
                        TMapFragment.newInstance()
                    }
                    2 -> {
                        KakaoMapFragment.newInstance()
                    }
                    else -> {
                        NaverMapFragment.newInstance()
                    }
                }
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                // This replaces the map a recreated activity already holds, so one map fragment
                // stays in the container.
                transaction.replace(R.id.map_fragment, mapFrag)
                // commit schedules the transaction on the fragment manager rather than running it
                // synchronously.
                transaction.commit()
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The action bar's logo, title, home and up displays are all turned off, because the
        // layout's toolbar_title text and toolbar_btn_back container supply the title and back
        // navigation instead.
        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            val title = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
            title.setText(R.string.title_activity_customer_locate_map_view)
            // back button action
            (toolbar.findViewById<View>(R.id.toolbar_btn_back) as LinearLayout)
                    .setOnClickListener { onBackPressed() }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which the view model treats as no order: getOrder returns null
        // and markerClick does nothing.
        mapViewModel.setShownOrderId(intent.getLongExtra(getString(R.string.flag_order_type), 0))
        // showMapFragment returns as soon as its coroutine is launched, so the fragment is added
        // after the toolbar and binding setup.
        showMapFragment()
        setupToolbar()
        binding.vm = mapViewModel
        // The user info from getSingleUserInfo is assigned to binding.userInfo from the main
        // context.
        repeatOnStarted {
            mapViewModel.getSingleUserInfo().also { userInfo ->
                launch(mapViewModel.mainContext()) { binding.userInfo = userInfo }
            }
        }
    }
}
