/*
 * Shows orders as RecyclerView rows: each row is inflated from ItemOrderBinding and filled from
 * one Order by the ViewHolder's bind. Two settings are read from PreferencesService when the
 * adapter is built and are shared by every holder. addressViewType chooses how the address line is
 * assembled during bind, and orderTextSize is applied in dip each time a row is attached to the
 * window. A row tap looks up the holder's current position and passes that Order to the onClick
 * callback. ListAdapter applies list updates through a diff keyed on order_id.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.order.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.appmain.AppDefine
import norsaria.shopuser.mobileapp.databinding.ItemOrderBinding
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.util.OrderUtil
import norsaria.shopuser.mobileapp.util.TsUtil

class OrderAdapter(
    val preferencesService: PreferencesService,
    private val onClick: (Order) -> Unit
) : ListAdapter<Order, OrderAdapter.ViewHolder>(orderDiffCallback) {

    /**
     * Read once here; assigning a new value later affects only rows bound or attached after that,
     * since nothing here asks the list to redraw.
     */
    var addressViewType: Int = preferencesService.addressViewType
    /**
     * Zero or negative leaves the layout's own text sizes in place; see attachedToWindow.
     */
    var orderTextSize : Int = preferencesService.orderTextSize

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The size is applied on attach rather than in bind, so a recycled row picks up the current
     * orderTextSize each time it comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attachedToWindow()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's binding position rather than the position
        // argument.
        holder.bind(getItem(holder.bindingAdapterPosition))
    }

    fun getContext(view: View): Context {
        return view.context
    }

    inner class ViewHolder(private val binding: ItemOrderBinding) // Provide a reference to the type of views you're using
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // Define click listener for the ViewHolder's View
            binding.root.setOnClickListener( object : View.OnClickListener {
                override fun onClick(view : View) {
                    onItemClick(holder = this@ViewHolder, adapter = this@OrderAdapter, view = view)
                }
            })
        }

        /**
         * The position is read at click time, so a row that has moved since binding still yields
         * its current Order. A row being removed reports NO_POSITION and the tap is dropped.
         */
        private fun onItemClick(holder:ViewHolder, adapter: OrderAdapter, view:View) {
            val position = holder.bindingAdapterPosition
            if(position != RecyclerView.NO_POSITION) {
                val order = adapter.getItem(position)
                onClick(order)
            }
        }

        /**
         * Type 2 appends the alternative address after " / " when it is not empty, so "A" and "B"
         * give "A / B". Type 1 replaces the primary with the alternative when it is not "". Any
         * other value keeps the primary alone. The memo is always appended after a space, giving
         * for example "A / B memo".
         */
        private fun buildAddressText(order: Order) : String {
            var arv_address = order.arv_locate_address
            val addressViewType = this@OrderAdapter.addressViewType
            if(2 == addressViewType) {
                if(!TsUtil.isEmptyString(order.arv_locate_alternative_address)) {
                    arv_address += " / " + order.arv_locate_alternative_address
                }
            }
            else if(1 == addressViewType) {
                if(order.arv_locate_alternative_address != "") {
                    arv_address = order.arv_locate_alternative_address
                }
            }

            arv_address += " " + (order.arv_locate_memo)
            return arv_address
        }

        /**
         * Every listed text view gets the same dip size, so the row scales as one block.
         */
        fun attachedToWindow() {
            val textSize = orderTextSize.toFloat()
            if(0.0f < textSize) {
                binding.tvwOrderItemNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderItemStateCd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderItemPayType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderItemTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderItemRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderItemRequestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderArvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderPack.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderDriverName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)

                binding.tvwOrderPickUpPlanTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwCustomerCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwOrderCustomerPayStepMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.tvwShopProductMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            }
        }

        /**
         * Sets the binding variable first, then overrides the views whose content needs logic.
         */
        fun bind(order: Order) {
            binding.order = order

            // Type code 11 shows the text_self string in place of the state text.
            binding.tvwOrderItemStateCd.setText(
                if(11 == order.order_type_cd) {
                    R.string.text_self
                }
                else {
                    OrderUtil.getStateStringId(order.state_cd)
                }
            )

            binding.tvwOrderArvName.text = buildAddressText(order)

            //피업예정시간
            if((order.pick_up_plan_time_tick > 0) && OrderUtil.isRunningOrder(order.state_cd)) {
                // milliseconds to minutes
                val pick_up_plan_time_min = ((order.pick_up_plan_time_tick - System.currentTimeMillis()) / (60 * 1000)) as Long
                // Only shown for a positive tick and a running state. The minutes are truncated
                // toward zero: a tick 150000 ms ahead gives 2, and a time already passed gives
                // zero or a negative count.
                val viewText = String.format(getContext(itemView).getString(R.string.driver_pick_up_plan_time_min), pick_up_plan_time_min)
                binding.tvwOrderPickUpPlanTime.text = viewText
                binding.tvwOrderPickUpPlanTime.visibility = View.VISIBLE
            }
            else {
                binding.tvwOrderPickUpPlanTime.visibility = View.GONE
            }

            //현금오더 수금/포인트
            val customer_cost = order.customer_cost
            val order_type_cd = order.order_type_cd
            // Shown only when customer cost is positive, the type is not 11 and the pay type is
            // cash. The driver flag bit then chooses the point text over the cash text.
            if((customer_cost > 0) && (11 != order_type_cd) && (OrderUtil.CUSTOMER_PAY_TYPE.CASH.value == order.customer_pay_type_cd)) {
                binding.tvwOrderRecvDriverCash.visibility = View.VISIBLE
                binding.tvwOrderRecvDriverCash.text = getContext(itemView).getString(if((order.driver_order_flag and OrderUtil.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value) > 0) R.string.driver_recv_point else R.string.driver_recv_cash)
                binding.tvwOrderRecvDriverCash.setTextColor(ContextCompat.getColor(getContext(itemView), R.color.md_red_700))
            }
            else {
                // The text is cleared as well as hidden, so a recycled row does not carry over an
                // old label.
                binding.tvwOrderRecvDriverCash.visibility = View.GONE
                binding.tvwOrderRecvDriverCash.text = ""
            }

            //신속
            var costText = ""
            // With the fast-delivery bit set, the cost shows customer_cost on one line and "+"
            // plus the fast amount on the next. The second icon is used only when the fast amount
            // is positive and the state is STATE_6.
            if((order.extra_flag and AppDefine.EXTRA_INFO_FLAG_FAST_DELIVERY) > 0) {
                val imageID =
                    if((order.shop_cost_fast_amount > 0) && (OrderUtil.ORDER_STATE.STATE_6.intValue == order.state_cd)) {
                        R.drawable.shop_fast_1
                    }
                    else {
                        R.drawable.shop_fast_0
                    }
                binding.tvwShopCost.setCompoundDrawablesWithIntrinsicBounds(imageID, 0, 0, 0)

                costText = String.format("%s원\n+%s원", TsUtil.formatMoney(order.customer_cost), TsUtil.formatMoney(order.shop_cost_fast_amount))
                costText += if(!TsUtil.isEmptyString("")) "\n" else ""
            }
            else {
                // Without the bit, only shop_cost is shown, and the drawable is cleared so a
                // recycled row loses any earlier icon.
                costText = String.format("%s원", TsUtil.formatMoney(order.shop_cost))
                binding.tvwShopCost.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.tvwShopCost.text = costText
        }
    }

    companion object {
        private val orderDiffCallback = object: DiffUtil.ItemCallback<Order>() {
            // Rows are matched by order_id. Contents are compared with Order's equals, so a
            // changed order with the same id is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Order, newItem: Order) : Boolean = oldItem.order_id == newItem.order_id
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem == newItem
        }
    }
}
