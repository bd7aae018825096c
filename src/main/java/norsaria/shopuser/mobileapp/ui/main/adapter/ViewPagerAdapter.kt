/*
 * Supplies a ViewPager2 with three pages keyed by the index constants, building each page by
 * invoking its entry in a map.
 */
package norsaria.shopuser.mobileapp.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragment, lifecycle) {
    companion object {
        const val ORDER_PAGE_INDEX = 0
        const val REPORT_PAGE_INDEX = 1
        const val MENU_PAGE_INDEX = 2
    }

    /**
     * Keys must run from 0 to size minus 1 with no gaps, since getItemCount reports the map size
     * and ViewPager2 asks only for positions in that range.
     */
    private val pageFactories: Map<Int, () -> Fragment> = mapOf(
        ORDER_PAGE_INDEX to { OrderPageFactory },
        REPORT_PAGE_INDEX to { ReportPageFactory },
        MENU_PAGE_INDEX to { MenuPageFactory }
    )

    override fun getItemCount(): Int = pageFactories.size
    /**
     * A position with no entry, such as 3, gets null from the map and throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = pageFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
