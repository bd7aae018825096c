/*
 * Shows each locate item as a row with its name and delivery cost, and reorders or removes rows
 * through the ItemTouchHelperAdapter drag and swipe callbacks. Moves and removals change the held
 * list in place, so after dragging, its order is the order on screen. addAll and clear replace its
 * contents without sending a change notification themselves.
 */
package norsaria.shopuser.mobileapp.ui.oneclick.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import norsaria.shopuser.mobileapp.custom.CustomItemMoveCallback
import norsaria.shopuser.mobileapp.databinding.ItemLocateOneclickBinding
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.util.TsUtil

class OneClickAdapter(
    list: ArrayList<OneClickLocateItem>
): RecyclerView.Adapter<OneClickAdapter.ViewHolder>(), CustomItemMoveCallback.ItemTouchHelperAdapter{

    /**
     * Holds the passed list by reference, so the caller's list sees every move and removal made
     * here.
     */
    var list: ArrayList<OneClickLocateItem> = list

    // UI 접근위한 getItemAt 함수
    private fun getItemAt(position: Int): OneClickLocateItem {
        return list[position]
    }

    fun addAll( addList: List<OneClickLocateItem>) {
        // Clearing first makes addAll a replace, so repeated calls do not duplicate rows.
        this.clear()
        list.addAll(addList)
    }

    fun clear() {
        list.clear()
    }

    fun getContext( view:View) : Context {
        return view.getContext()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // 만들어진 아이템 뷰들로 뷰홀더 형성
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind( getItemAt(holder.bindingAdapterPosition), holder.bindingAdapterPosition  )

    }

    inner class ViewHolder( private val binding: ItemLocateOneclickBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind( item : OneClickLocateItem , position :Int ) {
            binding.apply {

                // The cost goes through TsUtil.formatMoney and is shown in parentheses with a 원
                // suffix after the name.
                tvwHead.text  = "${item.locate_name} (${TsUtil.formatMoney(item.delivery_cost)}원)"

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemLocateOneclickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onItemDismiss(position: Int) {
        // The list shrinks by one before the removal is announced, so getItemCount already matches
        // when the row animates out.
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        // Exchanges exactly two entries: with [A, B, C], a move from 0 to 2 gives [C, B, A], not
        // [B, C, A].
        Collections.swap(list, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

}
