/*
 * Backs the submitList layout attribute by passing the bound list to the RecyclerView's
 * ListAdapter, which diffs it against the shown list. If the adapter is unset or is not a
 * ListAdapter, nothing happens.
 */
package norsaria.shopuser.mobileapp.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBinding {

    @JvmStatic
    @BindingAdapter("submitList")
    fun bindSubmitList(view: RecyclerView, items: List<*>?) {
        // The bindings pass null while the view model or its flow is not there yet; submitList
        // takes null as an empty list.
        @Suppress("UNCHECKED_CAST")
        (view.adapter as? ListAdapter<Any?, *>)?.submitList(items as List<Any?>?)
    }
}
