package com.milerex.tracker.android.session

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mediarouting.ItemStatus
import mediarouting.MediaRouter
import mediarouting.RemotePlaybackClient
import mediarouting.SessionStatus

@UnstableApi
class SessionRunningService: Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener, IWifiStreaming {
    /**
     * Main.immediate runs a coroutine launched from the main thread at once instead of posting it,
     * so work started here stays on the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)

    /**
     * These fields live in the companion object, so every instance of the service in the process
     * shares them.
     */
    companion object {
        var mRoute: MediaRouter.RouteInfo?=null
        private var intent: Intent? = null
        var IsServiceRunning = false

        var songOnCompleteionReached:Boolean = false
    }


    fun wifiLoop(){
        try {
            val callback= object : RemotePlaybackClient.Callback {
                override fun onResult(
                    data: Bundle,
                    sessionId: String,
                    sessionStatus: SessionStatus?,
                    itemId: String,
                    itemStatus: ItemStatus
                ) {
                    // The local player is muted only when the remote load reports success. On
                    // error its volume stays as it was.
                    mediaPlayer?.volume = 0f
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                }

            }
            // This always starts remote playback at position 0, unlike wifiPlay, which resumes
            // from playerCurrentPosition.
            remotePlaybackClient?.load(
                Uri.parse(prefs.songUrl),
                0,
                callback
            )
        } catch (e:Exception) {
            L.print(e.message)
        }
    }

    override fun wifiPause(){
        try {
            remotePlaybackClient?.pause(object : RemotePlaybackClient.Callback {
                override fun onResult(
                    data: Bundle,
                    sessionId: String,
                    sessionStatus: SessionStatus?,
                    itemId: String,
                    itemStatus: ItemStatus
                ) {
                }

                // Pause errors are dropped, so the caller is never told when a pause fails.
                override fun onError(error: String?, code: Int, data: Bundle?) {
                }
            })
        } catch (e:Exception) {
            L.print(e.message)
        }
    }


    override fun wifiPlay(){
        try {
            val callback= object : RemotePlaybackClient.Callback {
                override fun onResult(
                    data: Bundle,
                    sessionId: String,
                    sessionStatus: SessionStatus?,
                    itemId: String,
                    itemStatus: ItemStatus
                ) {
                    mediaPlayer?.volume = 0f
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                }

            }

            // The position is multiplied by 1000 before load, so a stored 30 is sent as 30000.
            remotePlaybackClient?.load(
                Uri.parse(prefs.songUrl),
                playerCurrentPosition * 1000,
                callback
            )
        } catch (e:Exception) {
            L.print(e.message)
        }
    }

    private var elapsedTime:String? = null
     private var currentDuration:String? = null
     private var currentSongRemainingTime:String? = null
    private var playerCurrentPosition:Long = 0L

     data class TimerSnapshot(val counter:String, val elapsedTime:String, val currentDuration:String, val currentSongRemainingTime:String)





    interface IUpdateTimerOnUI {
        fun updateTimer(counter:String?,
                        elapseCounter:String?,
                        incrementTime:String?,
                        currentSongRemainingTime:String?)
        fun updateUI(state:String?)
        fun playPause(playPause:Boolean)
        fun clearSessionScreen(state:String?)
    }

    var mediaPlayer: ExoPlayer? = null
    private var remotePlaybackClient: RemotePlaybackClient? = null

    /**
     * Bound clients get the service instance itself and call its methods directly.
     */
    inner class MyBinder : Binder() {
        fun getService(): SessionRunningService {
            return this@SessionRunningService
        }
    }

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    inner class SessionInitializeTask(private var userID:String, val endTime:String, dur:String): DialogInterface.OnCancelListener {
        var regResponse: String? = null
        val durationVal:String

        init {
            // Splits the value by 60, e.g. "75" becomes "1:15" and "5" becomes "0:5".
            val totalValue = dur.toInt().toFloat()
            durationVal = if (totalValue < 60f) {
                "0:" + totalValue.toInt()
            } else {
                // Only this branch pads the seconds to two digits: 125 gives "2:05".
                val minutes = (totalValue / 60).toInt()
                val seconds = (totalValue - minutes * 60).toInt()
                "$minutes${if (seconds < 10) ":0" else ":"}$seconds"
            }
        }

        fun execute() {
            // SessionRunningServiceSessionInitializeTaskExecute runs inside serviceScope, so it
            // starts on the main thread.
            serviceScope.launch {
               SessionRunningServiceSessionInitializeTaskExecute(this@SessionRunningService,this@SessionInitializeTask)
            }

        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }

}
