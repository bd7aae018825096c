package norsaria.shopuser.mobileapp.ui.notice

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.ui.notice.adapter.NoticeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * N4: a notice row shows its notice through the row's binding, and shows the new one after the
 * list changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeRowTest {
    private val context = RuntimeEnvironment.getApplication()
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val adapter = NoticeAdapter {}.also { list.adapter = it }

    private fun show(item: NoticeItem): View {
        adapter.submitList(listOf(item))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // the row binds on the main thread's next turn, not inside onBindViewHolder
        shadowOf(Looper.getMainLooper()).idle()
        return list.getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun n4_rowShowsTheNoticeAndItsChange() {
        var row = show(NoticeItem(nid = 7, head = "배송료 변경 안내", body = "다음 달부터 적용됩니다", reg_date = "2024-05-01"))
        assertEquals("배송료 변경 안내", row.text(R.id.tvw_head))
        assertEquals("2024-05-01", row.text(R.id.tvw_body_0))
        assertEquals("다음 달부터 적용됩니다", row.text(R.id.tvw_body_1))

        row = show(NoticeItem(nid = 7, head = "배송료 변경 안내", body = "적용일이 미뤄졌습니다", reg_date = "2024-05-02"))
        assertEquals("2024-05-02", row.text(R.id.tvw_body_0))
        assertEquals("적용일이 미뤄졌습니다", row.text(R.id.tvw_body_1))
    }
}
