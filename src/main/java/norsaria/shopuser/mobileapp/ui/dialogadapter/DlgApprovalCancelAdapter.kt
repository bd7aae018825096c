/*
 * Lists card payment approvals in a RecyclerView, one text row per OrderCardPayApprovalItem, read
 * by index from the public list field. bind builds each row's text from the request amount and
 * card name, and a tap hands the whole tapped item to onClick, not just the shown text.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.util.TsUtil

class DlgApprovalCancelAdapter (
    var list: List<OrderCardPayApprovalItem>,
    private val onClick: (item: OrderCardPayApprovalItem) -> Unit) : RecyclerView.Adapter<DlgApprovalCancelAdapter.ViewHolder>() {

    fun getContext(view: View): Context {
        return view.context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: ListItemKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Looks the item up at tap time from the holder's current position, so the callback
            // matches the row now shown; taps during a pending removal, when the position is
            // NO_POSITION, are ignored.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: OrderCardPayApprovalItem, position: Int) {
            binding.apply {
                // 금액(카드명)
                tvwValue.text = TsUtil.formatMoney(item.pay_request_amount) + " ( "+ item.card_name+" )"
            }
        }
    }

    private fun getItem(position: Int): OrderCardPayApprovalItem {
        return list[position]
    }
}
