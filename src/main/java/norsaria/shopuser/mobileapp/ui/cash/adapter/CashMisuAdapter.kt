/*
 * Shows CashMisuItem rows in a RecyclerView through the ItemCashMisuBinding layout and reports
 * taps to the listener given at construction. New lists go in through submitList, and the diff
 * callback matches rows by nid and redraws a row when equals reports a change. Each holder
 * installs its click handler once, at creation, and looks up the tapped item from its current
 * adapter position at click time, so the callback receives the item shown now rather than the one
 * first bound.
 */
package norsaria.shopuser.mobileapp.ui.cash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemCashMisuBinding
import norsaria.shopuser.mobileapp.model.CashMisuItem

class CashMisuAdapter(
    private val clickListener: (CashMisuItem) -> Unit,
) : ListAdapter<CashMisuItem, CashMisuAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object: DiffUtil.ItemCallback<CashMisuItem>() {
            override fun areItemsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads bindingAdapterPosition instead of the position argument, using the holder's
        // current place in the list.
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCashMisuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemCashMisuBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // NO_POSITION appears while the row is being removed or the adapter is mid-update,
                // and getItem would throw for it, so such taps are dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    clickListener(getItem(position))
                }
            }
        }

        fun bind(item: CashMisuItem, position: Int) {
            binding.cItem = item
        }
    }
}
