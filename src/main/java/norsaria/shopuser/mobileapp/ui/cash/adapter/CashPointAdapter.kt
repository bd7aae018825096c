/*
 * Shows CashPointItem rows in a RecyclerView through the ItemCashPointBinding layout and forwards
 * taps to the listener passed in. Lists arrive through submitList; rows count as the same record
 * when their nid matches and are redrawn when equals reports different contents. Click handlers
 * are set once per holder and read the item at the holder's position when the tap happens, so a
 * row that has moved still reports its current item.
 */
package norsaria.shopuser.mobileapp.ui.cash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemCashPointBinding
import norsaria.shopuser.mobileapp.model.CashPointItem

class CashPointAdapter(
    private val clickListener: (CashPointItem) -> Unit,
) : ListAdapter<CashPointItem, CashPointAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object: DiffUtil.ItemCallback<CashPointItem>() {
            override fun areItemsTheSame(oldItem: CashPointItem, newItem: CashPointItem): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: CashPointItem, newItem: CashPointItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds from bindingAdapterPosition rather than the position parameter, taking the
        // holder's present adapter position.
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCashPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemCashPointBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps during removal or a pending update see NO_POSITION, for which getItem would
                // throw, so they are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    clickListener(getItem(position))
                }
            }
        }

        fun bind(item: CashPointItem, position: Int) {
            binding.cItem = item
        }
    }
}
