/*
 * Routes a view click to ReviewInnerSublistAdapter.announcementKnowMoreClick with the stored item
 * holder, adapter and clicked view.
 */
package com.milerex.tracker.android.profile.adapter

import android.view.View
import com.milerex.tracker.android.profile.model.StoryBoardModel
import kotlin.jvm.internal.Ref

class ObjectRefClickListener(val objectRef: Ref.ObjectRef<StoryBoardModel.Response.ItemModel>,
                             val adapter: ReviewInnerSublistAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The holder comes before the adapter here, the reverse of AdapterClickListener's call.
        ReviewInnerSublistAdapter
            .announcementKnowMoreClick(objectRef, adapter, view)
    }
}
