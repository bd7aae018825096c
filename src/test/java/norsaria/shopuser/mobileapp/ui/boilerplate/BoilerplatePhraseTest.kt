package norsaria.shopuser.mobileapp.ui.boilerplate

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.shopuser.mobileapp.di.DatabaseModule
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.ui.ShopSession
import norsaria.shopuser.mobileapp.ui.message.MessageRepository
import norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * D2: a phrase added on the phrase screen is listed there and offered by the message form's
 * phrase button (N3); deleted, it leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoilerplatePhraseTest {
    private val s = ShopSession()
    private val dao = DatabaseModule.provideDatabase(s.context).messageBoxDao()

    @After
    fun stop() = s.stop()

    @Test
    fun d2_addedPhraseIsListedOfferedAndDeleted() {
        val vm = BoilerplateViewModel(BoilerplateRepository(dao, s.preferences, s.retrofit), s.preferences, s.io, s.main, s.stack)
        val shown = CoroutineScope(Dispatchers.Main).launch { vm.boilerplate.collect {} }

        runBlocking { vm.add("문 앞에 두고 벨 눌러주세요").join() }
        assertTrue(s.waitFor { vm.boilerplate.value.map { it.text } == listOf("문 앞에 두고 벨 눌러주세요") })

        val send = MessageSendViewModel(MessageRepository(dao, s.preferences, s.retrofit), s.preferences, s.io, s.res, s.main, s.stack)
        send.onClickBoilerplate()
        val offered = runBlocking { withTimeout(10_000) { send.eventFlow.first() } } as AppEvent.EventList
        assertEquals(AppEvent.DLG_BOILERPLATE, offered.num)
        assertEquals(listOf("문 앞에 두고 벨 눌러주세요"), offered.list.map { (it as Boilerplate).text })

        runBlocking { vm.delete(vm.boilerplate.value.single().nid).join() }
        assertTrue(s.waitFor { vm.boilerplate.value.isEmpty() })
        shown.cancel()
    }
}
