/*
 * Lists Boilerplate entries in a RecyclerView as single text rows, read by index from the public
 * list field. Tapping a row passes that Boilerplate to onClick; assigning a new list is not
 * followed by any notify call inside this adapter.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.Boilerplate

class DlgBoilerplateAdapter (
    var list: List<Boilerplate>,
    private val onClick: (item: Boilerplate) -> Unit) : RecyclerView.Adapter<DlgBoilerplateAdapter.ViewHolder>() {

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
            // Item is resolved at tap time from the holder's current position, and taps with no
            // position are dropped.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: Boilerplate, position: Int) {
            binding.apply {
                // Only the text is displayed; the full Boilerplate object still reaches onClick.
                tvwValue.text = item.text
            }
        }
    }

    private fun getItem(position: Int): Boilerplate {
        return list[position]
    }
}
