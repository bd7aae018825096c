/*
 * Shows each OrderReceiptItem as one row of a key-value list item, with the row text built from
 * the amount, card name and transaction type. Tapping a row passes that row's item to the onClick
 * callback. onCreateViewHolder creates the holders, and onBindViewHolder fills them from the
 * backing list by adapter position. getList returns the same list object the adapter reads from.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.OrderReceiptItem

class DlgOrderReceiptAdapter (
    private var list: MutableList<OrderReceiptItem>,
    private val onClick:(OrderReceiptItem) -> Unit
) : RecyclerView.Adapter<DlgOrderReceiptAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ListItemKeyValueBinding)
        : RecyclerView.ViewHolder(binding.root) {
            init {
                // The listener is set once per holder, and the position is read at click time, so
                // a recycled holder reports the item it currently shows. NO_POSITION means the
                // holder is not bound to an item, and the click is then ignored.
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onClick(getItem(position))
                    }
                }
            }

        fun bind(item: OrderReceiptItem, position: Int) {
            // For example, values 5000, VISA and 1 give the text "5000 ( VISA ) - 1". The position
            // argument is not used.
            binding.tvwValue.text = item.res_total_amount + " ( " + item.card_name + " ) - " + item.res_tran_type
        }
    }

    override fun getItemCount(): Int = list.size

    private fun getItem(position: Int): OrderReceiptItem = list[position]
    fun getContext(view: View): Context = view.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's bindingAdapterPosition rather than by the position
        // parameter.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item, holder.bindingAdapterPosition)
    }

    fun getList(): MutableList<OrderReceiptItem> = list

    fun setList(list: MutableList<OrderReceiptItem>) {
        this.list = list
    }
}
