package com.milerex.tracker.android.mediaPlayer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.media3.common.util.UnstableApi
import com.milerex.tracker.android.session.SessionRunningService

/**
 * Starts the session service in the foreground and binds the screen to it. Only "home", "Dash" and
 * "SET_TIMER" (any case) are passed on as from_class, as the service expects.
 */
@UnstableApi
class ServiceController(
    private val activity: Activity,
    private val journeyId: String?,
    private val fromClass: String?
) {
    fun startAndBind(
        onConnected: (SessionRunningService) -> Unit,
        onDisconnected: () -> Unit
    ): ServiceConnection {
        val intent = Intent(activity, SessionRunningService::class.java)
        intent.action = "STARTFOREGROUND_ACTION"
        if (fromClass != null && (fromClass.equals("home", true) || fromClass.equals("Dash", true) ||
                fromClass.equals("SET_TIMER", true))
        ) {
            intent.putExtra("from_class", fromClass)
        }
        intent.putExtra("journeyid", journeyId)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                onConnected((service as SessionRunningService.MyBinder).service)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                onDisconnected()
            }
        }
        activity.startForegroundService(intent)
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        return connection
    }

    fun unbind(connection: ServiceConnection) {
        try {
            activity.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
