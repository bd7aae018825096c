/*
 * Runs as a foreground service that holds the shop's socket connection and turns server job logs
 * into notifications, screens, spoken announcements and sound or vibration alerts. onCreate sets
 * up the notification channel and foreground notification, starts the EventBus collector, opens
 * the socket and starts text-to-speech. Each AppEvent.JobLog from the bus goes to dispatchJobLog.
 * That method checks the log against the stored user's shop key and company ids, then shows a
 * message, notice or system message, posts bus events, or calls syncOrder. syncOrder compares the
 * locally stored order with a freshly fetched one, has notifyOrderChange announce the differences,
 * and then stores the new copy. The notifyCount counter is shared by the message and notice paths
 * to give each item notification its own id.
 */
package norsaria.shopuser.mobileapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.DefaultDispatcher
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.model.JobLog
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.socket.GetSocketContractUseCase
import norsaria.shopuser.mobileapp.socket.SocketContract
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.ui.message.MessageDetailActivity
import norsaria.shopuser.mobileapp.ui.notice.NoticeDetailActivity
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(LifecycleService::class)
class MyService: Hilt_MyService() {

    @Inject
    lateinit var repository: ServiceRepository

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var activityStackService: ActivityStackService

    @Inject
    lateinit var getSocketContractUseCase: GetSocketContractUseCase

    /**
     * The IO context runs syncOrder and the socket result collector. It is also passed, together
     * with defaultContext, to the socket use case.
     */
    @Inject
    @IoDispatcher
    lateinit var ioContext: CoroutineContext

    /**
     * The main context is used only to launch UI work on the last activity's lifecycleScope, so
     * dialogs are shown on the main thread.
     */
    @Inject
    @MainDispatcher
    lateinit var mainContext: CoroutineContext

    @Inject
    @DefaultDispatcher
    lateinit var defaultContext: CoroutineContext

    /**
     * This builder supplies the foreground notification posted with id 1111 in onCreate.
     */
    @Inject
    lateinit var baseNotificationBuilder: NotificationCompat.Builder

    /**
     * Assigned in connectSocket. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socketContract: SocketContract

    /**
     * Assigned in onCreate. cancelAllAndStop depends on it, so it must not run before onCreate.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * Started lazily so the collector cannot touch injected fields before super.onCreate() has
     * injected them. onCreate starts it and onDestroy cancels it.
     */
    private val eventJob = lifecycleScope.launch(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
        EventBus.subscribe<AppEvent>()
            .collect {
                // Only messages and job logs are handled here. Every other AppEvent subtype falls
                // into the empty else branch.
                when(it) {
                    is AppEvent.Message -> showToastIfNotEmpty(it.message)
                    // in its own coroutine: the handling posts to this bus, which waits for this collector
                    is AppEvent.JobLog -> launch { dispatchJobLog(it.jobLog) }
                    else -> {}
                }
            }
    }

    /**
     * Each item notification takes the current value and then increments it. Starting at 2 keeps
     * the first ids clear of the summary ids 0 (messages) and 1 (notices).
     */
    var notifyCount = 2

    /**
     * Loads the stored copy first so notifyOrderChange can compare old with new. A null copy means
     * the order is treated as new. On a non-Success result nothing is announced or stored. The
     * returned Job is not awaited by dispatchJobLog.
     */
    private fun syncOrder(loginKey: String, orderId: Long): Job {
        return lifecycleScope.launch(ioContext) {
            val beforeOrder = withContext(ioContext) {
                TDbHelper.loadOrder(this@MyService, orderId)
            }

            // single() suspends until the flow completes. It expects exactly one emission.
            val result = repository.getOrder(loginKey, orderId).single()
            if (result is ResultApi.Success) {
                notifyOrderChange(beforeOrder, result.data)

                // The fetched order is written only after the announcements. Until then the local
                // table still holds the old version.
                repository.insertReplace(result.data)
            }
        }
    }

