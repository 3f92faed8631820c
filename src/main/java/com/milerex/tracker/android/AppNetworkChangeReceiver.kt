/*
 * Restarts the timeline storage service when connectivity comes back while the app is in the
 * foreground. The receiver captures foreground state on receipt and then does the work on an IO
 * coroutine in app.appScope. A private prefs file records whether the last handled broadcast saw
 * "Y" (online and foreground) or "N". The service is started only on an "N" to "Y" transition.
 */
package com.milerex.tracker.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.milerex.tracker.android.reciver_service.ForeGroundTimeLineStorageService
import com.milerex.tracker.android.utils.AppLog
import com.milerex.tracker.android.utils.isNetworkAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppNetworkChangeReceiver(private val app: App) : BroadcastReceiver() {
    /**
     * Mirrors the stored flag and is written from IO threads, hence volatile.
     */
    @Volatile
    var previousconnectState: String? = "Y"

    override fun onReceive(context: Context, intent: Intent) {
        // Read before launching, so it reflects the moment of the broadcast. If the lookup throws,
        // the app is treated as in the background.
        val currentAppLifecycleIsForeground = runCatching {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }.getOrDefault(false)
        val applicationContext = context.applicationContext

        app.appScope.launch(Dispatchers.IO) {
            // A class-wide lock serializes the read, check and write of the stored flag across
            // broadcasts and receiver instances.
            runCatching { synchronized(AppNetworkChangeReceiver::class.java) {

                AppLog.log("off", "Network change Listener ")

                val sharedPreferences: SharedPreferences =
                    applicationContext.getSharedPreferences(
                        "UsedOnlyInThisClass_NetworkChangeReceiver",
                        Context.MODE_PRIVATE
                    )

                // Losing the network and being in the background both count as disconnected.
                if (isNetworkAvailable(applicationContext) && currentAppLifecycleIsForeground) {
                    previousconnectState =
                        sharedPreferences.getString("previousconnectState", "Y")

                    // An offline broadcast stores "N". The next online broadcast in the foreground
                    // reads "N", starts the service and stores "Y", and further online broadcasts
                    // do nothing.
                    if (previousconnectState.equals("N")) {
                        val serviceIntent = Intent(
                            applicationContext,
                            ForeGroundTimeLineStorageService::class.java
                        )

                        // starting the service
                        applicationContext.startService(serviceIntent)

                        previousconnectState = "Y"
                        sharedPreferences.edit().putString("previousconnectState", "Y").apply()
                    }
                } else {
                    previousconnectState = "N"
                    sharedPreferences.edit().putString("previousconnectState", "N").apply()
                    Log.i("off", "There is no Network Connection")
                }
            } }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
