/*
 * On any broadcast, asks every home-screen widget to refresh through BroadcastAsync.run;
 * exceptions are printed so a failed refresh does not escape the receiver.
 */
package com.milerex.tracker.android.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.milerex.tracker.android.reciver_service.BroadcastAsync

class MyWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BroadcastAsync.run(this, "MyWidgetReceiver") {
            try {
                UpdateWidgetClass(context).updataeAllWidgets()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
