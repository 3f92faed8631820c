/*
 * Sends the end-of-session request off the main thread and keeps the raw reply on the task. It
 * opens the notes screen as a fresh task only when the reply's response.success field is exactly
 * "Y". Other failures are printed and leave the screen closed, while coroutine cancellation still
 * propagates.
 */
package com.milerex.tracker.android.session

import android.content.Intent
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getPrefs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun finishSessionAndNotify(
    task: SessionRunningService.SessionInitializeTask,
    service: SessionRunningService
) {
    // Set inside the IO block and read after it returns; stays false for null, unparseable or
    // non-"Y" replies.
    var shouldStartActivity = false
    val res = try {
        withContext(Dispatchers.IO) {
            val params = hashMapOf("EndTime" to task.endTime, "UserId" to getPrefs().userToken, "Duration" to task.durationVal,
                "PauseDuration" to service.pausedSeconds.toString(), "SessionId" to getPrefs().sessionId)
            val helper = PostHelper()
            val sessionResponse = helper.performPostCall("https://api.sessions.example/v3/public/session/endintersession", params, service)

            // Stored before any parsing, even when null.
            task.regResponse = sessionResponse
            sessionResponse?.let {
                try {
                    val response = JSONObject(it)
                    val dataObject = response.getJSONObject("response")
                    val tempUser = dataObject.getString("success")
                    shouldStartActivity = (tempUser == "Y")
                } catch (ie: JSONException) {
                    ie.printStackTrace()
                }
            }
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    when {
        res -> {
            when {
                shouldStartActivity -> {
                    val myInt = Intent(service, NotesSubmitActivity::class.java)
                    myInt.putExtra("FROM", "SERVICE")
                    // A service context needs NEW_TASK to start an activity; CLEAR_TASK drops the
                    // existing task first.
                    myInt.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    service.startActivity(myInt)
                }
            }
        }
    }
}
