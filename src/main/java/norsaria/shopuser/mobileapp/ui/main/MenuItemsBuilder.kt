/*
 * Builds the speed-dial action list from a bit mask. Each set bit adds the item at a given index
 * created by the view model. Items appear in a fixed display order that differs from bit order,
 * and a close item with index 99 always ends the list.
 */
package norsaria.shopuser.mobileapp.ui.main

import com.leinardi.android.speeddial.SpeedDialActionItem

/**********************************************************************************************
- 플래그에 따라 스피드다이얼 메뉴 항목 생성.
**********************************************************************************************/

internal class MenuItemsBuilder(private val model: MainViewModel, private val flags: Int)
{
    fun build(): ArrayList<SpeedDialActionItem>
    {
        val items: ArrayList<SpeedDialActionItem> = arrayListOf()

        var tmpFlag  = flags
        // A zero or negative mask falls back to 65 (0x01 | 0x40), which gives items 0 and 5 and
        // then close.
        if(tmpFlag <= 0) tmpFlag = 65

        // The infix and binds tighter than >, so each test reads (mask and bit) > 0. Bits are
        // checked in the order 1, 0x10, 0x80, 2, 4, 8, 0x20, 0x100, 0x400, 0x200, 0x40, so a mask
        // of 0x12 yields item 6 before item 1.
        if(tmpFlag and 1 > 0)
        {
            items.add(model.createSpeedDialItem(0))
        }

        if(tmpFlag and 0x10 > 0)
        {
            items.add(model.createSpeedDialItem(6))
        }

        if(tmpFlag and 0x80 > 0)
        {
            items.add(model.createSpeedDialItem(7))
        }

        if(tmpFlag and 2 > 0)
        {
            items.add(model.createSpeedDialItem(1))
        }

        if(tmpFlag and 4 > 0)
        {
            items.add(model.createSpeedDialItem(2))
        }

        if(tmpFlag and 8 > 0)
        {
            items.add(model.createSpeedDialItem(3))
        }

        if(tmpFlag and 0x20 > 0)
        {
            // Item 4 needs two things: bit 0x20 in the mask and bit 2 in the user's
            // shop_config_flag.
            if(model.userInfo.shop_config_flag and 2 > 0)
                items.add(model.createSpeedDialItem(4))
        }

        if(tmpFlag and 0x100 > 0)
        {
            items.add(model.createSpeedDialItem(8))
        }

        if(tmpFlag and 0x400 > 0)
        {
            items.add(model.createSpeedDialItem(10))
        }

        if(tmpFlag and 0x200 > 0)
        {
            items.add(model.createSpeedDialItem(9))
        }

        if(tmpFlag and 0x40 > 0)
        {
            items.add(model.createSpeedDialItem(5))
        }

        // Because this is added after every check, the list is never empty, even when no mask bit
        // matched.
        items.add(model.createSpeedDialItem(99)) //닫기는 무조건 넣기

        return items
    }
}
