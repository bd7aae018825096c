/*
 * Shows Boilerplate items in a RecyclerView and passes row taps and delete-button taps to the two
 * callbacks given at construction. ListAdapter diffs each submitted list with the item callback
 * below. Each ViewHolder sets its listeners once and looks up its current item only when tapped.
 */
package norsaria.shopuser.mobileapp.ui.boilerplate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemBoilerplateBinding
import norsaria.shopuser.mobileapp.model.Boilerplate

class BoilerplateAdapter(
    private val onClick: (Boilerplate) -> Unit,
    private val onDeleteClick: (Boilerplate) -> Unit,
) : ListAdapter<Boilerplate, BoilerplateAdapter.ViewHolder>(BoilerplateItemCallback) {

    fun getContext(view: View): Context = view.context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBoilerplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only sets the layout's data-binding variable, because the click listeners read
        // the item again on every tap.
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    inner class ViewHolder(private val binding: ItemBoilerplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A holder that is being removed reports NO_POSITION, and getItem with that value
                // would throw, so the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }

            binding.ivbDelItem.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDeleteClick(getItem(position))
                }
            }
        }

        fun bind(item: Boilerplate, position: Int) {
            binding.bItem = item
        }
    }

    companion object {
        /**
         * Rows are the same item when nid matches and need a rebind when equals differs, so an
         * edited item with the same nid updates its row in place.
         */
        private val BoilerplateItemCallback = object : DiffUtil.ItemCallback<Boilerplate>() {
            override fun areItemsTheSame(oldItem: Boilerplate, newItem: Boilerplate): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: Boilerplate, newItem: Boilerplate): Boolean {
                return oldItem == newItem
            }
        }
    }
}
