/*
 * Lists map search results in a RecyclerView and passes a tapped result to onClick. bind builds
 * each row's text from the result's name, address and road address, picking which address to show
 * by addressMode. Listeners are set once per holder and find their item from the binding position
 * at tap time.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.MapSearchItem
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * addressMode 2 shows both addresses, 1 prefers road_address when it is not empty, and any other
 * value shows address.
 */
class DlgMapSearchAdapter(var list: List<MapSearchItem>, private val addressMode : Int, private val onClick: (MapSearchItem) -> Unit) : RecyclerView.Adapter<DlgMapSearchAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    private fun getItem(position:Int) : MapSearchItem {
        return list[position]
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ListItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root) {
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
                // Taps on a holder at NO_POSITION, which has no bound item, are dropped.
                if (position != RecyclerView.NO_POSITION)
                    handler.invoke(getItem(position))
            }
        }

        fun bind(locate : MapSearchItem, position: Int) {
            val orderAddress : String

            // A road_address holding the text "null" is cleared to "" in the result object itself,
            // so the mode 2 text becomes "address / " instead of showing the word null.
            if (!TsUtil.isEmptyString(locate.road_address)
                && locate.road_address == "null"
            ) {
                locate.road_address = ""
            }

            orderAddress = if (2 == addressMode) {
                "${locate.address} / ${locate.road_address}"
            } else if (1 == addressMode && !TsUtil.isEmptyString(locate.road_address)) {
                locate.road_address
            } else {
                locate.address
            }

            // Example: name "Cafe", mode 1 and road address "R" give two lines, "Cafe" and "(R)",
            // after trimIndent removes the raw string's blank edge lines and indent.
            binding.tvwValue.text = if (!TsUtil.isEmptyString(locate.name)) {
                """
                ${locate.name}
                ($orderAddress)
                """.trimIndent()
            } else {
                orderAddress
            }
        }
    }
}
