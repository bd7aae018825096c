/*
 * Shows messages in a RecyclerView and passes taps to the onClick callback given by the caller.
 * ListAdapter keeps the submitted list and uses diffCallback to decide which rows changed. Each
 * ViewHolder binds one ReceiveMessage into the data-binding layout and picks a label from
 * msg_type. Its click listener reads the holder's adapter position when the tap happens, so the
 * tap resolves against the current list.
 */
package norsaria.shopuser.mobileapp.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ItemMessageBinding
import norsaria.shopuser.mobileapp.model.ReceiveMessage

class MessageAdapter(private val onClick: (ReceiveMessage) -> Unit) :
    ListAdapter<ReceiveMessage, MessageAdapter.ViewHolder>(diffCallback) {

    fun getContext(view: View): Context = view.context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(holder.bindingAdapterPosition)
        holder.bind(data, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClicked(this, this@MessageAdapter, it) }
        }

        /**
         * Rows can move after they are bound, so the position is read at click time. NO_POSITION
         * means the holder is detached or its row is pending removal, and in that case the tap is
         * dropped.
         */
        private fun onItemClicked(vh: ViewHolder, adapter: MessageAdapter, view: View) {
            val pos = vh.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return

            adapter.onClick(adapter.getItem(pos))
        }

        fun bind(item: ReceiveMessage, position: Int) {
            binding.apply {
                mItem = item
                // A msg_type of 0 selects the recv_msg text, and every other value shows send_msg.
                tvwMsgType.text =
                    if (item.msg_type == 0) getContext(itemView).getText(R.string.recv_msg) else getContext(itemView).getText(
                        R.string.send_msg
                    )
            }
        }
    }
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ReceiveMessage>() {
            // Rows count as the same item when nid matches. A matched row is redrawn only when
            // ReceiveMessage's equals reports a difference.
            override fun areItemsTheSame(oldItem: ReceiveMessage, newItem: ReceiveMessage): Boolean = oldItem.nid == newItem.nid
            override fun areContentsTheSame(oldItem: ReceiveMessage, newItem: ReceiveMessage): Boolean = oldItem == newItem
        }
    }
}
