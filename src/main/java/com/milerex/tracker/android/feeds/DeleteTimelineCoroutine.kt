/*
 * Deletes one timeline entry on the server on the IO dispatcher, then, back on the caller's
 * context, hides the progress HUD. If the server reported success, it removes the matching item
 * from the adapter's everyone list and redraws it. The inner coroutine reports its outcome only
 * through the shared BooleanRef, which starts false.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTimelineCoroutine(
    private val position: Int,
    private val adapter: NewMeFeedAdapter,
    private val reminderId: String
) {

    suspend fun run() {
        // getOrNull yields null for an out-of-range position, and then no row is removed even when
        // the delete succeeds.
        val item = adapter.everyoneList?.getOrNull(position)
        val res = Ref.BooleanRef()
        withContext(Dispatchers.IO) {
            DeleteTimelineInnerCoroutine(reminderId, adapter, res).run()
        }
        // The HUD is hidden whether or not the delete succeeded.
        ProgressHUD.hide()
        DebugLog.log("res", "res ${res.element} position $position")
        if (res.element) {
            DebugLog.log("res", " Before everyoneList size ${adapter.everyoneList!!.size}")
            // The row is found again by the item taken at the start; the list may have changed.
            val index = if (item != null) adapter.everyoneList!!.indexOf(item) else -1
            // indexOf matches by equals and removes only the first match; -1 means the item is
            // gone, so nothing is removed.
            if (index >= 0) adapter.everyoneList!!.removeAt(index)
            DebugLog.log("res", " After everyoneList size ${adapter.everyoneList!!.size}")
            adapter.notifyDataSetChanged()
        }
    }
}
