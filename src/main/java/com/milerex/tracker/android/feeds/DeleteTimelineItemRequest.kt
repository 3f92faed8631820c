/*
 * Removes one comment row after the server confirms the delete. The progress indicator is
 * dismissed whatever the outcome. When fewer than three rows remain, the list is padded with blank
 * rows so it always shows at least four, and the adapter is refreshed.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommentsDetail.deleteTimelineItemRequest(
    pos: Int,
    userId: String,
    reminderId: String
) {
    var res = false
    // The server call runs on the IO dispatcher. Everything after it runs back on the caller's
    // context.
    withContext(Dispatchers.IO) {
        res =
            deleteReminderFromServer(userId, this@deleteTimelineItemRequest, reminderId, false)
    }
    // The indicator is hidden on both success and failure, and an error while hiding cannot stop
    // the list update.
    try {
        ProgressHUD.hide()
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
    }
    if (res) {
        L.m("vvv", "remove position $pos")
        L.m("vvv", "before size " + activityList.size)
        // pos must be a valid index in activityList, or removeAt throws.
        activityList.removeAt(
            pos
        )
        L.m("vvv", "after size " + activityList.size)
        // Pads the list with rows whose "Id" is blank. For example, 1 row left gets 3 added to
        // make 4, while 3 or more rows are left as they are.
        if (activityList.size == 0) {
            for (i in 0 until 4) {
                val cData: HashMap<String, String> = HashMap()
                cData.put("Id", "")

                activityList.add(cData)
            }
        } else if (activityList.size == 1) {
            for (i in 0 until 3) {
                val cData: HashMap<String, String> = HashMap()
                cData.put("Id", "")

                activityList.add(cData)
            }
        } else if (activityList.size == 2) {
            for (i in 0 until 2) {
                val cData: HashMap<String, String> = HashMap()
                cData.put("Id", "")

                activityList.add(cData)
            }
        }
        L.m("vvv", "now size " + activityList.size)
        // The !! throws if adapter_act has not been set.
        adapter_act!!.notifyDataSetChanged()
    }
}
