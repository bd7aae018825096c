/*
 * Shows customers in a RecyclerView through a ListAdapter, which holds the list given to
 * submitList and uses diffCallback to work out which rows changed. Each ViewHolder inflates the
 * item layout once, hands its CustomerItem to data binding in bind, and reports taps through the
 * constructor's onClick callback.
 */
package norsaria.shopuser.mobileapp.ui.customer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemCustomerBinding
import norsaria.shopuser.mobileapp.model.CustomerItem

class CustomerAdapter (private val onClick: (item: CustomerItem) -> Unit) : ListAdapter<CustomerItem, CustomerAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same customer when customer_id matches and are rebound only when
         * CustomerItem's equals reports a difference, so an edited customer with an unchanged id
         * keeps its row and gets redrawn.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CustomerItem>() {
            override fun areItemsTheSame(oldItem: CustomerItem, newItem: CustomerItem): Boolean {
                return oldItem.customer_id == newItem.customer_id
            }

            override fun areContentsTheSame(oldItem: CustomerItem, newItem: CustomerItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val binding: ItemCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, and the item is looked up at tap time, so a recycled or moved
            // holder reports its current row; taps while the holder has no adapter position send
            // nothing.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: CustomerItem, position: Int) {
            binding.apply {
                // Hands the item to the layout's binding variable; the layout's own expressions
                // decide which fields appear.
                this.item = item
            }
        }
    }
}
