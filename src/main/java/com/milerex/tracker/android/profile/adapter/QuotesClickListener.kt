/*
 * Routes a view click to ReviewInnerSublistAdapter.shareQuotesClick, passing both stored view
 * holders, the adapter, the item holder and the clicked view.
 */
package com.milerex.tracker.android.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.profile.model.StoryBoardModel
import kotlin.jvm.internal.Ref

class QuotesClickListener(
    val viewHolder: RecyclerView.G_2,
    val adapter: ReviewInnerSublistAdapter,
    val quotesHolder: ReviewInnerSublistAdapter.QuotesViewHolder,
    val quotesRef: Ref.ObjectRef<StoryBoardModel.Response.ItemModel>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view is passed on unchanged; the signature permits it.
        ReviewInnerSublistAdapter
            .shareQuotesClick(viewHolder, adapter, quotesHolder, quotesRef, view)
    }
}
