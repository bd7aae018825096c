package norsaria.shopuser.mobileapp.ui.notice

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ItemNoticeBinding
import norsaria.shopuser.mobileapp.model.NoticeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * N4: a notice row, inflated as NoticeAdapter does, shows the notice set on its binding, and the
 * next notice set on it after the following pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeRowTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun View.text(id: Int) = (findViewById<View>(id) as TextView).text.toString()

    @Test
    fun n4_rowShowsTheNoticeSetOnIt() {
        val binding = ItemNoticeBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        binding.nItem = NoticeItem(nid = 7, head = "배송료 변경 안내", body = "다음 달부터 적용됩니다", reg_date = "2024-05-01")
        // the binding pass runs on the main thread's next turn, not inside the setter
        assertEquals("", binding.root.text(R.id.tvw_head))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("배송료 변경 안내", binding.root.text(R.id.tvw_head))
        assertEquals("2024-05-01", binding.root.text(R.id.tvw_body_0))
        assertEquals("다음 달부터 적용됩니다", binding.root.text(R.id.tvw_body_1))

        binding.nItem = NoticeItem(nid = 8, head = "휴무 안내", body = "5일은 쉽니다", reg_date = "2024-05-02")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("휴무 안내", binding.root.text(R.id.tvw_head))
        assertEquals("2024-05-02", binding.root.text(R.id.tvw_body_0))
    }
}
