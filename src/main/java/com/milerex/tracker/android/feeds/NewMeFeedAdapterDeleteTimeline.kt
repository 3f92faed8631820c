/*
 * Deletes a reminder on the server and, only when the server reports success, removes the row at
 * the given position from the adapter's everyoneList and redraws the whole list.
 */
package com.milerex.tracker.android.feeds

import android.util.Log
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteTimeline(
    adapter: NewMeFeedAdapter,
    position: Int,
    reminderId: String,
) {
    val currentPosition = position
    // res stays false unless the listener reports true, so a delete that gets no reply leaves the
    // list as it is.
    var res: Boolean = false

    withContext(Dispatchers.IO) {
        deleteReminderOnServer(reminderId, adapter, object :
            NewMeFeedAdapter.ItemClickListener {
            override fun onResponse(status: Boolean) {
                res = status
            }
        })

    }


    // The HUD is hidden after the IO block whatever the outcome.
    ProgressHUD.hide()
    L.m("res", "res " + res + " position " + currentPosition)


    if (res) {
        Log.e("res", " Before everyoneList size " + adapter.everyoneList.size)
        // The bounds check skips the removal when the position is out of range, for example
        // position 5 with 5 items, but notifyDataSetChanged still runs.
        if (position >= 0 && position < adapter.everyoneList.size)
            adapter.everyoneList.removeAt(position)
        Log.e("res", " After everyoneList size " + adapter.everyoneList.size)
        adapter.notifyDataSetChanged()
    }
}
