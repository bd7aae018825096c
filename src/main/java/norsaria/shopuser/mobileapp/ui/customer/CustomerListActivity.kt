/*
 * Shows the shop's customer list, reloads it on every resume, and lets the user open a customer
 * for editing or start a new one. onCreate binds the layout to this activity and
 * CustomerListViewModel, then, while started, collects two view-model flows: the raw result flow
 * toggles the progress indicator and the filtered list flow feeds the adapter. A search sends the
 * search box text to the view model. The view model asks for the search-type picker by emitting an
 * AppEvent, which onAppEvent turns into a dialog whose choice is written back to searchType.
 */
package norsaria.shopuser.mobileapp.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCustomerListBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.customer.adapter.CustomerAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class CustomerListActivity : Hilt_CustomerListActivity<ActivityCustomerListBinding>(R.layout.activity_customer_list) {

    /**
     * Created lazily on first use in onCreate; tapping a row opens CustomerSaveActivity with that
     * row's item.
     */
    private val adapter by lazy {
        CustomerAdapter { item -> startActivity(CustomerSaveActivity.newIntent(this, item)) }
    }

    val listViewModel : CustomerListViewModel by viewModels()

    private fun setupToolbar() {
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)

        supportActionBar?.run {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            val title = myToolbar.findViewById<View>(R.id.toolbar_title) as TextView
            title.setText(R.string.title_activity_shop_customer_list)

            val layoutBtnBack = myToolbar.findViewById<View>(R.id.toolbar_btn_back) as LinearLayout
            layoutBtnBack.setOnClickListener { onBackButtonClicked(it) }
        }
    }

    private fun onBackButtonClicked(v: View) {
        onBackPressed()
    }

    /**
     * Builds a message box whose custom view is a RecyclerView of the given options. The adapter
     * is attached only after the dialog exists, so its click handler can dismiss it.
     */
    private fun showDialogList(list: List<DialogItem>) = lifecycleScope.launch(Dispatchers.Main) {
        val chooseText = getString(R.string.choose)

        val customView = LayoutInflater.from(this@CustomerListActivity).inflate(R.layout.layout_recyclerview, null)
        val recyclerView = customView.findViewById<View>(R.id.recycler_view) as RecyclerView

        val dialog = showMessageBox(
            title = chooseText,
            customView = customView,
            cancel = getString(R.string.close))

        // Picking an entry sets the search type and closes the dialog
        recyclerView.adapter = DlgAdapter(list) { item ->
            listViewModel.searchType = item.id.toInt()
            dialog.dismiss()
        }
    }

    fun onClickCustomerRegister(){
        // A freshly constructed CustomerItem is passed here, where a row tap passes an existing
        // list entry.
        val customerItem = CustomerItem()

        startActivity(CustomerSaveActivity.newIntent(this, customerItem))
    }

    fun onClickCustomerSearch() {
        // Sends the current box text together with the view model's current searchType; an empty
        // box still sends a request.
        listViewModel.getCustomerList(binding.edtShopcustomerSearch.text.toString())
    }

    override fun getViewModel(): BaseViewModel = listViewModel

    override fun onAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.EventList -> {
                when (event.num) {
                    // Only the customer search-type list is handled here; any other EventList goes
                    // to the base handler.
                    AppEvent.DLG_CUSTOMER_SEARCH_TYPE -> showDialogList(event.list as List<DialogItem>)
                    else -> super.onAppEvent(event)
                }
            }
            else -> super.onAppEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.vm = listViewModel

        binding.recyclerView.adapter = adapter

        setupToolbar()

        // Loading shows the progress indicator; any other result, including the initial
        // NullResult, hides it.
        repeatOnStarted {
            listViewModel._customerListFlow.collectLatest { result ->
                if (result is ResultApi.Loading) showProgress() else hideProgress()
            }
        }

        // The list arrives already filtered by the checkbox pair, so toggling a checkbox updates
        // the adapter without a new request.
        repeatOnStarted {
            listViewModel.customerListFlow.collectLatest { list ->
                adapter.submitList(list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs a search on every resume, including the first one right after onCreate and each
        // return from CustomerSaveActivity.
        onClickCustomerSearch()
    }
}
