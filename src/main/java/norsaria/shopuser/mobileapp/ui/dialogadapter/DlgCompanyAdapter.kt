/*
 * Lists CompanyListItem entries in a RecyclerView as single text rows showing the company name,
 * read by index from the public list field. Tapping a row passes the whole item to onClick;
 * assigning a new list is not followed by any notify call inside this adapter.
 */
package norsaria.shopuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.shopuser.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.shopuser.mobileapp.model.CompanyListItem

class DlgCompanyAdapter (
    var list: List<CompanyListItem>,
    private val onClick: (item: CompanyListItem) -> Unit) : RecyclerView.Adapter<DlgCompanyAdapter.ViewHolder>() {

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
            // Item is looked up at tap time from the holder's current position, so recycled
            // holders report their current row; taps with no position are dropped.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: CompanyListItem, position: Int) {
            binding.apply {
                // Only company_name is displayed; the full CompanyListItem still reaches onClick.
                tvwValue.text = item.company_name
            }
        }
    }

    private fun getItem(position: Int): CompanyListItem {
        return list[position]
    }
}
