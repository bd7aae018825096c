/*
 * Binds report rows to a RecyclerView through ListAdapter, which computes updates with a diff
 * keyed by order_id. Each row shows a one-based number, a label for who received cash, and an
 * arrival address whose format depends on addressViewType. That type is read from the preferences
 * service when the adapter is built. A row tap passes the item at the holder's current adapter
 * position to the onClick callback.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ItemReportBinding
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.ReportListItem
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

class ReportAdapter(val preferencesService: PreferencesService,
                    private val onClick: (item: ReportListItem) -> Unit
) : ListAdapter<ReportListItem, ReportAdapter.ViewHolder>(diffCallback) {

    /**
     * Read once at construction; later preference changes apply only if this var is reassigned.
     */
    var addressViewType = preferencesService.addressViewType

    inner class ViewHolder(private val binding: ItemReportBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION appears while a row is being removed or updates are pending;
                // skipping it avoids reading an invalid index.
                if (position != RecyclerView.NO_POSITION ) {
                    onClick(getItem(position))
                }
            }
        }

        private fun buildAddressText(item: ReportListItem): String {
            // Uses the locate name when the address is empty.
            var address = if (TsUtil.isEmptyString(item.arv_locate_address)) item.arv_locate_name
            else item.arv_locate_address

            // Type 2 appends the alternative address after " / " when present, so "A" with "B"
            // gives "A / B". Type 1 replaces the address with the alternative unless the
            // alternative is exactly "". Any other type keeps the address. The memo always follows
            // after a space.
            return "${when(addressViewType) {
                2 -> {
                    address += if (TsUtil.isEmptyString(item.arv_locate_alternative_address)) ""
                    else " / ${item.arv_locate_alternative_address}"
                    address
                }
                1 -> {
                    address = if (item.arv_locate_alternative_address == "") address
                    else item.arv_locate_alternative_address
                    address
                }
                else ->
                    address
            }} ${item.arv_locate_memo}"
        }

        fun bind(item: ReportListItem, pos: Int) {
            binding.apply {
                rItem = item
                tvwReportItemNum.text = (pos+1).toString()
                // A receive label appears only for positive cost, order type other than 11, and
                // cash payment; otherwise the cell shows "-".
                tvwReportItemRecvDriverCash.text =
                    if (0 < item.customer_cost &&
                        11 != item.order_type_cd &&
                        OrderUtil.CUSTOMER_PAY_TYPE.CASH.value == item.customer_pay_type_cd) {
                        // The flag bit picks the point label when set and the cash label when
                        // clear.
                        if (0 < (item.driver_order_flag and OrderUtil.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)) {
                            getContext(itemView).getString(R.string.driver_recv_point)
                        } else getContext(itemView).getString(R.string.driver_recv_cash)
                    } else "-"

                tvwReportItemArv.text = buildAddressText(item)
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReportBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),
            position)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ReportListItem>() {
            // Rows count as the same item when order_id matches, and the contents are compared
            // with ==.
            override fun areItemsTheSame(
                oldItem: ReportListItem,
                newItem: ReportListItem
            ) =
                oldItem.order_id == newItem.order_id

            override fun areContentsTheSame(
                oldItem: ReportListItem,
                newItem: ReportListItem
            ) =
                    oldItem == newItem
        }
    }
}
