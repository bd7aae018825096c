/*
 * Hosts the main screen: a three-page pager with tabs, a speed-dial menu rebuilt from the
 * quick-menu flags, and handlers that open other screens. MainViewModel drives it through flows
 * collected while the activity is started and through app events. Bus events are passed to the
 * view model until the activity is destroyed. onCreate starts the sync service, and onResume and
 * onPause start and cancel the view model's job in step with visibility.
 */
package norsaria.shopuser.mobileapp.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.databinding.ActivityMainBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.ui.pay.ResultActivity
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.Menu
import norsaria.shopuser.mobileapp.service.MyService
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListActivity
import norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity
import norsaria.shopuser.mobileapp.ui.charge.ChargeActivity
import norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgCheckAdapter
import norsaria.shopuser.mobileapp.ui.main.adapter.ViewPagerAdapter
import norsaria.shopuser.mobileapp.ui.message.MessageListActivity
import norsaria.shopuser.mobileapp.ui.message.MessageSendActivity
import norsaria.shopuser.mobileapp.ui.notice.NoticeListActivity
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity
import norsaria.shopuser.mobileapp.ui.setup.SetupActivity
import norsaria.shopuser.mobileapp.ui.user.MyInfoActivity
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawActivity

/**
 * 메인: 상점 정보 헤더, 주문/일보/메뉴 페이지, 빠른 메뉴(스피드 다이얼).
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Activity-scoped, so the pager's fragments get this same instance through activityViewModels.
     */
    private val mainViewModel: MainViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = mainViewModel

        // Titles are matched to pages by position, so their order must follow the adapter's page
        // order.
        val titles = arrayOf(getString(R.string.tab_title_order), getString(R.string.tab_title_report), getString(R.string.tab_title_menu))
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // The binding exposes the speed dial as nullable, so every use of it goes through a safe
        // call.
        binding.speedDialViewMenu?.setOnActionSelectedListener { item ->
            binding.speedDialViewMenu?.close()
            onSpeedDialSelected(item.id)
            // Returning true marks the action as handled once the dial is closed.
            true
        }

        // 빠른 메뉴 플래그가 바뀌면 스피드 다이얼을 다시 만든다.
        repeatOnStarted {
            // collectLatest drops a rebuild that is still running when newer flags arrive.
            mainViewModel.quickMenuFlagFlow.collectLatest { flags ->
                val items = MenuItemsBuilder(mainViewModel, flags).build()
                withContext(mainViewModel.mainContext()) {
                    binding.speedDialViewMenu?.apply {
                        // Old actions are cleared first; otherwise each flag change would add a
                        // second copy of the items.
                        clearActionItems()
                        addAllActionItems(items)
                    }
                }
            }
        }

        repeatOnStarted {
            mainViewModel.fabMarginFlow.collectLatest { margin ->
                withContext(mainViewModel.mainContext()) {
                    // The margin becomes the bottom padding of the FAB container.
                    binding.layFabViewMenu?.setPadding(0, 0, 0, margin)
                }
            }
        }

        // 서비스(소켓)가 올리는 이벤트: 5 로그인, 9 상태, 10 캐시, 2 끊김, 11 빠른 메뉴
        lifecycleScope.launch(mainViewModel.ioContext()) {
            // Collected in lifecycleScope rather than repeatOnStarted, so events are still taken
            // while the activity is stopped, until it is destroyed. EventCollector hands them to
            // mainViewModel.
            SubscribeFlow(EventBus.multiEvents).collect(EventCollector(mainViewModel))
        }

        startSyncService()
    }

    override fun onResume() {
        super.onResume()
        // startJob and cancelJob are paired with resume and pause, so the job runs only while the
        // screen is in front.
        mainViewModel.startJob()
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.cancelJob()
    }

    private fun startSyncService() {
        val intent = Intent(this, MyService::class.java)
        // From Android O a background start must be a foreground-service start, and the service
        // then has to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(intent)
        else
            startService(intent)
    }

    /**
     * An id with no branch does nothing. The quick-menu action opens the editor with the flags
     * currently held in quickMenuFlagFlow.
     */
    private fun onSpeedDialSelected(id: Int) {
        when (id) {
            R.id.fab_menu_shop -> openMenu(Menu.MENU_ITEM.MY_INFO)
            R.id.fab_menu_notice -> openMenu(Menu.MENU_ITEM.NOTICE)
            R.id.fab_menu_message -> openMenu(Menu.MENU_ITEM.SHOP_MESSAGE)
            R.id.fab_menu_message_list -> openMenu(Menu.MENU_ITEM.MESSAGE_LIST)
            R.id.fab_menu_payment_transfer -> openMenu(Menu.MENU_ITEM.PAYMENT_TRANSFER)
            R.id.fab_menu_setting -> openMenu(Menu.MENU_ITEM.SET)
            R.id.fab_menu_tongjang_list -> openMenu(Menu.MENU_ITEM.TONGJANG_LIST)
            R.id.fab_menu_misu_list -> openMenu(Menu.MENU_ITEM.MISU_LIST)
            R.id.fab_menu_charg_cash_point -> openMenu(Menu.MENU_ITEM.CHARGE_CASH_POINT)
            R.id.fab_menu_oneclick_position -> openMenu(Menu.MENU_ITEM.ONECLICK_POSITION)
            R.id.fab_menu_boilerplate -> openMenu(Menu.MENU_ITEM.BOILERPLATE)
            R.id.fab_menu_quick_menu -> mainViewModel.showQuickMenu(mainViewModel.quickMenuFlagFlow.value)
        }
    }

    /**
     * 메뉴 페이지와 스피드 다이얼이 여는 화면.
     */
    fun openMenu(item: Menu.MENU_ITEM) {
        // EXIT and NONE return early, so only screen targets reach the intent below.
        val target = when (item) {
            Menu.MENU_ITEM.MY_INFO -> MyInfoActivity::class.java
            Menu.MENU_ITEM.TONGJANG_LIST -> CashPointListActivity::class.java
            Menu.MENU_ITEM.MISU_LIST -> CashMisuListActivity::class.java
            Menu.MENU_ITEM.NOTICE -> NoticeListActivity::class.java
            Menu.MENU_ITEM.CUSTOMER_LIST -> CustomerListActivity::class.java
            Menu.MENU_ITEM.SHOP_MESSAGE -> MessageSendActivity::class.java
            Menu.MENU_ITEM.MESSAGE_LIST -> MessageListActivity::class.java
            Menu.MENU_ITEM.PAYMENT_TRANSFER -> WithdrawActivity::class.java
            Menu.MENU_ITEM.CHARGE_CASH_POINT -> ChargeActivity::class.java
            Menu.MENU_ITEM.BOILERPLATE -> BoilerplateActivity::class.java
            Menu.MENU_ITEM.ONECLICK_POSITION -> OneClickActivity::class.java
            Menu.MENU_ITEM.SET -> SetupActivity::class.java
            Menu.MENU_ITEM.EXIT -> {
                showExitDialog()
                return
            }
            Menu.MENU_ITEM.NONE -> return
        }
        val intent = Intent(this, target)
        // Message type 0 addresses the company from the login info, while the order list sends
        // type 1 for a driver.
        if (Menu.MENU_ITEM.SHOP_MESSAGE == item) {
            // 관리자(회사)에게 보내는 메세지
            val userInfo = mainViewModel.userInfo
            intent.putExtra(getString(R.string.key_msg_type), 0)
            intent.putExtra(getString(R.string.key_msg_user_id), userInfo.company_id)
            intent.putExtra(getString(R.string.key_msg_user_name), userInfo.company_name)
        }
        startActivity(intent)
    }

    private fun showQuickMenuDialog(items: List<DialogItem>) {
        val view = layoutInflater.inflate(R.layout.layout_recyclerview, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // 빠른 메뉴 번호(createSpeedDialItem)와 플래그 비트
        val bits = mapOf(0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x20, 5 to 0x40, 6 to 0x10, 7 to 0x80, 8 to 0x100, 9 to 0x200, 10 to 0x400)
        // Edits go to a local copy. Nothing is saved unless OK is pressed, so Cancel leaves the
        // stored flags as they were.
        var flags = mainViewModel.quickMenuFlagFlow.value
        recyclerView.adapter = DlgCheckAdapter(items) { item, isChecked ->
            val bit = bits[item.value] ?: 0
            // Unchecking item 1 with flags 0x3 gives 0x3 and not 0x2 = 0x1; checking it again ORs
            // 0x2 back in.
            flags = if (isChecked) flags or bit else flags and bit.inv()
        }
        showMessageBox(
            title = getString(R.string.title_quick_menu),
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.ok),
            onOk = object : CustomDialogService {
                override fun onOkClickListener() {
                    // Saving runs on the IO context, off the UI thread.
                    lifecycleScope.launch(mainViewModel.ioContext()) { mainViewModel.setQuickMenu(flags) }
                }

                override fun onCenterClickListener() {}

                override fun onCancelClickListener() {}
            },
            customView = view
        )
    }

    private fun showExitDialog() {
        showMessageBox(
            title = getString(R.string.app_exit_title),
            message = getString(R.string.app_exit_message),
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.exit),
            onOk = object : CustomDialogService {
                override fun onOkClickListener() {
                    exitApp()
                }

                override fun onCenterClickListener() {}

                override fun onCancelClickListener() {}
            }
        )
    }

    fun exitApp() {
        // Stops the sync service before finishing, so it does not keep running once the screen is
        // gone.
        stopService(Intent(this, MyService::class.java))
        moveTaskToBack(true)
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAppEvent(event: AppEvent) {
        when {
            event is AppEvent.EventList && AppEvent.DLG_QUICK_MENU == event.num ->
                showQuickMenuDialog(event.list as List<DialogItem>)
            event is AppEvent.Event && AppEvent.APP_EXIT == event.num -> exitApp()
            // The notice queue is only peeked, so its head stays queued; a head that is not a
            // NoticeItem is dropped without notice.
            event is AppEvent.EventQueue && AppEvent.NOTICE_LIST == event.num ->
                (event.list?.peek() as? NoticeItem)?.let { mainViewModel.emitEvent(AppEvent.EventMessage(AppEvent.EVENT_LIST_NOTICE_FRAGMENT, it)) }
            event is AppEvent.Event && AppEvent.PAYMENT_RESULT_SET == event.num ->
                startActivity(ResultActivity.newResendIntent(this))
            else -> super.onAppEvent(event)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open speed dial. When the dial is closed, back asks whether to exit
        // instead of finishing at once.
        if (binding.speedDialViewMenu?.isOpen == true)
            binding.speedDialViewMenu?.close()
        else
            showExitDialog()
    }
}
