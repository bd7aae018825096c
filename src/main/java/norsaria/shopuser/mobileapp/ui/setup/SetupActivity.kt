/*
 * Shows the settings screen, opens a choice dialog for each list event the view model posts, and
 * hands the pick back to the view model. showChoices builds either a plain list, whose tap goes
 * through onChoice to one setter, or, for the quick menu, a checkbox list. On OK, the checkbox
 * list folds the checks into a bit word, saves it and posts it on the EventBus. Theme and
 * orientation picks take effect on this screen at once.
 */
package norsaria.shopuser.mobileapp.ui.setup

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivitySetupBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.SetupUtil
import norsaria.shopuser.mobileapp.util.ThemeUtil

/**
 * Settings. Each row opens a list of the view model's choices (EventList 6001-6009); the pick goes
 * to the matching setter.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class SetupActivity : Hilt_SetupActivity<ActivitySetupBinding>(R.layout.activity_setup) {
    private val setupViewModel: SetupViewModel by viewModels()

    /**
     * The base activity collects its events from this view model, so returning setupViewModel is
     * what routes them to onAppEvent.
     */
    override fun getViewModel(): BaseViewModel = setupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = setupViewModel
        // Without a lifecycle owner, the layout's bound expressions would not follow changes in
        // the view model.
        binding.lifecycleOwner = this
        setupToolbar()
    }

    // The view model's events are taken once, by the base activity's collector, which hands them here.
    override fun onAppEvent(event: AppEvent) {
        // Every EventList number from DLG_UI_MODE through DLG_SCREEN_MODE opens a dialog, so those
        // constants must stay contiguous. The dialog is built on the main context because it
        // touches views.
        if (event is AppEvent.EventList && event.num in AppEvent.DLG_UI_MODE..AppEvent.DLG_SCREEN_MODE)
            lifecycleScope.launch(setupViewModel.mainContext()) { showChoices(event) }
        else super.onAppEvent(event)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_setup)
        toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { onBackPressed() }
    }

    private fun showChoices(event: AppEvent.EventList) {
        // Texts and items both come from the filtered list, so the index a dialog reports points
        // at the right item.
        val items = event.list.filterIsInstance<DialogItem>()
        val texts = items.map { it.text }.toTypedArray()
        val builder = AlertDialog.Builder(this).setTitle(R.string.choose)
        if (event.num == AppEvent.DLG_QUICK_MENU) {
            // Quick menu: each row is one bit of the flag word, checked when the bit is set.
            val bits = mapOf(0L to 0x1, 6L to 0x10, 7L to 0x80, 1L to 0x2, 2L to 0x4, 3L to 0x8,
                4L to 0x20, 8L to 0x100, 10L to 0x400, 9L to 0x200, 5L to 0x40)
            // Each quick-menu item must carry a Boolean in data, or the cast throws. The array is
            // then updated in place as boxes are ticked.
            val checked = items.map { it.data as Boolean }.toBooleanArray()
            builder.setMultiChoiceItems(texts, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(R.string.ok) { _, _ ->
                    var flags = setupViewModel.quickMenuFlagFlow.value
                    items.forEachIndexed { i, item ->
                        val bit = bits[item.key] ?: 0
                        flags = if (checked[i]) flags or bit else flags and bit.inv()
                    }
                    // The flags are saved first, and only then posted, so listeners see a value
                    // already stored.
                    lifecycleScope.launch {
                        setupViewModel.setQuickMenu(flags)
                        // the open main screen's speed dial follows (EventCollector, event 11)
                        EventBus.post(AppEvent.Event(AppEvent.CHANGE_QUICK_MENU, flags))
                    }
                }
                .setNegativeButton(R.string.cancel, null)
        } else {
            // A tap closes the list and sends the chosen item's value to the setter that matches
            // the event number.
            builder.setItems(texts) { _, which -> onChoice(event.num, items[which].value) }
                .setNegativeButton(R.string.close, null)
        }
        builder.show()
    }

    private fun onChoice(num: Int, value: Int) {
        when (num) {
            AppEvent.DLG_UI_MODE -> {
                setupViewModel.setUiMode(value)
                // The theme is applied right away as well as stored, so the pick shows without
                // restarting.
                ThemeUtil.INSTANCE.applyTheme(value)
            }
            AppEvent.DLG_MAP_TYPE -> setupViewModel.setMapType(value)
            AppEvent.DLG_ADDRESS_TYPE -> setupViewModel.setAddressType(value)
            AppEvent.DLG_DEFAULT_PAY_TYPE -> setupViewModel.setDefaultCustomerPayType(value)
            AppEvent.DLG_SOUND_TYPE -> setupViewModel.setSoundType(value)
            AppEvent.DLG_ORDER_TEXT_SIZE -> setupViewModel.setOrderTextSize(value)
            AppEvent.DLG_ORDER_LIST_OPEN_TIME -> setupViewModel.setOrderListOpenTime(value)
            AppEvent.DLG_SCREEN_MODE -> {
                setupViewModel.setScreenMode(value)
                // Only the two fixed modes lock the orientation; any other value releases it to
                // UNSPECIFIED.
                requestedOrientation = when (SetupUtil.ScreenMode.typeOf(value)) {
                    SetupUtil.ScreenMode.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    SetupUtil.ScreenMode.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }
}
