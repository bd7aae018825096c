/*
 * Shows either a RecyclerView or a placeholder image, depending on whether its adapter has items.
 * The state is computed once when the observer is constructed and again on each onChanged
 * notification.
 */
package norsaria.shopuser.mobileapp.ui.base

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class EmptyDataObserver(rv: RecyclerView, iv: ImageView?) : RecyclerView.AdapterDataObserver() {
    private var imageView : ImageView? = iv
    private val recyclerView: RecyclerView = rv

    init {
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Without an image nothing is toggled; a null adapter counts as non-empty, so the list
        // stays visible.
        if (null != imageView) {
            val adapter = recyclerView.adapter
            if (adapter != null && adapter.itemCount == 0) {
                imageView?.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            } else {
                imageView?.visibility = View.INVISIBLE;
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only full-change notifications trigger an update; range notifications leave the views as
     * they are.
     */
    override fun onChanged() {
        super.onChanged()
        updateEmptyState()
    }
}
