package norsaria.shopuser.mobileapp.ui.oneclick

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomItemMoveCallback
import norsaria.shopuser.mobileapp.databinding.ActivityOneclickListBinding
import norsaria.shopuser.mobileapp.event.Event
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.ResultOneClickItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.oneclick.adapter.OneClickAdapter
import norsaria.shopuser.mobileapp.util.Omnia

@AndroidEntryPoint
class OneClickActivity : BaseBindingActivity<ActivityOneclickListBinding>(R.layout.activity_oneclick_list) {
    private val oneclickVm: OneClickViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return oneclickVm
    }

    private val adapter = OneClickAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this@OneClickActivity
        binding.vm = oneclickVm

        // 목록 정렬 Callback 클래스와 ItemTouchHelper 설정, recyclerView 에 Adapter 설정
        ItemTouchHelper(CustomItemMoveCallback(adapter)).attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        lifecycleScope.launch(getViewModel().ioContext()) {
            // 저장된 목록 조회
            oneclickVm.getOneClickLocateLIst()
        }
        // Collects on the IO context and not tied to the started state, so adapter.setItems runs
        // off the main thread and keeps collecting while the activity is stopped.
        lifecycleScope.launch(getViewModel().ioContext()) {
            oneclickVm.oneClickLocateListFlow.collectLatest {
                if (it is Event.LoadSuccess<*>) {
                    // Unchecked cast: a payload that is not a list of OneClickLocateItem fails
                    // here or later inside the adapter.
                    val list = it.dataResource as MutableList<OneClickLocateItem>
                    adapter.setItems(list)
                } else if (it is Event.NetFailure<*>) {
                    Omnia.e("NetFailure")
                } else if (it is Event.Error<*>) {
                    // errorResource must be a String. Any other type throws ClassCastException
                    // inside the collector.
                    Omnia.e("Error : [${it.errorResource as String}]")
                }
            }
        }
        // Results are handled only while started, so a Snackbar and finish() never run against a
        // stopped activity.
        repeatOnStarted {
            oneclickVm.resultOneClickFlow.collectLatest {
                if (it is Event.LoadSuccess<*>) {
                    // The cast is not a safe cast, so a null or other-typed payload throws before
                    // the null check below is reached.
                    val item: ResultOneClickItem? = it.dataResource as ResultOneClickItem
                    // Only the exact string "success" counts as saved. A null item or any other
                    // result shows the failure message and keeps the screen open.
                    if (item?.result == "success") {
                        Snackbar.make(binding.root, getString(R.string.msg_response_update_success), Snackbar.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Snackbar.make(binding.root, getString(R.string.msg_response_update_failed), Snackbar.LENGTH_SHORT).show()
                    }
                } else if (it is Event.NetFailure<*>) {
                    Omnia.e("NetFailure")
                    Snackbar.make(binding.root, getString(R.string.msg_response_update_failed), Snackbar.LENGTH_SHORT).show()
                } else if (it is Event.Error<*>) {
                    Omnia.e("Error : [${it.errorResource as String}]")
                    Snackbar.make(binding.root, getString(R.string.msg_response_update_failed), Snackbar.LENGTH_SHORT).show()
                }
            }
        }


        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbarBinding = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbarBinding)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false) // 기본 타이틀로 표시하지 않도록 설정

            val toolbarTitle = toolbarBinding.findViewById<TextView>(R.id.toolbar_title)
            toolbarTitle.setText(R.string.menu_title_oneclick)

            val btnBack = toolbarBinding.findViewById<LinearLayout>(R.id.toolbar_btn_back)
            btnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    // 정렬된 목록 저장
    fun onClickSaveLocateList() {
        // Sends the adapter's current order, including any drag changes. The list shown is exactly
        // what gets saved.
        oneclickVm.saveLocateList(adapter.getList())
    }
}
