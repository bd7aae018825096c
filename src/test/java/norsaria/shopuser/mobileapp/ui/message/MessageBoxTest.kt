package norsaria.shopuser.mobileapp.ui.message

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.di.DatabaseModule
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.ShopSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * N1 and N3 through the message box and send screens' view models, logged in as shop1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageBoxTest {
    private val s = ShopSession()
    private val repository = MessageRepository(DatabaseModule.provideDatabase(s.context).messageBoxDao(), s.preferences, s.retrofit)
    private val list = MessageListViewModel(repository, s.preferences, s.io, s.main, s.stack)

    @After
    fun stop() = s.stop()

    @Test
    fun n1_messageOfTheDayIsListedAndOpensItsDetail() = runBlocking {
        s.server.control().messageToShop(1001, 0, 100, "기사 증원", "오늘은 기사 두 명이 더 나옵니다")
        list.getMessageList().join()
        val item = list.messageListFlow.value.single { it.head == "기사 증원" }

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        list.onMessageClick(screen, item)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, detail.component?.className)
        assertEquals("오늘은 기사 두 명이 더 나옵니다", detail.getStringExtra(screen.getString(R.string.key_msg_body)))
        // a company message can be answered: its sender goes along
        assertEquals(100, detail.getIntExtra(screen.getString(R.string.key_msg_user_id), 0))

        // another day lists that day's messages: none
        list.searchDf.value = 20000101
        assertTrue(s.waitFor { list.messageListFlow.value.isEmpty() })
    }

    @Test
    fun n3_sentMessageAppearsAndAnEmptyOneIsRefused() = runBlocking {
        val send = MessageSendViewModel(repository, s.preferences, s.io, s.res, s.main, s.stack)
        send.setTargetInfo(0, 100, 0)

        send.sendMessage("").join()
        val refusal = withTimeout(10_000) { send.eventFlow.first() } as AppEvent.Toast
        assertEquals(s.context.getString(R.string.failed_text_empty), refusal.message)
        assertTrue(send.messageSendFlow.value is ResultApi.NullResult)

        send.sendMessage("내일은 휴무입니다").join()
        assertTrue((send.messageSendFlow.value as ResultApi.Success).data.isValidProcedure())
        list.getMessageList().join()
        val sent = list.messageListFlow.value.single { it.body == "내일은 휴무입니다" }
        assertEquals(1, sent.msg_type)
    }
}
