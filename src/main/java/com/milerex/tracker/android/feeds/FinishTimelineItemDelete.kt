package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a reply off the main thread, then updates the list on the caller's context, which must
 * own activityList and the adapter.
 */
internal suspend fun CommentsDetail.finishTimelineItemDelete(
        position: Int,
        userId: String,
        reminderId: String
) {
    val item = activityList.getOrNull(position)
    val res = Ref.BooleanRef()

    withContext(Dispatchers.IO) {
        deleteTimelineReplyRequest(userId, reminderId, res)
    }

    try {
        // The progress indicator is hidden whether or not the delete succeeded.
        ProgressHUD.hide()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    if (res.element) {
        DebugLog.log("vvv", "remove position $position")
        DebugLog.log("vvv", "before size " + activityList.size)
        // The row is found again by the item taken at the start, since the list may have changed
        // while the server confirmed.
        val index = if (item != null) activityList.indexOf(item) else -1
        if (index >= 0) activityList.removeAt(index)
        DebugLog.log("vvv", "after size " + activityList.size)

        // pad the list with empty rows so it holds at least four items
        if (activityList.size == 0) {
            for (j in 0..3) {
                activityList.add(hashMapOf("Id" to ""))
            }
        } else if (activityList.size == 1) {
            for (j in 0..2) {
                activityList.add(hashMapOf("Id" to ""))
            }
        } else if (activityList.size == 2) {
            for (j in 0..1) {
                activityList.add(hashMapOf("Id" to ""))
            }
        }

        DebugLog.log("vvv", "now size " + activityList.size)
        adapter_act!!.notifyDataSetChanged()
    }
}
