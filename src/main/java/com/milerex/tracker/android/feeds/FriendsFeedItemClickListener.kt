/*
 * Click listener for friends feed rows that hands its stored adapter, row position, references and
 * JSON array, plus the clicked view, to FriendsFeedAdapter.onPlaylistClick.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class FriendsFeedItemClickListener(
    private val adapter: FriendsFeedAdapter,
    private val position: Int,
    private val itemRef: Ref.ObjectRef<*>,
    private val indexRef: Ref.ObjectRef<*>,
    private val array: JSONArray
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view may be null and is passed on as received.
        FriendsFeedAdapter.onPlaylistClick(
            adapter,
            position,
            itemRef,
            indexRef,
            array,
            v
        )
    }
}
