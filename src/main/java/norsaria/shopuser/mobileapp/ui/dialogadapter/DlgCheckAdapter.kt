/*
 * Shows DialogItem entries as checkboxes whose checked state lives in each item's data field,
 * which must hold a Boolean because bind casts it. Toggling a box writes the new state back into
 * that item in the list and then calls onClick with the item and the state, so the list itself
 * records the selection the caller can read afterwards.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemQuickMenuBinding
import norsaria.shopuser.mobileapp.model.DialogItem

class DlgCheckAdapter (
    var list: List<DialogItem>,
    private val onClick: (item: DialogItem, isChecked: Boolean) -> Unit) : RecyclerView.Adapter<DlgCheckAdapter.ViewHolder>() {

    fun getContext(view: View): Context {
        return view.context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemQuickMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: ItemQuickMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Setting isChecked in bind can also fire this listener; that value already matches
            // the item's data, so it is ignored here.
            binding.chkQuickMenuItem.setOnCheckedChangeListener { buttonView, isChecked ->
                val position = bindingAdapterPosition
                // Skips state changes while the holder has no adapter row, and values the item already holds.
                if (position != RecyclerView.NO_POSITION && getItem(position).data != isChecked) {
                    val item = getItem(position)
                    // Written before onClick so the callback and any later rebind see the new
                    // state; e.g. data false, user checks the box, data becomes true, and a rebind
                    // setting isChecked to true then matches and is skipped.
                    item.data = isChecked
                    onClick(getItem(position), isChecked)
                }
            }
        }

        fun bind(item: DialogItem, position: Int) {
            binding.apply {
                chkQuickMenuItem.text = item.text
                // Throws if data is null or not a Boolean.
                chkQuickMenuItem.isChecked = (item.data as Boolean)
            }
        }
    }

    private fun getItem(position: Int): DialogItem {
        return list[position]
    }
}
