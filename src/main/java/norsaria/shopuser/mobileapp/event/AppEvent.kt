/*
 * Defines the set of messages the app passes around as subclasses of one sealed class, together
 * with the integer codes that give them meaning. The generic carriers Event, EventList and
 * EventQueue say what they mean through their num field, which is set from the companion constants
 * and defaults to EMPTY. The other subclasses each carry one kind of payload: a toast, a message
 * box, a screen command, socket output, dialog open and close, activity starts or payment starts.
 */
package norsaria.shopuser.mobileapp.event

import android.content.Intent
import android.os.Bundle
import com.mcpay.call.bean.PaymentInfoBean
import com.nhnkcp.mobilePayLibrary.model.Payment
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import java.util.Queue

/**
 * Because the class is sealed, a `when` over AppEvent can be exhaustive, so any such `when` must
 * be updated when a subclass is added.
 */
sealed class AppEvent {
    /**
     * A generic result carrier. Only num is meant to say what happened, and the other fields are
     * optional and default to zero or empty strings.
     */
    data class Event(
            val num: Int = EMPTY,
            val retCd: Int = 0,
            val retVal: Long = 0L,
            val retMsg: String = "",
            val message: String ="",
            val data: Any? = null) : AppEvent()

    /**
     * The list is star-projected, so receivers must cast its elements. It defaults to an empty
     * list, never null.
     */
    data class EventList(
            val num: Int = EMPTY,
            val list: List<*> = emptyList<Any?>(),
            val key: Long = 0L,
            val value: Int = 0,
            val data: Any? = null) : AppEvent()

    /**
     * Unlike EventList, the queue is nullable and defaults to null, so receivers must null-check
     * it.
     */
    data class EventQueue(
            val num: Int = EMPTY,
            val list: Queue<*>? = null,
            val key: Long = 0L,
            val value: Int = 0,
            val data: Any? = null) : AppEvent()



    data class Toast(val message: String="", val duration: Int = 0) : AppEvent()
    /**
     * The lowercase name is used as-is by callers. The default title and ok labels are Korean UI
     * strings, and an empty or null cancel or center label leaves that button out.
     */
    data class createMessageBox(
            val title: String? = "알 림",
            val message: String? = "",
            val cancel: String? = "",
            val center: String? = "",
            val ok: String? = "확 인",
            val event: CustomDialogService? = null,
            val is_copy: Boolean = false) : AppEvent() {
        /**
         * Sets only the message and keeps the default title and ok labels, so the box has a single
         * ok button.
         */
        constructor(msg: String?) : this(message = msg)
    }

    /**
     * A command for the screen itself, e.g. COMMAND_FINISH_TO_TOP_ACTIVITY.
     */
    data class createCommandEvent(val command: Int) : AppEvent()

    /**
     * Unlike Event, num has no default here and must always be given.
     */
    data class EventMessage(val num: Int, val data: Any? = null) : AppEvent()

    // 소켓 쪽에서 올리는 알림
    data class Message(val message: String) : AppEvent()
    /**
     * The type is written out in full because the plain name JobLog would resolve to this nested
     * class.
     */
    data class JobLog(val jobLog: norsaria.shopuser.mobileapp.model.JobLog) : AppEvent()
    /**
     * Written out in full for the same reason, since the nested class has the same simple name.
     */
    data class SocketResultAction(val action: norsaria.shopuser.mobileapp.service.SocketResultAction) : AppEvent()


    /**
     * Open and close carry the dialog itself, and their data class equality compares that dialog
     * with its own equals.
     */
    data class DialogOpen(val customDialog: CustomDialog): AppEvent()
    data class DialogClose(val customDialog: CustomDialog): AppEvent()



    data class StartActivity(val intent: Intent, val typeCd: Int = 0, val isFinish: Boolean = false): AppEvent()
    /**
     * T only ties the event to the activity class. extras may be null.
     */
    data class StartActivityExtras<T>(val cls: Class<T>, val extras: Bundle? = null) : AppEvent()

    data class StartMcPay(val paymentInfoBean: PaymentInfoBean): AppEvent()
    data class StartPayDo(val payment: Payment): AppEvent()



    /**
     * Every value in this block is distinct at present. Keep new codes away from used values,
     * because num is a plain Int that can hold any of them.
     */
    companion object {
        const val SOCKET_CONNECT_SUCCESS = 0
        const val SOCKET_CONNECT_FAIL = 1
        const val SOCKET_DISCONNECTED = 2
        const val SOCKET_RECV_PACKET = 3
        const val SOCKET_SHUT_DOWN = 4
        const val SOCKET_LOGIN = 5
        const val SOCKET_USER_RECONNECT = 6

        const val SERVER_NOTICE_BOARD = 7
        const val LIST_DATA_CHANGE = 8
        const val STATE_OPERATING_CHANGE = 9
        const val CASH_AMOUNT_CHANGE = 10
        const val CHANGE_QUICK_MENU = 11

        const val APP_EXIT = 99
        const val SERVICE_EXIT = 98

        const val ORDER_INSERT = 101
        const val ORDER_UPDATE = 102
        const val ORDER_STATE_CHANGE = 103

        const val APP_UPDATE = 1000
        const val LOGIN_REQUEST = 1001
        const val LOGIN_COMPANY_LIST = 1002
        const val NOTICE_LIST = 1003
        const val PAYMENT_RESULT_SET = 1004
        const val EVENT_LIST_NOTICE_FRAGMENT = 1005

        const val COMMAND_FINISH_TO_TOP_ACTIVITY = 9001


        /**
         * The default num. Being negative, it matches no other code in this block.
         */
        const val EMPTY = -99
        const val EXTRA_DATE_PICKER = 7001
        const val ACTION_CALL = 7003
        const val DLG_BOILERPLATE = 7002

        const val DLG_UI_MODE = 6001
        const val DLG_MAP_TYPE = 6002
        const val DLG_ADDRESS_TYPE = 6003
        const val DLG_DEFAULT_PAY_TYPE = 6004
        const val DLG_SOUND_TYPE = 6005
        const val DLG_ORDER_TEXT_SIZE = 6006
        const val DLG_ORDER_LIST_OPEN_TIME = 6007
        const val DLG_QUICK_MENU = 6008
        const val DLG_SCREEN_MODE = 6009


        /**
         * Dialog codes are grouped by their thousands digit: 2xxx, 4xxx, 5xxx, 6xxx and 8xxx.
         */
        const val DLG_ORDER_MENU = 2001
        const val DLG_ORDER_VAN_LIST = 2002
        const val DLG_ORDER_CARD_PAY = 2003

        const val DLG_CUSTOMER_PAY_TYPE_CD = 4001
        const val DLG_SHOP_REQUEST_TIME = 4002
        const val DLG_FAST_COST_MESSAGE = 4003
        const val DLG_DELIVERY_LOCATE_EXCEPT = 4004

        const val DLG_CUSTOMER_SEARCH_TYPE = 5001
        const val DLG_CUSTOMER_SAVE_TYPE = 5002

        const val DLG_CHARGE_INSTALMENT = 8001
        const val DLG_CHARGE_CARD_TYPE = 8002
        const val DLG_CHARGE_CARD_USER_TYPE = 8003

    }

}
