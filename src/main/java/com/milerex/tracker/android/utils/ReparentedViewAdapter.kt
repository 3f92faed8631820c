package com.milerex.tracker.android.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.Adapter] that shows an existing [view] as its only item, detaching it
 * from its previous non-RecyclerView parent first.
 */
class ReparentedViewAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // ViewGroup.addView throws if the child already has a parent, so the view is detached up
        // front.
        detach()
    }

    private fun detach() {
        (view.parent as? ViewGroup)?.let {
            // A RecyclerView parent is left alone; it manages its own children.
            if (it !is RecyclerView) it.removeView(view)
        }
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view may have been attached elsewhere since construction.
        detach()
        // Convert the view's LayoutParams to RecyclerView.LayoutParams, keeping the
        // original dimensions (and margins where present).
        view.layoutParams = when (val existing = view.layoutParams) {
            is ViewGroup.MarginLayoutParams -> RecyclerView.LayoutParams(existing)
            // RecyclerView requires its own LayoutParams type. With none set, the item is full
            // width and wraps its height.
            null -> RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            else -> RecyclerView.LayoutParams(existing)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The view already holds its content, so binding has nothing to do.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
