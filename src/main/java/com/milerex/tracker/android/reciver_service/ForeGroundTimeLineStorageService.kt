/*
 * Uploads offline session data queued in preferences as one bulk request, on the IntentService
 * worker thread. onHandleIntent calls handleIntent, which requires a network and a non-empty user
 * token. getTimeLineTask then reads the two stored JSON arrays, wraps them with the token and
 * passes the string to submitSession. submitSession posts it and clears both stores only on a
 * success reply, so failed uploads stay queued for the next intent. Preferences are flushed after
 * every intent, whatever happened.
 */
package com.milerex.tracker.android.reciver_service

import android.app.IntentService
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.Prefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ForeGroundTimeLineStorageService : IntentService("bulkstorage") {
    private var mBuilder: NotificationCompat.Builder? = null
    private val myNotificationId = 21
    private var CLASS_TAG = "TimeLineStorageService"

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        try {
            // Records which service stopped last as a Crashlytics key; any failure is swallowed so
            // super.onDestroy still runs.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("last_service_stopping", "ForeGroundTimeLineStorageService")
        } catch (_: Throwable) {
            // ignore
        }
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // Flush pending preference writes once the work is done
        try {
            this.handleIntent(intent)
        } finally {
            // Runs in finally so pending preference writes reach storage even if handleIntent
            // throws. These include the stores cleared after a successful upload. A null App.prefs
            // skips the flush.
            App.prefs?.flushBlocking()
        }
    }

    /**
     * Returns false only when both stores are empty, and true otherwise, even when parsing or the
     * upload throws. So the result means data was queued, not that it was sent.
     */
    private fun getTimeLineTask(): Boolean {
        L.m("play", "  ----- TimeLine class ------ getTimeLineTask ")

        try {
            if (prefs.sessionBulkStore.length == 0 && prefs.playlistOfflineSession.length == 0) {
                L.m("off", "getSessionBulkStore is empty   ")
                return false
            }

            val jsonVal = JSONObject()
            var sesArray = JSONArray()
            var playArray = JSONArray()

            if (prefs.sessionBulkStore.length != 0) {
                // A stored value that is not a JSON array throws here, so nothing is submitted and
                // both stores stay as they are.
                sesArray = JSONArray(prefs.sessionBulkStore)
            }
            if (prefs.playlistOfflineSession.length != 0) {
                playArray = JSONArray(prefs.playlistOfflineSession)
            }
            // The payload looks like {"UserId": token, "AddSessions": [...], "PlaylistSessions":
            // [...]}; an empty store becomes an empty array rather than being left out.
            jsonVal.put("UserId", prefs.userToken)
            jsonVal.put("AddSessions", sesArray)
            jsonVal.put("PlaylistSessions", playArray)
            L.m("off", "getSessionBulkStore    " + prefs.sessionBulkStore)
            L.m("off", "getSessionBulkStore    " + prefs.playlistOfflineSession)
            submitSession(jsonVal.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    private fun handleIntent(intent: Intent?) {
        try {
            if (isNetworkAvailable(this.applicationContext)) {
                // Without a user token nothing is sent and the queue is kept, the same as when the
                // device is offline.
                if (prefs.userToken.length == 0) {
                    return
                }
                val isOff = getTimeLineTask()
                L.m("off", "is Stop Offline : $isOff")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopForegroundService() {
        try {
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitSession(jsonInputVal: String) {
        var regResponse: String? = null
        L.m("off", "jsonVal $jsonInputVal")
        L.m("play", "Add Bulk Reminder STARTED")
        try {
            L.m("off", "submit -- doInBackground")
            val hashMap = HashMap<String, String>()
            hashMap["JsonInput"] = jsonInputVal
            regResponse = PostHelper().performPostCall(
                "https://api.example/v3/public/session/addbulksession",
                hashMap,
                this
            )
            L.m("off", "submit offline regResponse -- $regResponse")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null response, whether the post returned null or threw, leaves both stores untouched.
        if (regResponse != null) {
            try {
                L.m("play", "Add Bulk Reminder Succfull")
                val jobject = JSONObject(regResponse)
                val response = jobject.getJSONObject("response")
                val success = response.getString("success")
                // Only the exact string Y in response.success clears the queue. Any other value
                // keeps it for a later retry. A missing key does the same, because it throws
                // JSONException.
                if (success == "Y") {
                    L.m("off", "submit sucess   ")
                    prefs.sessionBulkStore = ""
                    prefs.playlistOfflineSession = ""
                    stopForegroundService()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * hasQueuedUpload returns false for null prefs and otherwise applies the same emptiness test
     * as getTimeLineTask. Callers can use it before starting this service.
     */
    companion object {
        const val ACTION_START_FOREGROUND_SERVICE =
            "ACTION_START_FOREGROUND_SERVICE"
        const val ACTION_STOP_FOREGROUND_SERVICE =
            "ACTION_STOP_FOREGROUND_SERVICE"

        /** Whether any offline session payload is waiting to be uploaded. */
        fun hasQueuedUpload(prefs: Prefs?): Boolean =
            prefs != null &&
                (prefs.sessionBulkStore.length > 0 || prefs.playlistOfflineSession.length > 0)
    }
}
