/*
 * A click listener that forwards the clicked view, together with the position, both refs and the
 * JSON array captured at creation, to FriendsFeedAdapter.onPlaylistClick.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class FeedClickListener(
    private val adapter: FriendsFeedAdapter,
    private val position: Int,
    private val tag: Ref.ObjectRef<*>,
    private val image: Ref.ObjectRef<*>,
    private val master: JSONArray
) : View.OnClickListener {

    override fun onClick(view: View) {
        FriendsFeedAdapter.onPlaylistClick(adapter, position, tag, image, master, view)
    }
}
