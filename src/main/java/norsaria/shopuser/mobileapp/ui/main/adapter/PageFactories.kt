/*
 * Supplies the three pages of the main pager, order, report and menu, as computed properties that
 * return fragment instances.
 */
package norsaria.shopuser.mobileapp.ui.main.adapter

import androidx.fragment.app.Fragment
import norsaria.shopuser.mobileapp.ui.main.fragment.menu.MenuListFragment
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment

// Each read builds a new page for the pager.
val OrderPageFactory: Fragment get() = OrderListFragment()
val ReportPageFactory: Fragment get() = ReportListFragment()
val MenuPageFactory: Fragment get() = MenuListFragment()
