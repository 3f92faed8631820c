/*
 * Adds to MeFeedAdapter a suspend function that sends a timeline delete request on the IO
 * dispatcher, hides the progress HUD, and on success drops the entry at position and refreshes the
 * list.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeFeedAdapter.deleteTimelineEntry(position: Int, reminderId: String) {
    // Stays false unless the request callback sets it, and is read only after withContext returns.
    var res = false
    withContext(Dispatchers.IO) {
        deleteTimelineRequest(
            reminderId,
            context
        ) {
            res = it
        }

    }
    ProgressHUD.hide()
    L.m("res", "res $res position $position")
    if (res) {
        L.m("res", " Before everyoneList size ${everyoneList!!.size}")
        // Throws if everyoneList is null or position is outside 0 until its size.
        everyoneList!!.removeAt(position)
        L.m("res", " After everyoneList size ${everyoneList!!.size}")
        notifyDataSetChanged()
    }
}
