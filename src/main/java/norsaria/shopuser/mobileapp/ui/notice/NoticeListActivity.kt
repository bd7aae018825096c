/*
 * Shows the notice list. onCreate binds the view model to the layout and attaches a lazily built
 * NoticeAdapter whose clicks go to NoticeItemClickListener. It then collects noticeListFlow with
 * collectLatest inside repeatOnStarted, so a new emission cancels the handling of the one before
 * it. The toolbar is set up next, and getNoticeList is called last, after collection has been
 * registered.
 */
package norsaria.shopuser.mobileapp.ui.notice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityNoticeListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.notice.adapter.NoticeAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class NoticeListActivity : Hilt_NoticeListActivity<ActivityNoticeListBinding>(R.layout.activity_notice_list) {

    override fun getViewModel(): BaseViewModel = viewModelInstance
    private val viewModel: NoticeListViewModel by viewModels()

    private val viewModelInstance get() = viewModel

    /**
     * Built on first use, which happens when onCreate assigns it to the recycler view.
     * noticeAdapter exposes it to other classes in the same module.
     */
    private val adapter: NoticeAdapter by lazy { NoticeAdapter(NoticeItemClickListener(this)) }
    internal val noticeAdapter get() = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModelInstance
        binding.recyclerView.adapter = noticeAdapter
        // With no item animator, list updates apply without change or move animations.
        binding.recyclerView.itemAnimator = null
        repeatOnStarted {
            // Each emitted value is handled by NoticeListFlowCollector, which receives this
            // activity and the lambda's receiver.
            viewModelInstance.noticeListFlow.collectLatest(NoticeListFlowCollector(this@NoticeListActivity, this))
        }

        setupToolbar()

        viewModelInstance.getNoticeList()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.menu_title_notice)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { onBackClicked(this@NoticeListActivity, it) }
        }
    }

    /**
     * The toolbar back button takes the same path as the system back action, through
     * onBackPressed.
     */
    private fun onBackClicked(act: NoticeListActivity, view: View) {
        act.onBackPressed()
    }

}
