/*
 * Reacts to connectivity broadcasts by tracking an online flag in private shared preferences. When
 * the app comes back online while in the foreground, it starts the timeline storage service if an
 * upload is queued. The check and the prefs writes run on an IO coroutine in the app scope.
 */
package com.milerex.tracker.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.milerex.tracker.android.reciver_service.ForeGroundTimeLineStorageService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkChangeReceiver(private val app: App) : BroadcastReceiver() {
    /**
     * Volatile because IO coroutines from separate broadcasts may write it. The stored pref, not
     * this field, decides the transition.
     */
    @Volatile
    var previousconnectState: String = "Y"

    override fun onReceive(context: Context, intent: Intent) {
        // If the process lifecycle cannot be read, the app counts as background, which records the
        // offline state.
        val isForeground = try {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } catch (_: Throwable) {
            false
        }
        val applicationContext = context.applicationContext
        app.appScope.launch(Dispatchers.IO) {
            try {
                L.m("off", "Network change Listener ")

                val sharedPrefs = applicationContext.getSharedPreferences(
                    "UsedOnlyInThisClass_NetworkChangeReceiver",
                    Context.MODE_PRIVATE
                )
                // Only an N-to-Y transition starts the service. An offline or background event
                // stores N; the next online foreground event reads that N, may start the service,
                // then stores Y. Repeated online events do nothing.
                if (applicationContext.isNetworkAvailable() && isForeground) {
                    previousconnectState =
                        sharedPrefs.getString("previousconnectState", "Y").toString()
                    if (previousconnectState == "N") {
                        if (ForeGroundTimeLineStorageService.hasQueuedUpload(App.prefs)) {
                            val myIntent = Intent(applicationContext, ForeGroundTimeLineStorageService::class.java)
                            applicationContext.startService(myIntent)
                        }
                        previousconnectState = "Y"
                        sharedPrefs.edit().putString("previousconnectState", "Y").apply()
                    }
                } else {
                    previousconnectState = "N"
                    sharedPrefs.edit().putString("previousconnectState", "N").apply()
                    Log.i("off", "There is no Network Connection")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