    /**
     * The channel uses IMPORTANCE_LOW, so its notifications make no sound. Calling
     * createNotificationChannel again with the same id does not create a duplicate.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        notificationManager: NotificationManager
    ) {
        val channel = NotificationChannel(
            "zen_delivery_shop_user_channel",
            "ShopUser",
            NotificationManager.IMPORTANCE_LOW
        )

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Called on socket Shutdown and when the task is removed. It clears every notification this
     * app has posted, then stops the service.
     */
    fun cancelAllAndStop() {
        notificationManager.cancelAll()
        stopSelf()
    }

    private suspend fun speakMessage(msg: String) {
        // APP_OPTION is read on every call, so a settings change applies to the next announcement.
        // Example: 24 has bit 8 set and stays silent. 16 speaks with the second voice flag true. 0
        // speaks with it false.
        val appOption = preferencesService.getInt(PrefDataStore.APP_OPTION)
        // bit 8: speech disabled
        if ((appOption and 8) > 0)
            return

        // bit 16 selects the second voice option
        repository.tts(msg, (appOption and 0x10) > 0)
    }


    /**
     * withDriver selects the source: 0 means company messages, 1 means driver messages. Any other
     * value gives NullResult and nothing happens. The message sound plays before the branch, so it
     * sounds whether a notification is posted or the detail screen is opened.
     */
    private suspend fun showMessageNotification(nid: Long, targetNid: Long, withDriver: Int) {
        val userInfo = preferencesService.userInfo.single()
        val msgResult = when (withDriver) {
            0 -> repository.getFromCompanyMessage(userInfo.login_key, targetNid).single()
            1 -> repository.getFromDriverMessage(userInfo.login_key, targetNid).single()
            else -> ResultApi.NullResult()
        }

        if (msgResult is ResultApi.Success) {
            val msgTypeCd =
                preferencesService.getInt(PrefDataStore.MESSAGE_TYPE_CD)

            repository.sound(SoundPlay.SoundType.MESSAGE)

            // A non-positive MESSAGE_TYPE_CD with notifications allowed posts a notification.
            // Otherwise the detail screen is opened directly.
            if (msgTypeCd <= 0 && notificationsEnabled()) {

                val messageHelper = NotificationHelper(
                    this@MyService,
                    NotificationHelper.NOTIFICATION_TYPE_CD.MESSAGE
                )

                val notificationBuilder = messageHelper.getChannelNotification(
                    msgResult.data.nid,
                    msgResult.data.user_id,
                    msgResult.data.head,
                    msgResult.data.body,
                    msgResult.data.reg_prsn,
                    msgResult.data.reg_date,
                    MessageDetailActivity::class.java,
                    withDriver
                )
                val summaryNotification =
                    messageHelper.getSummaryNotification()
                messageHelper.getManager().notify(
                    notifyCount++, notificationBuilder.build()
                )
                // The summary always uses id 0, so each new message replaces the single summary
                // while the item notifications accumulate.
                messageHelper.getManager().notify(0, summaryNotification.build())

            } else {

                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
                val intent = Intent(this@MyService, MessageDetailActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(getString(R.string.key_msg_id), msgResult.data.nid)
                    // The user id extra is added only for msg_type 0. For other types the
                    // receiving screen gets no user id.
                    if(msgResult.data.msg_type == 0) putExtra(getString(R.string.key_msg_user_id), msgResult.data.user_id)
                    putExtra(getString(R.string.key_msg_type), msgResult.data.target_type)
                    putExtra(getString(R.string.key_msg_head), msgResult.data.head)
                    putExtra(getString(R.string.key_msg_body), msgResult.data.body)
                    putExtra(getString(R.string.key_msg_reg_persn), msgResult.data.reg_prsn)
                    putExtra(getString(R.string.key_msg_reg_date), msgResult.data.reg_date)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Follows the same decision as messages: a non-positive MESSAGE_TYPE_CD with notifications
     * allowed posts a notification, otherwise NoticeDetailActivity opens. Unlike messages, no
     * sound is played here.
     */
    private suspend fun showNoticeNotification(nid: Long, targetNid: Long) {
        val userInfo = preferencesService.userInfo.single()

        val noticeResult = repository.getNoticeBoard(userInfo.login_key, targetNid).single()
        if(noticeResult is ResultApi.Success) {
            val msgTypeCd = preferencesService.getInt(PrefDataStore.MESSAGE_TYPE_CD)
            if(msgTypeCd <= 0 && notificationsEnabled()) {
                val messageHelper = NotificationHelper(
                    this,
                    NotificationHelper.NOTIFICATION_TYPE_CD.NOTICE
                )

                val notificationBuilder = messageHelper.getChannelNotification(
                    noticeResult.data.nid,
                    noticeResult.data.target_id,
                    noticeResult.data.head,
                    noticeResult.data.body,
                    noticeResult.data.reg_person,
                    noticeResult.data.reg_date,
                    NoticeDetailActivity::class.java
                )


                val summaryNotification =
                    messageHelper.getSummaryNotification()
                messageHelper.getManager().notify(
                    notifyCount++, notificationBuilder.build()
                )
                // Notice summaries use the fixed id 1, separate from the message summary's id 0,
                // so the two groups do not replace each other.
                messageHelper.getManager().notify(1, summaryNotification.build())

            } else {
                val intent = Intent(this@MyService, NoticeDetailActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(getString(R.string.key_msg_id), noticeResult.data.nid)
                    putExtra(getString(R.string.key_msg_user_id), noticeResult.data.target_id)
                    putExtra(getString(R.string.key_msg_head), noticeResult.data.head)
                    putExtra(getString(R.string.key_msg_body), noticeResult.data.body)
                    putExtra(getString(R.string.key_msg_reg_persn), noticeResult.data.reg_person)
                    putExtra(getString(R.string.key_msg_reg_date), noticeResult.data.reg_date)
                }
                startActivity(intent)
            }


        }
    }

    /**
     * If no activity is on the stack, the result leads to an APP_EXIT event instead of a display.
     * Otherwise the sound plays and the message is shown through the activity's own scope, so the
     * launch is cancelled if that activity is destroyed.
     */
    private suspend fun showSystemNotification(companyId: Long, nid: Long, jobTypeCd: Int ) {
        val userInfo = preferencesService.userInfo.single()
        val result = repository.getSystemMessage(userInfo.login_key, nid, jobTypeCd).single()
        if(result is ResultApi.Success) {
            if(activityStackService.lastActivity() == null) {
                EventBus.post(AppEvent.Event(AppEvent.APP_EXIT))
            } else {
                // The activity is read again, and the method returns if it became null between the
                // two calls.
                val activity = activityStackService.lastActivity() ?: return
                repository.sound(SoundPlay.SoundType.MESSAGE)
                activity.lifecycleScope.launch(mainContext) {
                    activity.showSystemMessage(result.data, this@MyService, activity, jobTypeCd)
                }
            }
        }
    }

    /**
     * Reflects the user's app-level notification switch, not the state of a single channel.
     */
    private fun notificationsEnabled(): Boolean  {
        val manager = NotificationManagerCompat.from(this@MyService)
        return manager.areNotificationsEnabled()
    }

    private suspend fun dispatchJobLog(jobLog: JobLog) {
        // The user info is read once and used for every shop-key and company comparison below.
        val userInfo = preferencesService.userInfo.single()

        when(jobLog.jobTypeCode) {
            JobLog.BOARD_NOTICE_INSERT, JobLog.BOARD_NOTICE_UPDATE -> {
                // Notices need data[0] equal to 20. A matching data[1] shop key shows the notice
                // directly. Otherwise data[2] picks the audience: 2 accepts the log's companyId if
                // it equals the user's company or any of levels 0 to 4, and 1 accepts only the
                // user's own company.
                if(20 == jobLog.data.get(0)) {//공지사항
                    if(jobLog.data.get(1) == userInfo.shop_key) {
                        showNoticeNotification(jobLog.jobId, jobLog.dataKey)
                    } else {
                        if(jobLog.data.get(2) == 2 ) {//모든유저
                            // Example: companyId 7, user company_id 3, company_level_1_id 7. With
                            // scope 2 the notice is shown. With scope 1 it is not.
                            if(
                                jobLog.companyId == userInfo.company_id
                                || jobLog.companyId == userInfo.company_level_0_id
                                || jobLog.companyId == userInfo.company_level_1_id
                                || jobLog.companyId == userInfo.company_level_2_id
                                || jobLog.companyId == userInfo.company_level_3_id
                                || jobLog.companyId == userInfo.company_level_4_id) {
                                showNoticeNotification(jobLog.jobId, jobLog.dataKey)
                            }
                        } else if(1 == jobLog.data.get(2))     //소속업체 공지사항
                        {
                            if(jobLog.companyId == userInfo.company_id) {
                                showNoticeNotification(jobLog.jobId, jobLog.dataKey)
                            }
                        }
                    }
                }
            }
            JobLog.SEND_MSG_DRIVER_TO_SHOP -> {

                // Driver messages are shown only when data[1] equals this shop's key, and no
                // company fallback applies.
                if(jobLog.data.get(1) == userInfo.shop_key) {
                    showMessageNotification(jobLog.jobId, jobLog.dataKey, 1)
                }
            }
            JobLog.SEND_MSG_COMPANY_TO_SHOP -> { // 메시지

                if(jobLog.data.get(1) == userInfo.shop_key) {
                    showMessageNotification(jobLog.jobId, jobLog.dataKey, 0)
                } else {
                    // If the message is not addressed by shop key, data[0] decides the audience: 2
                    // matches the company hierarchy and 1 matches only the user's own company.
                    if (jobLog.data[0] == 2) {      // 모든유저
                        if (
                            jobLog.companyId == userInfo.company_id
                            || jobLog.companyId == userInfo.company_level_0_id
                            || jobLog.companyId == userInfo.company_level_1_id
                            || jobLog.companyId == userInfo.company_level_2_id
                            || jobLog.companyId == userInfo.company_level_3_id
                            || jobLog.companyId == userInfo.company_level_4_id
                        ) {
                            showMessageNotification(jobLog.jobId, jobLog.dataKey, 0)
                        }
                    } else if (1 == jobLog.data.get(0))     //자회사 메시지
                    {
                        if(jobLog.companyId == userInfo.company_id) {
                            showMessageNotification(jobLog.jobId, jobLog.dataKey, 0)
                        }
                    }

                }
            }
            JobLog.CHANGE_COMPANY_OPERATING_STATE -> {
                // Only the user's own company_id counts here, not the higher company levels.
                if(jobLog.companyId == userInfo.company_id) {
                    EventBus.post(AppEvent.STATE_OPERATING_CHANGE)
                }
            }
            JobLog.SYSTEM_MSG_TO_CLIENT -> { // system message

                // System messages pass through with no shop or company check.
                showSystemNotification(jobLog.jobId, jobLog.dataKey, jobLog.jobTypeCode)
            }
            JobLog.SHUTDOWN_CLIENT -> {
                // With no activity left, the app is asked to exit. Otherwise the shutdown message
                // is shown on the main thread within the last activity's scope.
                if(activityStackService.lastActivity() == null) {
                    EventBus.post(AppEvent.Event(AppEvent.APP_EXIT))
                } else {
                    val activity = activityStackService.lastActivity() ?: return
                    activity.lifecycleScope.launch(mainContext) {
                        showLastActivityMessage(this@MyService)
                    }
                }
            }
            JobLog.ORDER_INSERT, JobLog.ORDER_UPDATE, JobLog.ORDER_STATE_CHANGE -> { // order events: notify and refresh the order
                // Orders are filtered on shopId, not on data[1]. The event carries the job type, 0
                // and the order key so screens can refresh. syncOrder runs in its own coroutine,
                // so this method returns without waiting for the fetch.
                if( jobLog.shopId == userInfo.shop_key) {
                    EventBus.post(AppEvent.Event(jobLog.jobTypeCode, 0, jobLog.dataKey))
                    syncOrder( userInfo.login_key, jobLog.dataKey )
                }
            }

            else -> {
            }
        }



    }

    /**
     * Blank checks are left to TsUtil.isEmptyString. Messages it rejects produce no toast.
     */
    fun showToastIfNotEmpty(msg: String) {
        if(!TsUtil.isEmptyString(msg)) {
            showToast(msg)
        }


    }

    /**
     * The toast is handed to the last activity's view model as an event. With no activity on the
     * stack, the message is dropped.
     */
    fun showToast(msg: String) {

        if(activityStackService.lastActivity() != null) {
            val activity = activityStackService.lastActivity()
            activity?.getViewModel()?.event( AppEvent.Toast(msg) )
        }

    }

    /**
     * 소켓연결
     */
    private fun connectSocket() {
        // The service lifecycle and both contexts are passed in. socketContract must be assigned
        // before the collector below reads its flow.
        socketContract = getSocketContractUseCase.execute(
            this@MyService.lifecycle,
            preferencesService,
            activityStackService,
            defaultContext,
            ioContext
        )

        lifecycleScope.launch(ioContext) {
            // On each socket login the shop's order list is loaded into the order table and the
            // login (5) goes to the main screen; a lost connection goes as 2, and a server
            // shutdown ends the service. Other socket results are dropped here.
            socketContract.socketResultFlow.collect {
                when(it) {
                    is SocketResult.ConnectSuccess -> {
                        // insertAll runs before the two posts, so listeners to these events read a
                        // table that is already refreshed. A failed fetch still posts both events.
                        val orders = repository.getOrderList().single()
                        if (orders is ResultApi.Success) repository.insertAll(orders.data.list)
                        EventBus.post(AppEvent.SocketResultAction(SocketResultAction.CONNECT_SUCCESS))
                        EventBus.post(AppEvent.SOCKET_LOGIN)
                    }
                    is SocketResult.Disconnected -> EventBus.post(AppEvent.SOCKET_DISCONNECTED)
                    is SocketResult.Shutdown -> cancelAllAndStop()
                    else -> {}
                }
            }
        }
    }

    private suspend fun notifyOrderChange(beforeOrder: Order?, newOrder: Order) {
        // Set by any announced change. One sound or vibration follows all announcements, however
        // many there were.
        var doSoundAlarm = false

        // New orders are announced only for state 0 or 2. Any other starting state stays silent.
        if (beforeOrder == null) {
            if (newOrder.state_cd == 0) {
                speakMessage("보류 등록 되었습니다.")
                doSoundAlarm = true
            } else if (2 == newOrder.state_cd) {
                speakMessage("접수 되었습니다.")
                doSoundAlarm = true
            }
        } else {
            // orders whose address is masked are not announced
            if (!beforeOrder.arv_locate_address.contains("***********")) {
                // Each field is compared separately, so one update can produce several
                // announcements in this order: pay type, shop cost, customer cost, request time,
                // state, destination name.
                if (beforeOrder.customer_pay_type_cd != newOrder.customer_pay_type_cd) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더의, 결제수단이 "
                            + OrderUtil.getCustPayTypeName(OrderUtil.CUSTOMER_PAY_TYPE.fromOrdinal(beforeOrder.customer_pay_type_cd))
                            + "에서 " + OrderUtil.getCustPayTypeName(OrderUtil.CUSTOMER_PAY_TYPE.fromOrdinal(newOrder.customer_pay_type_cd))
                            + (if (TsUtil.isIncludeJongSung(OrderUtil.getCustPayTypeName(OrderUtil.CUSTOMER_PAY_TYPE.fromOrdinal(newOrder.customer_pay_type_cd))))
                        "으로"
                    else
                        "로")
                            + " 변경되었습니다.")

                    doSoundAlarm = true
                }
                if (beforeOrder.shop_cost != newOrder.shop_cost) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더의, 배달요금이 "
                            + TsUtil.convertHangul(beforeOrder.shop_cost.toString() + "")
                            + "원 에서 " + TsUtil.convertHangul(newOrder.shop_cost.toString() + "") + "원 으로 변경되었습니다.")
                    doSoundAlarm = true
                }
                if (beforeOrder.customer_cost != newOrder.customer_cost) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더의, 상품금액이 "
                            + TsUtil.convertHangul(beforeOrder.customer_cost.toString() + "")
                            + "원 에서 " + TsUtil.convertHangul(newOrder.customer_cost.toString() + "") + "원 으로 변경되었습니다.")
                    doSoundAlarm = true
                }

                if (beforeOrder.shop_request_time !=
                    newOrder.shop_request_time
                ) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더의, 요청시간이 "
                            + TsUtil.convertHangul(newOrder.shop_request_time.toString() + "")
                            + "분 으로 변경되었습니다.")
                    doSoundAlarm = true
                }
                // State changes form an else-if chain, so at most one state announcement is made,
                // checked in the order 7, 2, 4..5, 6. Example: 4 to 5 speaks the state-5 phrase,
                // while 5 to 5 speaks nothing.
                if ((7 != beforeOrder.state_cd)
                        && 7 == newOrder.state_cd) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더가,취소 되었습니다.")
                    doSoundAlarm = true
                } else if ((2 != beforeOrder.state_cd)
                        && 2 == newOrder.state_cd) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더가,재접수 되었습니다.")
                    doSoundAlarm = true
                } else if (beforeOrder.state_cd != newOrder.state_cd && newOrder.state_cd in 4..5) {
                    if (5 == newOrder.state_cd) {
                        speakMessage(beforeOrder.arv_locate_name + ", 배달오더를기사님이 진행상태로 변경하였습니다.")
                    } else {
                        speakMessage(beforeOrder.arv_locate_name + ", 배달오더에기사님이 배차되었습니다.")
                    }
                    doSoundAlarm = true
                } else if ((6 != beforeOrder.state_cd) && (6 == newOrder.state_cd)) {
                    speakMessage(beforeOrder.arv_locate_name + ", 배달오더가, 완료되었습니다.")
                    doSoundAlarm = true
                }

                // Trimming every char up to ' ' removes spaces and control characters. With the
                // case-insensitive compare, differences only in padding or case are not announced.
                var currentAddress: String = beforeOrder.arv_locate_name.trim { it <= ' ' }
                var newAddress: String = newOrder.arv_locate_name.trim { it <= ' ' }
                if (!currentAddress.equals(newAddress, ignoreCase = true)) {
                    speakMessage(
                        beforeOrder.arv_locate_name
                                + ", 배달오더의 도착지가 "
                                + newOrder.arv_locate_name
                                + (if (TsUtil.isIncludeJongSung(newOrder.arv_locate_name)) "으로" else "로")
                                + "  변경되었습니다."
                    )
                    doSoundAlarm = true
                }
            }

        }

        if (doSoundAlarm) {

            // When unset, SOUND_TYPE_CD defaults to 1, which plays a sound. Example: -3 gives abs
            // 3 × 1000 = 3000 ms of vibration. 0 gives a 0 ms vibration. 2 plays
            // SoundType.typeOf(2).
            val soundType =  preferencesService.getInt(PrefDataStore.SOUND_TYPE_CD, 1)
            // non-positive values mean vibration for that many seconds
            if(soundType <= 0) {
                val duration = ((abs(soundType) - 0) * 1000).toLong()
                repository.vibrate(duration)
            } else {
                repository.sound(SoundPlay.SoundType.typeOf(soundType))
            }
        }
    }

    override fun onCreate() {
        // super.onCreate() performs Hilt injection, so it must come before any use of the injected
        // fields below.
        super.onCreate()

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. The channel is created before startForeground posts the
        // service's notification.
        if(Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(notificationManager)
        }

        // A service started as a foreground service has to call startForeground promptly. That is
        // why it happens in onCreate, before the socket is opened.
        startForeground(1111, baseNotificationBuilder.build())

        // Collection starts before the socket opens, so job logs the socket posts to the bus find
        // a running collector.
        eventJob.start()

        connectSocket()

        repository.initTts()
    }

    override fun onDestroy() {
        // Event collection stops first. The socket collector on lifecycleScope ends when
        // super.onDestroy() moves the lifecycle to DESTROYED.
        eventJob.cancel()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // No intent data is read. The return value is whatever LifecycleService returns.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Swiping the app away clears its notifications and stops the service, which in turn ends
        // the socket collection through onDestroy.
        cancelAllAndStop()
        super.onTaskRemoved(rootIntent)
    }


}
