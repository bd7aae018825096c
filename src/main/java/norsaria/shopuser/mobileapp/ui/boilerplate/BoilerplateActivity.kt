package norsaria.shopuser.mobileapp.ui.boilerplate

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import dagger.hilt.android.AndroidEntryPoint

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityBoilerplateListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.boilerplate.adapter.BoilerplateAdapter
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint
class BoilerplateActivity : Hilt_BoilerplateActivity<ActivityBoilerplateListBinding>(R.layout.activity_boilerplate_list) {
    /**
     * The first lambda ignores item clicks; the second deletes the tapped entry by its id through
     * the view model.
     */
    private val adapter: BoilerplateAdapter by lazy {
        BoilerplateAdapter({ }, { boilerplateViewModel.delete(it.nid) })
    }

    /**
     * The adapter's delete callback reads this lazily, so it resolves only when a row is deleted,
     * after the activity is created.
     */
    private val boilerplateViewModel: BoilerplateViewModel by viewModels()

    override val viewModel: BaseViewModel
        get() = boilerplateViewModel

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)

            // Title and back button are set only when an action bar exists after
            // setSupportActionBar.
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.menu_title_boilerplate)

            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { onToolbarBackClick(this) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound before the layout runs so its bindings can call onClickBoilerplateAdd and read
        // vm.boilerplate.
        binding.activity = this
        binding.vm = boilerplateViewModel
        binding.recyclerView.adapter = adapter

        setupToolbar()

        binding.btnClose.setOnClickListener { onCloseClick(this) }
    }

    private fun onToolbarBackClick(activity: BoilerplateActivity) {
        activity.onBackPressed()
    }

    private fun onCloseClick(activity: BoilerplateActivity) {
        activity.onBackPressed()
    }

    /**
     * Empty input shows a toast and adds nothing; the field is not cleared after a successful add.
     */
    fun onClickBoilerplateAdd() {
        if (TsUtil.isEmptyString(binding.edtStandardTextAdd.text.toString())) {
            showToast(getString(R.string.empty_data))
            return
        }
        boilerplateViewModel.add(binding.edtStandardTextAdd.text.toString())
    }
}
