/*
 * Supplies the pages of a ViewPager2 for the withdraw screen, building each page fragment from a
 * factory keyed by its position. The page count is the number of factories, so adding a map entry
 * adds a page.
 */
package norsaria.shopuser.mobileapp.ui.withdraw.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawListFragment
import norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment

class ViewPagerWithdrawAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {

    /**
     * Each lambda returns a new fragment whenever it is called, so the adapter keeps no fragment
     * instances of its own.
     */
    private val pageFactories: Map<Int, () -> Fragment> = mapOf(
        REQUEST_PAGE_INDEX to { WithdrawRequestFragment() },
        LIST_PAGE_INDEX to { WithdrawListFragment() },
    )

    override fun getItemCount(): Int = pageFactories.size

    override fun createFragment(position: Int): Fragment {
        val factory: (() -> Fragment)? = pageFactories[position]
        // A position with no factory throws instead of returning a placeholder page.
        return factory?.invoke() ?: throw IndexOutOfBoundsException()
    }

    companion object {
        const val REQUEST_PAGE_INDEX = 0
        const val LIST_PAGE_INDEX = 1
        const val MENU_PAGE_INDEX = 2
    }
}
