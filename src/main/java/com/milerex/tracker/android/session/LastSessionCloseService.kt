/*
 * Closes a session on the server in the background. Each start intent carries a session id and a
 * user id, and a coroutine on the IO dispatcher posts them to the cancel-session endpoint, flushes
 * preferences and stops the service for that start. A null intent stops the service at once. The
 * SupervisorJob is cancelled in onDestroy, ending any request still running.
 */
package com.milerex.tracker.android.session

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.PostHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LastSessionCloseService : Service() {

    // Create a SupervisorJob so that the failure of one child doesn't cancel siblings
    private val serviceJob = SupervisorJob()

    // Create the scope: Runs on IO thread, tied to this specific Service's lifecycle
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // runCatching keeps a Crashlytics failure from skipping super.onDestroy and the job
        // cancellation.
        runCatching { FirebaseCrashlytics.getInstance().setCustomKey("last_service_stopping", "LastSessionCloseService") }
        super.onDestroy()
        // Cancel the job so running coroutines don't outlive the service
        serviceJob.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val sessionId: String? = intent.extras?.getString("LAST_SESSION_ID")
            val userId: String? = intent.extras?.getString("USER_ID")
            
            serviceScope.launch {
                val provider = App.prefs
                // A missing or empty USER_ID falls back to the token stored in preferences; both
                // may be null, and the call is still made.
                val userToken: String? = userId?.takeUnless { it.isEmpty() }
                    ?: provider?.userToken
                sessionCloseTask(sessionId, userToken)
                provider?.flushBlocking()
                // stopSelf(startId) stops the service only if this is the most recent start
                // request it received.
                stopSelf(startId)
            }
        } else {
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun sessionCloseTask(sessionID: String?, userID: String?) {
        try {
            val url = "https://api.service.example/v3/public/session/cancelsession"
            val formData = HashMap<String, String?>()
            formData.put("UserId", userID)
            formData.put("Id", sessionID)
            PostHelper().performPostCall(url, formData, this@LastSessionCloseService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
