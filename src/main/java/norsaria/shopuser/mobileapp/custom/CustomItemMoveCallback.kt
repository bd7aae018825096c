/*
 * ItemTouchHelper asks getMovementFlags which gestures a row allows. It then reports each drag
 * step to onMove and each finished swipe to onSwiped, and both are passed on to the adapter by
 * adapter position.
 */
package norsaria.shopuser.mobileapp.custom

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag a row up or down to reorder the list, swipe it sideways to drop it. The adapter does the
 * moving and dropping.
 */
class CustomItemMoveCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onItemDismiss(position: Int)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true reports every step as done, so onItemMove must move the item in the
        // adapter's data and notify the adapter for each row the drag passes.
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A swipe to either side drops the row, since direction is not checked.
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }
}
