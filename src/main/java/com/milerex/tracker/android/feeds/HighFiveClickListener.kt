/*
 * A click handler that passes its captured references, adapter, row position and feed items,
 * together with the clicked view, to NewMeFeedAdapter.openPlaylistOrRoutine.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class HighFiveClickListener(
    val stateRef: Ref.ObjectRef<Any?>,
    val viewRef: Ref.ObjectRef<Any?>,
    val adapter: NewMeFeedAdapter,
    val position: Int,
    val feedItems: JSONArray?
) : View.OnClickListener {
    /**
     * The clicked view, which may be null, is passed as the final argument.
     */
    override fun onClick(it: View?) {
        NewMeFeedAdapter.openPlaylistOrRoutine(
            stateRef, viewRef, adapter, position, feedItems, it
        )
    }

}
