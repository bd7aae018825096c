/*
 * Lists messages in a RecyclerView, and a tap on an item is passed to the view model with this
 * activity. While the screen is started, each list the view model emits is submitted to the
 * adapter. The list is reloaded on every resume. The date filter searchDf holds a yyyyMMdd
 * integer, which is split for a DatePickerDialog and rebuilt from the chosen date.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityMessageListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.message.adapter.MessageAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class MessageListActivity : Hilt_MessageListActivity<ActivityMessageListBinding>(R.layout.activity_message_list) {

    private val listViewModel: MessageListViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = listViewModel

    /**
     * Lazy, so it is built on first use when onCreate attaches it. The lambda captures the
     * activity for onMessageClick.
     */
    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter { item -> listViewModel.onMessageClick(this, item) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // The binding gets the activity and view model so layout expressions can reach them.
            this.activity = this@MessageListActivity
            this.vm = listViewModel
            this.recyclerView.adapter = messageAdapter
        }

        repeatOnStarted {
            // collectLatest cancels a submission still running when a newer list arrives.
            listViewModel.messageListFlow.collectLatest { list ->
                messageAdapter.submitList(list)
            }
        }

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list refreshes after leaving a detail or
        // send screen.
        listViewModel.getMessageList()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)

            (toolbar.findViewById<View>(R.id.toolbar_title) as TextView).setText(R.string.menu_title_message)
            (toolbar.findViewById<View>(R.id.toolbar_btn_back) as LinearLayout)
                .setOnClickListener(::navigateBack)
        }
    }

    private fun navigateBack(view: View) {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    fun onDatePickerClick() {
        // searchDf holds the date as yyyyMMdd
        val df: Int = listViewModel.searchDf.value as Int
        // Division splits the digits: month digits 03 and day 15 give m = 3 and d = 15.
        val y = df / 10000
        val m = df % 10000 / 100
        val d = df % 100

        val dp = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                onDateSelected(view, year, month, dayOfMonth)
            }, y, m - 1, d
        )

        dp.show()
    }

    private fun onDateSelected(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // This reverses the split: month 2 from the picker becomes (2 + 1) * 100 = 300, and adding
        // day 15 restores the 0315 digits.
        val int = year * 10000
        val mm = (month + 1) * 100
        var dd = dayOfMonth

        listViewModel.searchDf.value = (int + mm + dd).toInt()
    }
}
