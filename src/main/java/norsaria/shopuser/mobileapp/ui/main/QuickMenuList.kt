/*
 * Reads the saved quick-menu flags and returns, in the listed order, the menu numbers whose bit is
 * set; for example, flags 0x11 give [0, 6].
 */
package norsaria.shopuser.mobileapp.ui.main

import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService

/**
 * 저장된 빠른 메뉴 플래그에서 켜진 메뉴 번호 (createSpeedDialItem 번호), MenuItemsBuilder 와 같은 순서.
 */
internal suspend fun PreferencesService.getQuickMenuList(): List<Int> {
    val flags = getInt(PrefDataStore.QUICK_MENU)
    return listOf(0 to 0x1, 6 to 0x10, 7 to 0x80, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x20, 8 to 0x100, 10 to 0x400, 9 to 0x200, 5 to 0x40)
        .filter { (flags and it.second) > 0 }
        .map { it.first }
}
