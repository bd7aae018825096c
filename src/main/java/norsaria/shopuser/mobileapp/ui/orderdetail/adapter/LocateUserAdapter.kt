/*
 * Lists recipient locations as ItemLocateBinding rows, each headed by a LocateUserItem's
 * locate_name, and passes tapped items to onClick. Diffing treats locate_user_point_id as the row
 * identity.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemLocateBinding
import norsaria.shopuser.mobileapp.model.LocateUserItem

//수령인
class LocateUserAdapter(
    private val onClick: (LocateUserItem) -> Unit
): ListAdapter<LocateUserItem, LocateUserAdapter.ViewHolder>(LocateUserDiffUtil) {

    fun getContext(view: View): Context = view.context

    inner class ViewHolder(private val binding: ItemLocateBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once in init and finds the item from bindingAdapterPosition at
            // tap time. It skips NO_POSITION, which occurs after a removal or before layout.
            binding.root.setOnClickListener {
                val safePosition = bindingAdapterPosition
                if (safePosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                val item = getItem(safePosition)
                onClick(item)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: LocateUserItem, position: Int) {

            binding.tvwHead.text = item.locate_name

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds using the position argument, which is only valid for this call. Clicks read the
        // position again instead of keeping it.
        holder.bind(getItem(position), position)
    }

    companion object {
        private val LocateUserDiffUtil = object: DiffUtil.ItemCallback<LocateUserItem>() {
            override fun areItemsTheSame(oldItem: LocateUserItem, newItem: LocateUserItem): Boolean {
                // Items with the same locate_user_point_id count as one row even if other fields
                // differ. For example, renaming the item with id 7 updates that row in place.
                return oldItem.locate_user_point_id == newItem.locate_user_point_id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LocateUserItem, newItem: LocateUserItem): Boolean {
                // Uses LocateUserItem's equals, so any changed field makes the row rebind.
                return oldItem == newItem
            }
        }
    }


}
