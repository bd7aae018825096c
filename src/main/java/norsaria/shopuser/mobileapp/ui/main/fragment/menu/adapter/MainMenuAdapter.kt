/*
 * Shows Menu items in a RecyclerView, binding each row's Menu and position into its layout and
 * passing a tapped row's Menu to onClick.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemMenuBinding
import norsaria.shopuser.mobileapp.model.Menu

class MainMenuAdapter(list: List<Menu>, private val onClick: (Menu) -> Unit) :
    RecyclerView.Adapter<MainMenuAdapter.ViewHolder>() {
    /**
     * Assigning a new list sends no change notification, so rows already shown keep their old
     * items until the adapter is notified.
     */
    var list: List<Menu> = list

    private fun getItem(position: Int): Menu = list[position]

    fun getContext(view: View): Context = view.context

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }


    inner class ViewHolder(private val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once when the holder is created rather than on every bind, so a recycled holder
            // keeps one listener.
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(v: View) {
            bindingAdapterPosition.let {
                // While a holder is being removed its position is NO_POSITION (-1), and skipping
                // it avoids reading list[-1].
                if (it != RecyclerView.NO_POSITION) {
                    onClick(getItem(it))
                }
            }
        }

        fun bind(item: Menu, position: Int) {
            binding.menu = item
            binding.position = position
        }
    }
}
