package norsaria.shopuser.mobileapp.ui.cash

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import norsaria.shopuser.mobileapp.ui.cash.fragment.ChargeFragment
import norsaria.shopuser.mobileapp.ui.cash.fragment.DepositFragment

class CashMisuViewPagerAdapter(cashMisuListActivity: CashMisuListActivity) : FragmentStateAdapter(cashMisuListActivity) {

    /**
     * Position 0 is ChargeFragment and position 1 is DepositFragment; the activity's tab titles
     * depend on this order. Each call makes a new fragment, as FragmentStateAdapter needs.
     */
    private val fragments: List<() -> Fragment> = listOf(::ChargeFragment, ::DepositFragment)

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]()
}
