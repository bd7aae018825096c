/*
 * Lists excluded delivery locations in a RecyclerView as plain name rows and hands a tapped entry
 * to onClick. Each holder sets its click listener once, when created, and resolves its item from
 * its current binding position at tap time, so recycling does not leave the listener pointing at
 * an old item.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.DeliveryLocateExcept

class DlgDeliveryLocateExceptAdapter(var list: List<DeliveryLocateExcept>, private val onClick: (DeliveryLocateExcept) -> Unit) : RecyclerView.Adapter<DlgDeliveryLocateExceptAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    private fun getItem(position:Int) : DeliveryLocateExcept {
        return list[position]
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item comes from the holder's binding position, which indexes the current list.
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
                // A holder at NO_POSITION is not bound to an item, so the tap is ignored rather
                // than reading index -1.
                if (position != RecyclerView.NO_POSITION)
                    handler.invoke(getItem(position))
            }
        }

        fun bind(locate : DeliveryLocateExcept, position: Int) {
            // Only the name is written; no other field of the item is shown in the row.
            binding.tvwValue.text = locate.locate_name
        }
    }
}
