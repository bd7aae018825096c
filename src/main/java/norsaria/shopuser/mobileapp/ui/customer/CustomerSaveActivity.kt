/*
 * Shows a form for creating or editing one customer. The item to edit is not carried in the
 * intent: newIntent stores a copy in a companion field, and onCreate reads that field. onCreate
 * passes the item's id to the view model, fills the form only when the id is above zero, and then
 * collects the view model's save and map-search flows while the screen is started.
 * onClickCustomerSave writes the form back into the item and hands it to the view model. List
 * events for the save-type dialog are handled here, and all other events go to the base activity.
 */
package norsaria.shopuser.mobileapp.ui.customer

import android.content.Context
import android.content.Intent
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCustomerSaveBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.MapSearchItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class CustomerSaveActivity : Hilt_CustomerSaveActivity<ActivityCustomerSaveBinding>(R.layout.activity_customer_save) {

    // 화면 전용 ViewModel 생성을 위한 프로퍼티 위임자, Hilt를 통해 생성된 CustomerSaveViewModel 인스턴스를 주입받고, 화면 회전 등 구성 변경 시에도 인스턴스를 유지
    private val viewModel: CustomerSaveViewModel by viewModels()
    /**
     * This state lives in the companion, so every instance of this activity shares it and it
     * outlives each one; each call to newIntent overwrites it.
     */
    companion object {
        private var selectedCustomer:CustomerItem? = null
        // This is a plain pass-through to selectedCustomer, with no copying or checks of its own.
        var customerItem: CustomerItem?
            get() = selectedCustomer
            set(item){
                selectedCustomer = item
            }
        // Stores a copy of the item before building the intent, because onCreate reads
        // selectedCustomer rather than anything carried by the intent itself; the form writes into
        // the copy, so the caller's list keeps the old fields to compare against.
        fun newIntent(context: Context, item:CustomerItem):Intent{
            customerItem = item.copy()
            return Intent(context, CustomerSaveActivity::class.java )
        }
    }
    /**
     * 기존 고객 정보로 입력 필드를 채우는 메소드
     */
    private fun fillForm(){
        val custom = selectedCustomer
        // A null item or an id of 0 fails this test, so a new customer sees empty fields. For
        // example, customer_id 15 passes, while null gives 0 and is skipped.
        if((custom?.customer_id ?: 0 ) > 0){
            // 고객 전화번호
            binding.edtShopCustomerTelNum.setText(custom?.tel_num)
            // 고객명
            binding.edtShopCustomerName.setText(custom?.customer_name)
            // 고객 식별코드
            binding.edtShopCustomerCode.setText(custom?.customer_num)
            // 고객 팩스 번호
            binding.edtShopCustomerFax.setText(custom?.fax_num)
            // 고객 이메일
            binding.edtShopCustomerEmail.setText(custom?.email)
            // 고객 주소에 따른 명칭
            binding.edtShopCustomerLocateName.setText(custom?.locate_name)
            // 고객 주소
            binding.tvwCustomerLocateAddress.setText(custom?.locate_address)
            // 고객 대체 주소
            binding.tvwCustomerLocateAlternativeAddress.setText(custom?.locate_alternative_address)
            // 주소별 메모 및 기타 특이사항
            binding.edtShopCustomerArvMemo.setText(custom?.locate_memo)
            // 고객별 특이사항
            binding.edtShopCustomerMemo.setText(custom?.memo)
            // 고객 상태값
            if(2 == custom?.state_cd){
                // Only state_cd 2 shows the blocked label; any other value, including null, falls
                // through to the running label.
                binding.tvwShopCustomerState.setText(getString(R.string.shop_customer_block))
            }else{
                binding.tvwShopCustomerState.setText(getString(R.string.shop_customer_running))
            }
        }
    }

    /**
     * This returns the concrete view model type, while getViewModel below exposes the same
     * instance as BaseViewModel to the base activity.
     */
    fun getSaveViewModel():CustomerSaveViewModel = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.vm = getSaveViewModel()
        val customer = selectedCustomer
        // A new customer gets 0 here; the view model uses this id to decide whether to offer the
        // status choice dialog.
        getSaveViewModel().customerId = customer?.customer_id ?: 0

        // 신규 등록 or 기존 자료 사용 시 표시
        fillForm()

        // Each flow is collected in its own coroutine because collecting a StateFlow never
        // completes, so a single coroutine would never reach the second collector.
        repeatOnStarted {
            launch(getViewModel().ioContext()){
                getSaveViewModel().customerSaveFlow.collectSaveResult(this@CustomerSaveActivity)
            }
            launch(getViewModel().ioContext()){
                getSaveViewModel().resultMapSearch.collectMapSearchResult(this@CustomerSaveActivity )
            }
        }

        val saveToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(saveToolbar)
        supportActionBar?.run {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            // This uses the same id test as fillForm, so the update title appears exactly when the
            // fields were prefilled.
            if((selectedCustomer?.customer_id ?: 0) > 0){
                saveToolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_company_customer_update)
            }else{
                saveToolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_company_customer_save)
            }

            // The layout's back control is wired to the normal back handling, because the built-in
            // home/up button is disabled just above.
            saveToolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener {
                this@CustomerSaveActivity.onBackPressed()
            }
        }

        binding.tvwShopCustomerAddressSearch.setOnClickListener {
            // The search keyword is the location name the user typed, not the address text views,
            // which only display values.
            getSaveViewModel().onClickMapSearch(binding.edtShopCustomerLocateName.text.toString())
        }
    }

    override fun onAppEvent(event: AppEvent) {
        // Only list events tagged DLG_CUSTOMER_SAVE_TYPE are consumed here; every other event,
        // including other list events, reaches the base handler.
        if(event is AppEvent.EventList && event.num == AppEvent.DLG_CUSTOMER_SAVE_TYPE){
            showDialogItems(event.list as List<DialogItem>)
            return
        }
        super.onAppEvent(event)
    }

    override fun getViewModel(): BaseViewModel {
        return  getSaveViewModel()
    }

    fun onClickCustomerSave(){

        // When no customer was handed over, a blank item is filled in. When one was, that copy is
        // changed, so its edited fields persist in the static field even if saving fails.
        var custom = selectedCustomer
        if(custom == null){
            custom = CustomerItem()
        }
        custom?.run {
            // The two address text views and state_cd are not read back, so those fields keep
            // whatever the item already held.
            tel_num             =  binding.edtShopCustomerTelNum.text.toString()
            customer_name       =  binding.edtShopCustomerName.text.toString()
            customer_num        =  binding.edtShopCustomerCode.text.toString()
            fax_num             =  binding.edtShopCustomerFax.text.toString()
            email               =  binding.edtShopCustomerEmail.text.toString()
            locate_name         =  binding.edtShopCustomerLocateName.text.toString()
            locate_memo         =  binding.edtShopCustomerArvMemo.text.toString()
            memo                =  binding.edtShopCustomerMemo.text.toString()
        }
        getSaveViewModel().saveCustomer(custom)
    }


    /**
     * This launches on the main dispatcher, so the inflation and dialog creation run on the UI
     * thread whichever thread calls it.
     */
    private fun showDialogItems(items: List<DialogItem>) = lifecycleScope.launch(Dispatchers.Main) {
        val title = getString(R.string.choose)
        val layout = LayoutInflater.from(this@CustomerSaveActivity).inflate(R.layout.layout_recyclerview, null)
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler_view)
        val dialog = showMessageBox(
            title, null, null,
            null, getString(R.string.close),
            null,
            layout,
            false,
            null
        )

        // The adapter receives the dialog through the click listener, so a tapped row can act on
        // the dialog that shows it.
        dialog.let {
            recycler.adapter = DlgAdapter(
                items,
                DialogClickListener(it, this@CustomerSaveActivity)
            )
        }
    }

    /**
     * This switches to the main dispatcher because its caller can run on the IO context that the
     * flow collectors in onCreate use.
     */
    fun showMapSearch(list: List<MapSearchItem>) = lifecycleScope.launch(Dispatchers.Main) {
       showMapSearchResult(list, this@CustomerSaveActivity)
    }
}
