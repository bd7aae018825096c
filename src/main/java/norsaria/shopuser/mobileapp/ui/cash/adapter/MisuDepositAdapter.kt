/*
 * Binds CashMisuItem records into the ItemMisuDepositBinding layout for display, with no click
 * listener. submitList updates are diffed by nid for identity and by equals for content changes.
 */
package norsaria.shopuser.mobileapp.ui.cash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemMisuDepositBinding
import norsaria.shopuser.mobileapp.model.CashMisuItem

class MisuDepositAdapter : ListAdapter<CashMisuItem, MisuDepositAdapter.ViewHolder>(diffCallback) {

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

    /**
     * Each position becomes its own view type, so holders are reused only for the position they
     * were created for, and each new position shown creates a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses bindingAdapterPosition instead of the position argument to pick the item to bind.
        holder.bind(getItem(holder.bindingAdapterPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMisuDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemMisuDepositBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashMisuItem) {
            binding.misuItem = item
        }
    }
}
