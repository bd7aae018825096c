/*
 * Shows every menu entry except NONE in a four-column grid and passes a tap to
 * MainActivity.openMenu, which starts the matching screen. On resume it hands the view model's
 * stored menuMargin to setFabMargin.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.Menu
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.main.MainViewModel
import norsaria.shopuser.mobileapp.ui.main.fragment.menu.adapter.MainMenuAdapter

/**
 * 메뉴 페이지: 4열 메뉴, 누르면 해당 화면을 연다.
 */
class MenuListFragment : Fragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // Each menu carries the enum's intValue as its id, which typeValueOf turns back into the
        // entry when the row is tapped.
        val menus = Menu.MENU_ITEM.values()
            .filter { it != Menu.MENU_ITEM.NONE }
            .map { Menu(it.intValue, it.drawableRes, it.stringValue) }
        // The host must be MainActivity; the cast fails under any other activity.
        recyclerView.adapter = MainMenuAdapter(menus) { menu ->
            (requireActivity() as MainActivity).openMenu(Menu.MENU_ITEM.typeValueOf(menu.id))
        }
    }

    override fun onResume() {
        super.onResume()
        // A negative menuMargin is skipped, so setFabMargin runs only with a stored margin of zero
        // or more.
        if (0 <= mainViewModel.menuMargin) {
            mainViewModel.setFabMargin(mainViewModel.menuMargin, 2)
        }
    }
}
