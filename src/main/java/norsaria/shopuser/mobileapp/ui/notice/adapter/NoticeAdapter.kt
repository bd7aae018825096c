/*
 * Shows notice items in a RecyclerView through a ListAdapter, which diffs each submitted list with
 * the companion's callback and rebinds only the rows that changed. Each row hands its item to the
 * layout's data binding, and a tap maps the holder's current position back to its NoticeItem
 * before calling onClick.
 */
package norsaria.shopuser.mobileapp.ui.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ItemNoticeBinding
import norsaria.shopuser.mobileapp.model.NoticeItem

class NoticeAdapter(private val onClick: (NoticeItem) -> Unit):
    ListAdapter<NoticeItem, NoticeAdapter.ViewHolder>(diffCallback)  {

    fun getContext(view: View): Context {
        return view.context
    }

    companion object {
        /**
         * Rows are matched by nid, so a notice whose fields change keeps its row and is rebound
         * only when equals reports a difference.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<NoticeItem>() {
            override fun areItemsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNoticeBinding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemPosition = holder.bindingAdapterPosition
        val n = getItem(itemPosition)
        holder.bind(n, itemPosition)
    }

    inner class ViewHolder(private val binding: ItemNoticeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so the position is read at tap time;
            // NO_POSITION, which appears while a row is being removed, skips the callback instead
            // of calling getItem with -1.
            binding.root.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: NoticeItem, position: Int) {
            binding.nItem = item
        }
    }


}
