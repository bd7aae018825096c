/*
 * Loads the saved one-click locations, lets the user reorder them and saves the new order.
 * onCreate attaches an ItemTouchHelper and the adapter to the RecyclerView, then asks the view
 * model to load the stored list on its IO context. It also collects two flows: the loaded list
 * fills the adapter, and the save result shows a Snackbar and closes the screen on success.
 * binding.activity exposes this activity to the layout, so the layout can call
 * onClickSaveLocateList, which sends the adapter's current list to the view model.
 */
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
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.oneclick.adapter.OneClickAdapter
import norsaria.shopuser.mobileapp.util.Omnia

@AndroidEntryPoint(BaseBindingActivity::class)
class OneClickActivity : Hilt_OneClickActivity<ActivityOneclickListBinding>(R.layout.activity_oneclick_list) {
    private val oneclickVm: OneClickViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return oneclickVm
    }

    /**
     * It starts with an empty list. The touch helper, the list collector and the save call all
     * share this one instance, so the order produced by moves in the touch helper is what gets
     * saved.
     */
    private val adapter = OneClickAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this@OneClickActivity
        binding.vm = oneclickVm

        // 목록 정렬 Callback 클래스와 ItemTouchHelper 설정, recyclerView 에 Adapter 설정
        ItemTouchHelper(CustomItemMoveCallback(adapter)).attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        // The loaded list is not returned here; it arrives through oneClickLocateListFlow, which
        // is collected below.
        lifecycleScope.launch(getViewModel().ioContext()) {
            // 저장된 목록 조회
            oneclickVm.getOneClickLocateLIst()
        }
        // Collects on the main context, not tied to the started state, so it keeps collecting
        // while the activity is stopped.
        lifecycleScope.launch(getViewModel().mainContext()) {
            oneclickVm.oneClickLocateListFlow.collectLatest {
                if (it is ResultApi.Success<*>) {
                    // The cast expects every Success on this flow to carry a OneClickLocateList.
                    // notifyDataSetChanged then redraws every row after addAll changes the backing
                    // list.
                    val list = (it.data as OneClickLocateList).list
                    adapter.addAll(list)
                    adapter.notifyDataSetChanged()
                } else if (it is ResultApi.ApiError<*>) {
                    Omnia.e("Error : [${it.message}]")
                }
            }
        }
        repeatOnStarted {
            oneclickVm.resultOneClickFlow.collectLatest {
                if (it is ResultApi.Success<*>) {
                    val item: ProcedureResult? = it.data as ProcedureResult
                    // Only a valid procedure counts as saved; any other result shows the failure
                    // message and keeps the screen open.
                    if (item?.isValidProcedure() == true) {
                        Snackbar.make(binding.root, getString(R.string.msg_response_update_success), Snackbar.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Snackbar.make(binding.root, getString(R.string.msg_response_update_failed), Snackbar.LENGTH_SHORT).show()
                    }
                } else if (it is ResultApi.ApiError<*>) {
                    Omnia.e("Error : [${it.message}]")
                    // An API error is logged and also shown as a failed update, so the screen
                    // stays open and the user can save again.
                    Snackbar.make(binding.root, getString(R.string.msg_response_update_failed), Snackbar.LENGTH_SHORT).show()
                }
            }
        }


        setupToolbar()
    }

    /**
     * The action bar's own title, logo, home and up icons are all turned off, so only the custom
     * toolbar_title and the back layout show. The whole block is skipped if setSupportActionBar
     * leaves no action bar.
     */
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
            // The custom back layout goes through onBackPressed, the same path as the system back
            // action.
            btnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    // 정렬된 목록 저장
    fun onClickSaveLocateList() {
        // The adapter's list is sent in its current order, so any moves made through the touch
        // helper are included. The outcome comes back on resultOneClickFlow.
        oneclickVm.saveLocateList(adapter.list)
    }
}
