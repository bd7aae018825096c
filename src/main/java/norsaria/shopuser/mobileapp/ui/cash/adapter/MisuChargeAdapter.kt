/*
 * Binds CashMisuItem records into the item_misu_charge layout for display only, with no click
 * handling. Submitted lists are diffed by nid for identity and by equals for content.
 */
package norsaria.shopuser.mobileapp.ui.cash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ItemMisuChargeBinding
import norsaria.shopuser.mobileapp.model.CashMisuItem

class MisuChargeAdapter : ListAdapter<CashMisuItem, MisuChargeAdapter.ViewHolder>(diffCallback) {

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
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position and calls onCreateViewHolder once per distinct position it shows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates through DataBindingUtil with the layout id instead of the generated inflate
        // method; viewType is not used here.
        return ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_misu_charge, parent, false))
    }

    inner class ViewHolder(private val binding: ItemMisuChargeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashMisuItem) {
            binding.misuItem = item
        }
    }
}
