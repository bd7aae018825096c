/*
 * Lists one-click locations in a RecyclerView and hands a tapped one to onClick. Row content comes
 * from data binding: bind only sets the layout's locate variable, and the layout's expressions
 * decide what is shown. Each holder gets its click listener once, when created, and resolves its
 * item from the current binding position at tap time.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemOneclickLocateBinding
import norsaria.shopuser.mobileapp.model.OneClickLocateItem

class DlgOneClickAdapter(var list: List<OneClickLocateItem>, private val onClick: (OneClickLocateItem) -> Unit) : RecyclerView.Adapter<DlgOneClickAdapter.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    private fun getItem(position:Int) : OneClickLocateItem {
        return list[position]
    }

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Item lookup uses the holder's binding position into the current list.
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOneclickLocateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ListItemOneclickLocateBinding) : RecyclerView.ViewHolder(binding.root) {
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
                // NO_POSITION means the holder has no bound item, so the tap does nothing.
                if (position != RecyclerView.NO_POSITION)
                    handler.invoke(getItem(position))
            }
        }

        fun bind(locate : OneClickLocateItem, position: Int) {
            // Setting the variable lets the layout's binding expressions refresh the row; no view
            // is written here directly.
            binding.locate = locate
        }
    }
}
