/*
 * Lists order log entries in a RecyclerView and passes a tapped entry to onClick. bind only
 * assigns the entry to the layout's item variable, so what each row shows lives in the layout's
 * binding expressions. The click listener is added once per holder and looks up its entry by
 * binding position when tapped.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemOrderLogBinding
import norsaria.shopuser.mobileapp.model.OrderLogItem

class DlgOrderLogAdapter(var list: List<OrderLogItem>, private val onClick: (OrderLogItem) -> Unit) : RecyclerView.Adapter<DlgOrderLogAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    private fun getItem(position:Int) : OrderLogItem {
        return list[position]
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entry is fetched at the holder's binding position in the current list.
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOrderLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemOrderLogBinding) : RecyclerView.ViewHolder(binding.root) {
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
                // A tap on a holder at NO_POSITION, which has no bound entry, is ignored so the
                // list is never indexed with -1.
                if (position != RecyclerView.NO_POSITION)
                    handler.invoke(getItem(position))
            }
        }

        fun bind(item : OrderLogItem, position: Int) {
            binding.item = item
        }
    }
}
