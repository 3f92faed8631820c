/*
 * Click listener for Me feed rows that forwards its item and index references, adapter, row
 * position and JSON array, plus the clicked view, to NewMeFeedAdapter.onRoutineOrPlaylistClick.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class MeFeedItemClickListener2(
    private val itemRef: Ref.ObjectRef<*>,
    private val indexRef: Ref.ObjectRef<*>,
    private val adapter: NewMeFeedAdapter,
    private val position: Int,
    private val array: JSONArray
) : View.OnClickListener {
    override fun onClick(v: View?) {
        NewMeFeedAdapter.onRoutineOrPlaylistClick(itemRef, indexRef, adapter, position, array, v)
    }
}
