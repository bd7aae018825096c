package norsaria.shopuser.mobileapp.ui.notice

import android.app.Application
import kotlinx.coroutines.runBlocking
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.ui.ShopSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * N4: a notice the company posts is listed, and opening it marks it read for the shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeReadTest {
    private val s = ShopSession()
    private val repository = NoticeRepository(s.preferences, s.retrofit)

    @After
    fun stop() = s.stop()

    @Test
    fun n4_listedNoticeIsMarkedReadWhenOpened() = runBlocking {
        val nid = (s.server.control().postNotice(100, 1, 0, "휴무 안내", "5일은 쉽니다")["nid"] as Number).toLong()
        val list = NoticeListViewModel(repository, s.preferences, s.io, s.main, s.stack)
        list.getNoticeList().join()
        val notice = (list.noticeListFlow.value as ResultApi.Success<NoticeList>).data.list.single { it.nid == nid }
        assertTrue(notice.notice_last_nid < nid)

        val detail = NoticeDetailViewModel(repository, s.preferences, s.io, SoundPlay(s.context, s.io), s.main, s.stack)
        detail.setNoticeRead(notice.nid, notice.target_id).join()

        list.getNoticeList().join()
        val after = (list.noticeListFlow.value as ResultApi.Success<NoticeList>).data.list.single { it.nid == nid }
        assertEquals(nid, after.notice_last_nid)
    }
}
