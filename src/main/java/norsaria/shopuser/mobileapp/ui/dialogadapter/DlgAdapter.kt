/*
 * Lists DialogItem entries in a RecyclerView as single text rows, read by index from the public
 * list field. A tap looks up the row's item at that moment and passes it to onClick. Assigning a
 * new list changes what getItemCount and getItem return, but the adapter calls no notify method
 * itself.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.DialogItem

class DlgAdapter (
    var list: List<DialogItem>,
    private val onClick: (item: DialogItem) -> Unit) : RecyclerView.Adapter<DlgAdapter.ViewHolder>() {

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
            // Resolves the item when tapped rather than at bind time, so the callback gets
            // whatever list holds at the holder's current position; taps while it has no position
            // are dropped.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: DialogItem, position: Int) {
            binding.apply {
                tvwValue.text = item.text
            }
        }
    }

    private fun getItem(position: Int): DialogItem {
        return list[position]
    }
}
