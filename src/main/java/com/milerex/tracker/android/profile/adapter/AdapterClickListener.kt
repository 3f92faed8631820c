/*
 * Routes a view click to ReviewInnerSublistAdapter.launchZoomEvent with the stored adapter, item
 * holder and clicked view.
 */
package com.milerex.tracker.android.profile.adapter

import android.view.View
import com.milerex.tracker.android.profile.model.StoryBoardModel
import kotlin.jvm.internal.Ref

class AdapterClickListener(
    val adapter: ReviewInnerSublistAdapter,
    val objectRef: Ref.ObjectRef<StoryBoardModel.Response.ItemModel>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The holder's item is read at click time, not at construction.
        ReviewInnerSublistAdapter.launchZoomEvent(adapter, objectRef, view)
    }
}
