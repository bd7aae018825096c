/*
 * Shows a list of name–amount pairs in a RecyclerView and reports row taps to the owner. Lists are
 * submitted through ListAdapter, and DiffUtil matches rows by name, so a changed amount redraws
 * that row in place. Each ViewHolder sets one click listener when it is created and looks up the
 * current item only when tapped.
 */
package norsaria.shopuser.mobileapp.ui.cash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemTotalCashPointBinding
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * onClick receives the tapped pair exactly as it sits in the current list.
 */
class TotalCashPointAdapter(private val onClick: (Pair<String, Int>) -> Unit) :
    ListAdapter<Pair<String, Int>, TotalCashPointAdapter.ViewHolder>(cashPointDiffCallback) {

    companion object {
        private val cashPointDiffCallback = object : DiffUtil.ItemCallback<Pair<String, Int>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, Int>,
                newItem: Pair<String, Int>
            ): Boolean {
                // Rows are matched by name only: ("A", 100) followed by ("A", 200) counts as an
                // update of one row, not a removal and an insert.
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, Int>,
                newItem: Pair<String, Int>
            ): Boolean {
                // Pair equality compares both parts, so a change in amount alone still triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    inner class ViewHolder(
        private val binding: ItemTotalCashPointBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is fetched at click time rather than captured in bind, so a recycled holder
            // reports the row it currently shows.
            binding.root.setOnClickListener { onItemClick(this, this@TotalCashPointAdapter, it) }
        }

        private fun onItemClick(
            holder: ViewHolder,
            adapter: TotalCashPointAdapter,
            @Suppress("UNUSED_PARAMETER") view: android.view.View
        ) {
            with(holder.bindingAdapterPosition) {
                // When the holder has no adapter position, for example during a removal animation,
                // the tap is ignored.
                if (this != RecyclerView.NO_POSITION) {
                    val item = adapter.getItem(this)
                    adapter.onClick(item)
                }
            }
        }

        fun bind(item: Pair<String, Int>, @Suppress("UNUSED_PARAMETER") position: Int) {
            with(binding) {
                tvwTypeName.text = item.first
                // The amount goes through TsUtil.formatMoney, and a fixed unit suffix is appended
                // to it.
                tvwTotal.text = TsUtil.formatMoney(item.second) + "원"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself, while passing
        // parent still applies its layout params.
        return ViewHolder(
            ItemTotalCashPointBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read through the holder's current adapter position rather than the position
        // argument, and the same value is passed on to bind.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item, holder.bindingAdapterPosition)
    }
}
