/*
 * Shows order customer entries in a RecyclerView and hands a tapped entry to onClick. Each row
 * binds the entry to the layout's customer variable, then writes a location text from its name and
 * one or both addresses, chosen by addressMode. Click listeners are set once per holder and look
 * up the entry when tapped, so a recycled holder always reports the entry it currently shows.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemOrderCustomerBinding
import norsaria.shopuser.mobileapp.model.OrderCustomerItem
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * addressMode 2 shows both addresses, 1 prefers the alternative address when it is not empty, and
 * any other value shows locate_address.
 */
class DlgCustomerAdapter(var list: List<OrderCustomerItem>, private val addressMode : Int, private val onClick: (OrderCustomerItem) -> Unit) : RecyclerView.Adapter<DlgCustomerAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    private fun getItem(position:Int) : OrderCustomerItem {
        return list[position]
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOrderCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemOrderCustomerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.apply {
                setOnClickListener{
                    handleItemClick()
                }
            }
        }

        private fun handleItemClick() {
            onClick.let { handler ->
                val position = bindingAdapterPosition
                // NO_POSITION means the holder has no bound entry, for example after its entry was
                // removed, so the tap is dropped rather than indexing the list with -1.
                if (position != RecyclerView.NO_POSITION)
                    handler.invoke(getItem(position))
            }
        }

        fun bind(locate : OrderCustomerItem, position: Int) {
            val orderAddress : String
            binding.customer = locate

            // A literal "null" text is cleared to "" on the entry object itself, so the model in
            // the list changes and later taps pass on the cleared value.
            if (!TsUtil.isEmptyString(locate.locate_alternative_address)
                && locate.locate_alternative_address == "null"
            ) {
                locate.locate_alternative_address = ""
            }

            // Example: mode 2, address "A" and alternative "null" give "A / " after the clearing
            // above; mode 1 with an empty alternative falls back to "A".
            orderAddress = if (2 == addressMode) {
                "${locate.locate_address} / ${locate.locate_alternative_address}"
            } else if (1 == addressMode && !TsUtil.isEmptyString(locate.locate_alternative_address)) {
                locate.locate_alternative_address
            } else {
                locate.locate_address
            }

            // With a name, trimIndent drops the raw string's blank first and last lines and its
            // indent, giving the name and, on the next line, the bracketed address.
            binding.tvwLocateAddress.text = if (!TsUtil.isEmptyString(locate.locate_name)) {
                """
                ${locate.locate_name}
                ($orderAddress)
                """.trimIndent()
            } else {
                orderAddress
            }
        }
    }
}
