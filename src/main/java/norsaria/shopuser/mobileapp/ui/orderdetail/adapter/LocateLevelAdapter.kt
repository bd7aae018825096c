/*
 * Shows location levels in a RecyclerView, one ItemLocateBinding row per LocateLevelItem, with its
 * locate_name as the heading. Taps go to the onClick callback. Submitted lists are diffed by the
 * four level codes, so updates change only the affected rows.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemLocateBinding
import norsaria.shopuser.mobileapp.model.LocateLevelItem

class LocateLevelAdapter(
    private val onClick: (LocateLevelItem) -> Unit
): ListAdapter<LocateLevelItem, LocateLevelAdapter.ViewHolder>(LocateLevelDiffUtil) {

    fun getContext(view: View): Context = view.context

    inner class ViewHolder(private val binding: ItemLocateBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder in init, so it has to look up the item when the
            // tap happens rather than keep the one given to bind.
            binding.root.setOnClickListener {
                val safePosition = bindingAdapterPosition
                // A holder whose item was removed, or whose layout is still pending, reports
                // NO_POSITION. getItem would fail on that value, so the tap is dropped.
                if (safePosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                val item = getItem(safePosition)
                onClick(item)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: LocateLevelItem, position: Int) {

            binding.tvwHead.text = item.locate_name

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    companion object {
        private val LocateLevelDiffUtil = object: DiffUtil.ItemCallback<LocateLevelItem>() {
            override fun areItemsTheSame(oldItem: LocateLevelItem, newItem: LocateLevelItem): Boolean {
                // An item keeps its identity while all four level codes match. For example, codes
                // 1,2,0,0 stay the same row even if locate_name changes; that row then fails
                // areContentsTheSame and is rebound in place.
                return  oldItem.arv_locate_level_0_code == newItem.arv_locate_level_0_code  &&
                        oldItem.arv_locate_level_1_code == newItem.arv_locate_level_1_code &&
                        oldItem.arv_locate_level_2_code == newItem.arv_locate_level_2_code  &&
                        oldItem.arv_locate_level_3_code == newItem.arv_locate_level_3_code
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LocateLevelItem, newItem: LocateLevelItem): Boolean {
                // Content equality relies on LocateLevelItem's equals, and the lint check on this
                // comparison is suppressed.
                return oldItem == newItem
            }
        }
    }


}
