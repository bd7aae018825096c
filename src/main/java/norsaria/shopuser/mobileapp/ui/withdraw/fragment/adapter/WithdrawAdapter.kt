/*
 * Shows withdraw requests as RecyclerView rows and passes the tapped request to the onClick
 * callback given by the caller. Lists arrive through ListAdapter's submitList and are diffed by
 * req_id. onCreateViewHolder inflates each row's binding, and onBindViewHolder hands the item to
 * the holder. The holder's click listener looks up the current item only when the row is tapped.
 */
package norsaria.shopuser.mobileapp.ui.withdraw.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemWithdrawBinding
import norsaria.shopuser.mobileapp.model.WithdrawItem

class WithdrawAdapter(
    private val onClick: (WithdrawItem) -> Unit
) : ListAdapter<WithdrawItem, WithdrawAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same entry when req_id matches. They are then rebound only when
         * WithdrawItem's equals reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WithdrawItem>() {
            override fun areItemsTheSame(oldItem: WithdrawItem, newItem: WithdrawItem): Boolean {
                return oldItem.req_id == newItem.req_id
            }

            override fun areContentsTheSame(oldItem: WithdrawItem, newItem: WithdrawItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(holder.bindingAdapterPosition).run {
            holder.bind(this, holder.bindingAdapterPosition)
        }
    }

    inner class ViewHolder(private val binding: ItemWithdrawBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder rather than on every bind, so recycled holders
            // never stack listeners.
            binding.root.setOnClickListener {
                handleClick(it)
            }
        }

        // Ignores clicks while the holder has no valid adapter position
        private fun handleClick(view: View) {
            // Reading the position at click time means the callback gets the item currently shown,
            // even after updates have moved the row.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { curPosition ->
                val data = getItem(curPosition)
                onClick.invoke(data)
            }
        }

        fun bind(item: WithdrawItem, position: Int) {
            // The row layout reads its fields through the data-binding variable item.
            binding.item = item
        }
    }
}
