/*
 * Builds notifications for messages or notices, with the channel and group of each kind chosen
 * from the type. On Android 8.0 and later, the constructor registers that channel before any
 * builder is returned. getChannelNotification returns one notification that opens a given activity
 * with the message fields as extras. getSummaryNotification returns the parent for the same group.
 * The caller posts both through getManager.
 */
package norsaria.shopuser.mobileapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import norsaria.shopuser.mobileapp.R

// Helper class for notification
class NotificationHelper(context: Context, private val type: NOTIFICATION_TYPE_CD): ContextWrapper(context) {
    /**
     * The type picks both the channel and the group, so messages and notices are muted and stacked
     * separately.
     */
    enum class NOTIFICATION_TYPE_CD {
        MESSAGE,              //  메시지
        NOTICE                //  공지사항
    }

    private val channelId: String
    private val channelName: String
    private val notificationGroup: String

    /**
     * All three fields must be assigned before createChannel runs, because it reads channelId and
     * channelName.
     */
    init {
        channelId = if (type == NOTIFICATION_TYPE_CD.MESSAGE) "message_channel" else "notice_channel"
        channelName = if (type == NOTIFICATION_TYPE_CD.MESSAGE) "message" else "notice"
        notificationGroup = if (type == NOTIFICATION_TYPE_CD.MESSAGE) "message_group" else "notice_group"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
    }

    // 버전 8.0 이상부터는 반드시 채널을 정의해야한다.  [중요]
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel() {
        // IMPORTANCE_HIGH lets these alerts appear as heads-up notifications on 8.0 and later.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(true)
        channel.enableVibration(true)   // ~해당 채널의 알림을 받을 때 진동을 사용자에게 보여줄 지를 설정합니다.
        // VISIBILITY_PRIVATE hides the content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getManager().createNotificationChannel(channel)
    }

    fun getManager(): NotificationManager {
        return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The summary carries only a title. setGroupSummary with the shared group id makes it the
     * parent that collapses this type's notifications.
     */
    fun getSummaryNotification(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(
                if (type == NOTIFICATION_TYPE_CD.MESSAGE) {
                    getString(R.string.text_message)
                } else {
                    getString(R.string.text_notice)
                }
            )
            setSmallIcon(R.mipmap.ic_launcher_round)
            setGroup(notificationGroup)
            setGroupSummary(true)
        }
    }

    // Notification with body
    fun getChannelNotification(
        msgId: Long, userId: Int, title: String, message: String, regPerson: String, regDate: String, cls: Class<*>
        , msgType: Int = 0
    ): NotificationCompat.Builder {
        val contentIntent = Intent(this, cls)
        // NEW_TASK is set because the activity is started from a PendingIntent rather than from an
        // existing activity.
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The receiving activity must read these extras with the same string-resource keys.
        contentIntent.putExtra(getString(R.string.key_msg_id), msgId)
        contentIntent.putExtra(getString(R.string.key_msg_user_id), userId)
        contentIntent.putExtra(getString(R.string.key_msg_type), msgType)
        contentIntent.putExtra(getString(R.string.key_msg_head), title)
        contentIntent.putExtra(getString(R.string.key_msg_body), message)
        contentIntent.putExtra(getString(R.string.key_msg_reg_date), regDate)
        contentIntent.putExtra(getString(R.string.key_msg_reg_persn), regPerson)
        // Extras don't count when PendingIntents are matched, so the message or notice id is the
        // request code: each notification keeps its own intent.
        val intent = PendingIntent.getActivity(this, msgId.toInt(), contentIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id governs delivery on 8.0 and later, and the priority set below serves
        // older versions.
        return NotificationCompat.Builder(this, channelId).apply {
            // Messages show the sender as title and no subtext, while notices show their title
            // with the sender as subtext.
            setSubText(if(type == NOTIFICATION_TYPE_CD.MESSAGE) "" else regPerson)
            setContentTitle(if(type == NOTIFICATION_TYPE_CD.MESSAGE) regPerson else title)
            setContentText(message)
            // Tapping the notification both opens the activity and removes it.
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setSmallIcon(R.mipmap.ic_launcher_round)
            setContentIntent(intent)
            // This uses the same group id as getSummaryNotification, so posted items stack under
            // that summary.
            setGroup(notificationGroup)
        }
    }
}
