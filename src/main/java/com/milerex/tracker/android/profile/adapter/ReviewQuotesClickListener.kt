/*
 * Passes a click to ReviewInnerSublistAdapter.onShareQuotesClick, together with the row's view
 * holder, the adapter, its quotes holder and the shared reference captured when the listener was
 * built.
 */
package com.milerex.tracker.android.profile.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class ReviewQuotesClickListener(
    private val viewHolder: RecyclerView.ViewHolder,
    private val adapter: ReviewInnerSublistAdapter,
    private val quotesViewHolder: ReviewInnerSublistAdapter.QuotesViewHolder,
    private val ref: Ref.ObjectRef<*>,
): View.OnClickListener{
    override fun onClick(v: View?) {
        ReviewInnerSublistAdapter.onShareQuotesClick(
            viewHolder, adapter, quotesViewHolder, ref, v
        )
    }
}
