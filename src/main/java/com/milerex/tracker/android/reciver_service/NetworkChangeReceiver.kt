/*
 * Tracks connectivity by keeping a persisted "Y"/"N" flag for connected or disconnected. On the
 * first connected broadcast received while the app is in the foreground after a disconnect, it
 * starts ForeGroundTimeLineStorageService. The foreground check runs directly in onReceive. The
 * remaining work runs in a block handed to BroadcastAsync.run, which uses the application context.
 * Widgets are refreshed on every connected broadcast.
 */
package com.milerex.tracker.android.reciver_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.widgets.UpdateWidgetClass

class NetworkChangeReceiver : BroadcastReceiver() {
    @Volatile
    private var previousconnectState: String? = "Y"
    override fun onReceive(context: Context, intent: Intent) {
        // This is read before the async block, so it reflects the lifecycle state when the
        // broadcast arrived. Any failure is treated as background.
        val isForeground = try {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } catch (e: Throwable) { false }
        val appCtx = context.applicationContext
        BroadcastAsync.run(this@NetworkChangeReceiver, "NetworkChangeReceiver") {
            try {
                DebugLog.log("off","Network change Listener ")
                // This preference file holds only the "previousconnectState" key and is shared by
                // every instance of this receiver.
                val netprefs = appCtx.getSharedPreferences(
                        "UsedOnlyInThisClass_NetworkChangeReceiver",
                        Context.MODE_PRIVATE)
                if (isNetworkAvailable(appCtx)) {
                    // The flag is reloaded from preferences rather than taken from the field, so a
                    // disconnect recorded by an earlier receiver instance is still seen.
                    previousconnectState= netprefs.getString("previousconnectState", "Y")
                    try {
                        UpdateWidgetClass(appCtx).updataeAllWidgets()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Upload the offline sessions only after a reconnect while the app is in the foreground
                    if (previousconnectState == "N") {
                        // In the background the flag stays "N", so a later connected broadcast
                        // received in the foreground still starts the service.
                        when (isForeground) {
                            //******  Foregroudn *****
                            true -> {
                                appCtx.startService(Intent(appCtx, ForeGroundTimeLineStorageService::class.java))
                                previousconnectState = "Y"
                                netprefs.edit().putString("previousconnectState", "Y").apply()
                            }
                            else -> {}
                        } }
                } else {
                    // The in-memory field and the stored value are both set to "N", so the next
                    // connected broadcast sees a reconnect.
                    previousconnectState = "N"
                    netprefs.edit().putString("previousconnectState", "N").apply()
                     }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
