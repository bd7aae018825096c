/*
 * Runs further jobs as the seeded shop, each from its own login against the server
 * `StartFlow.startServer` provides: the update prompt, settings that must reach the server, the
 * shop-info chart and copy, the menu tab and speed dial, and the date-range report. `control.set`
 * changes server values a test depends on; `StartFlow` builds screens, polls with `waitFor`, reads
 * dialog and toast texts and hands over started intents. Screens are built with Robolectric
 * directly or opened from the login's main intent, and `closeAll` runs after each test. Most
 * checks poll, because the screens fill in from asynchronous server calls and pushes.
 */
package norsaria.shopuser.mobileapp.ui.start

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Build
import android.content.ClipboardManager
import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import norsaria.shopuser.mobileapp.App
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity
import norsaria.shopuser.mobileapp.ui.setup.SetupActivity
import norsaria.shopuser.mobileapp.ui.user.MyInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * S5, S7, S8, M6, M7 as the seeded shop runs them from the login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScreenJobsTest {
    /**
     * The control handle is taken when each test instance is created, before the test body runs.
     */
    private val control = StartFlow.startServer().control()

    @After
    fun tearDown() = StartFlow.closeAll()

    @Test
    fun s5_newerServerVersionAsksToUpdateAndHandsOffToUpdateManager() {
        // Raised to 137 for this test only; the finally puts 136 back so other tests see no update
        // prompt.
        control.set("app", "0", "app_version", "137")
        try {
            StartFlow.prepareDevice(permissionDone = true)
            // The login screen is built directly, skipping the splash.
            val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
            intro.binding.edtIntroId.setText("shop1")
            intro.binding.edtIntroPw.setText("pass1234")
            intro.binding.btnIntroLogin.performClick()
            assertTrue(StartFlow.waitFor { "새 버전이 있습니다. 업데이트 하시겠습니까?" in StartFlow.dialogTexts() })
            // Accepting the update hands over to the download, which shows a ProgressDialog first.
            StartFlow.clickInDialog("확인")
            // UpdateManager shows its download progress; the stand-in names no update file, so it fails harmlessly.
            assertTrue(StartFlow.waitFor { ShadowDialog.getLatestDialog() is ProgressDialog })
            assertTrue(StartFlow.waitFor { StartFlow.toast() == "업데이트 파일을 받지 못했습니다." })
        } finally {
            control.set("app", "0", "app_version", "136")
        }
    }

    @Test
    fun s7_settingsSavedReadBackAndOpenHourOnServer() {
        StartFlow.logIn("shop1", "pass1234")!!
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        // Taps a settings row, waits for its choice dialog, and picks the list item at the given
        // position.
        fun choose(row: Int, item: Int) {
            setup.findViewById<android.view.View>(row).performClick()
            assertTrue(StartFlow.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        }
        // Position 2 of the map list is shown as "카카오 지도".
        choose(R.id.lay_setting_map, 2)
        // Position 3 of the open-hour list is shown as "03시" and is sent to the server as 3.
        choose(R.id.lay_order_list_open_time, 3)
        // each is shown once it is stored (the open hour after the server took it), and read back by a new screen
        fun shows(screen: SetupActivity) = StartFlow.waitFor {
            screen.findViewById<TextView>(R.id.tvw_setting_map).text == "카카오 지도" &&
                screen.findViewById<TextView>(R.id.tvw_order_list_open_time).text == "03시"
        }
        assertTrue(shows(setup))
        // A second, new settings screen must read the same two values back from storage.
        assertTrue(shows(Robolectric.buildActivity(SetupActivity::class.java).setup().get()))
        // Logs in again directly through the API with the app's own preferences; the login reply
        // reports the stored open hour. The cast throws, failing the test, if the call did not
        // succeed.
        val login = runBlocking {
            RetrofitRepository(setup.getViewModel().preferences()).getRetroApi().loginShopUser(
                version = 136, loginId = "shop1", loginPw = "pass1234", companyId = 100, deviceName = Build.MODEL,
                deviceUniqueId = "test-device", fcmToken = "", sdkVersion = Build.VERSION.SDK_INT
            ) as ResultApi.Success
        }
        assertEquals(3, login.data.order_list_open_time)
    }

    @Test
    fun s8_shopInfoAndSevenDayChartAndCopyRow() {
        StartFlow.logIn("shop1", "pass1234")!!
        val info = Robolectric.buildActivity(MyInfoActivity::class.java).setup().get()
        val chart = info.findViewById<LineChart>(R.id.chart_order_count)
        // One data set with seven entries, one per day.
        assertTrue(StartFlow.waitFor { chart.data?.dataSets?.firstOrNull()?.entryCount == 7 })
        val head = info.findViewById<TextView>(R.id.tvw_list_head_0)
        val body = info.findViewById<TextView>(R.id.tvw_list_body_0)
        assertTrue(StartFlow.waitFor { body.text.isNotBlank() })

        // Long-pressing the row's value copies it to the clipboard and toasts a message that
        // starts with the row's heading.
        body.performLongClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(body.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(StartFlow.waitFor { StartFlow.toast()?.startsWith(head.text.toString()) == true })
    }

    @Test
    fun m7_menuTabOpensScreenAndQuickMenuChangesSpeedDial() {
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Page 2 of the pager is the menu tab.
        pager.currentItem = 2
        lateinit var menu: RecyclerView
        assertTrue(StartFlow.waitFor {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the menu list
            // is searched for among those pages.
            val pages = (pager.getChildAt(0) as RecyclerView)
            val page = (0 until pages.childCount).map { pages.getChildAt(it) }
                .firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.recycler_view) }
            // `menu` is set inside the condition and read only after waitFor reports true, so the
            // lateinit is initialised before use.
            if (page != null && page.childCount > 0) menu = page
            page != null && page.childCount > 0
        })
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "상점정보" in StartFlow.texts(it) }.performClick()
        // Tapping 상점정보 must start the shop-info screen.
        assertEquals(MyInfoActivity::class.java.name, StartFlow.nextStarted()?.component?.className)

        val dial = main.findViewById<SpeedDialView>(R.id.speed_dial_view_menu)
        // Reads the label of every action item currently on the speed dial.
        fun labels() = dial.actionItems.map { it.getLabel(main) }
        assertTrue(StartFlow.waitFor { labels().isNotEmpty() })
        assertTrue("캐시변동내역" !in labels())
        dial.open()
        // The quick-menu button only responds with the dial open; it shows a dialog of check
        // boxes, one per menu.
        main.findViewById<FabWithLabelView>(R.id.fab_menu_quick_menu).fab.performClick()
        assertTrue(StartFlow.waitFor { "캐시변동내역" in StartFlow.dialogTexts() })
        // Walks the dialog's view tree depth-first for the check box labelled 캐시변동내역, returning
        // null if there is none.
        fun find(v: android.view.View): CheckBox? =
            if (v is CheckBox && v.text == "캐시변동내역") v
            else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else null
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        StartFlow.clickInDialog("확인")
        // Confirming adds the checked menu to the open main screen's speed dial.
        assertTrue(StartFlow.waitFor { "캐시변동내역" in labels() })

        // the quick menu chosen in the settings reaches the open main screen's speed dial
        assertTrue("미수내역" !in labels())
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        setup.findViewById<android.view.View>(R.id.lay_setting_quick_menu).performClick()
        assertTrue(StartFlow.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        // The settings list is searched by text rather than position, so the row index follows the
        // list's order.
        val row = (0 until choice.listView.count).first { choice.listView.getItemAtPosition(it) == "미수내역" }
        choice.listView.performItemClick(null, row, row.toLong())
        // The positive button saves the choice; the main screen, still open, must pick it up
        // without being reopened.
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartFlow.waitFor { "미수내역" in labels() })
    }

    @Test
    fun m6_reportForDateRangeWithTotalsAndPayTypeFilter() {
        val main = StartFlow.openMain(StartFlow.logIn("shop1", "pass1234")!!)
        // Page 1 is the report tab; its search button exists only once that page has been created,
        // hence the wait for non-null.
        main.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        assertTrue(StartFlow.waitFor { main.findViewById<android.view.View>(R.id.btn_search) != null })
        main.findViewById<android.view.View>(R.id.btn_search).performClick()
        val count = main.findViewById<TextView>(R.id.tvw_report_count)
        // The seeded month: two delivered orders (pay types 0 and 1) and one cancelled (pay type 0).
        assertTrue(StartFlow.waitFor { count.text == "3건" })
        // Toggling this pay-type box narrows the count from 3 to 2.
        main.findViewById<CheckBox>(R.id.chk_pay_type_sel_1).performClick()
        assertTrue(StartFlow.waitFor { count.text == "2건" })

        // A start date after the end date finds nothing, and the user is told so.
        main.findViewById<android.view.View>(R.id.tvw_search_df).performClick()
        assertTrue(StartFlow.waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        // DatePickerDialog months are zero-based, hence monthValue − 1.
        picker.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartFlow.waitFor { StartFlow.toast() == main.getString(R.string.msg_empty_report) })
    }
}
