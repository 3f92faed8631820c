/*
 * Clears the stored last-device id and connected flag in prefs whenever the owner stops or is
 * destroyed, and on destroy also ends Wi-Fi streaming if a streaming object is set. On start, and
 * only while the session service reports running, it checks the stored user token in a coroutine
 * and stops session playback when the sign-in gate says so.
 */
package com.milerex.tracker.android

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.session.SessionAuthGate
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.session.stopSessionPlaybackForSignOut
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppLifecycleObserver(val context: Context) : DefaultLifecycleObserver {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later onStart checks can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    private var iWifiStreaming: IWifiStreaming? = null

    override fun onDestroy(owner: LifecycleOwner) {
        prefs.lastDeviceId = ""
        prefs.LAST_DEVICE_CONNECTED = false

        iWifiStreaming?.wifiEnd()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Returning here skips the coroutine when no session runs; the captured flag is also
        // passed to the gate.
        val isRunning = SessionRunningService.isServiceRunning
        if (!isRunning) return

        scope.launch {
            // Stop playback when the running session no longer has a valid sign-in.
            val userToken = prefs.userToken
            if (SessionAuthGate.shouldStopSessionPlayback(userToken, isRunning)) {
                stopSessionPlaybackForSignOut(context)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stopping clears the same device values as onDestroy, so a later start begins with no
        // last device recorded.
        prefs.lastDeviceId = ""
        prefs.LAST_DEVICE_CONNECTED = false
    }


}
