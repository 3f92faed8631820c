package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.L
import org.json.JSONArray
import org.json.JSONObject

@UnstableApi
class PlayListAudioService : Service(),
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener,
        Player.Listener,
        IWifiStreaming {
    private var intent: Intent? = null
    private var mediaRouteSelector: x5.o_2? = null
    private var mediaRouter: x5.p_2? = null
    private var remotePlaybackClient: x5.g0_2? = null
    private var songItemId: String? = null
    private var playerSeekToPosition: Long = 0
    private var currentVolume = 0.0F
    private var tempJsonArray: JSONArray? = null
    internal var isStreamingEnded = false
    internal var mediaPlayer: ExoPlayer? = null
    private val mediaRouterCallback: x5.p_2.a_2 = object : x5.p_2.a_2() {}
    private val wifiRouteCallback = object : x5.p_2.a_2() {}


    interface IUpdateTimerOnUI {
        fun updateUI(state: String)
        fun updateTimer(counter: String, elapsedTime: String, incrementTime: String, currentSongRemainingTime: String)
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun playPause(playPause: Boolean)
        fun updateSongDetails(type: String, bundle: Bundle)
        fun clearSessionScreen(state: String)
    }

    /**
     * Bound clients get the running service instance itself and call its methods directly.
     */
    inner class MyBinder : Binder() {
        val service: PlayListAudioService
            get() = this@PlayListAudioService
    }
    internal var isWifiStreaming = false

    /*========================    Start Wifi call implementation =============================================*/

    fun updateNotification() {
    }

    override fun wifiAddCallback() {

        // Any failure while registering is only logged, so callers get no signal that the callback
        // was not added.
        try {
            if (mediaRouter != null) {
                val selectorCategories = ArrayList<String>()
                val category =  "android.media.intent.category.LIVE_AUDIO"

                if (!selectorCategories.contains(category)) {
                    selectorCategories.add(category)
                }

                val b = Bundle()
                b.putStringArrayList("controlCategories", selectorCategories)

                mediaRouter!!.a(x5.o_2(b, selectorCategories), wifiRouteCallback, 4)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun wifiBindRouteSelector(): x5.o_2? {
        return mediaRouteSelector
    }

    override fun wifiEnd() {
        try {
            mediaRouter?.j(mediaRouterCallback)
            mediaRouter?.j(wifiRouteCallback)
            if (remotePlaybackClient != null) {
                remotePlaybackClient!!.b(object : x5.g0_2.c() {})
            }
            remotePlaybackClient?.e()
            remotePlaybackClient?.a(object : x5.g0_2.c() {})
            if (mediaRouter != null) {
                val defaultRoute = x5.p_2.c()
                defaultRoute!!.l(true)
            }
            // These flags and the volume restore come after teardown, so an exception in an
            // earlier step leaves streaming marked active and the local player muted.
            this.isStreamingEnded = true
            this.isWifiStreaming = false
            this.mediaPlayer?.setVolume(currentVolume)
        } catch (e: Exception) {
            L.print(e.message)
        }
    }
    override fun wifiPause() {

        try {
            // Unlike wifiEnd, this leaves wifiRouteCallback registered and does not touch the
            // local volume.
            mediaRouter?.j(mediaRouterCallback)
            if (remotePlaybackClient != null) {
                remotePlaybackClient!!.b(object : x5.g0_2.c() {})
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }
    override fun wifiPlay() {
        try {
            val wifiPlayCallback = object : x5.g0_2.c() {
                override fun onResult(data: Bundle, sessionId: String,
                                      sessionStatus: x5.w_2?, itemId: String,
                                      itemStatus: x5.f_2) {
                    // The request succeeded.
                    setSongItemId(itemId)
                    // Mutes the local player once the remote request succeeds; wifiEnd restores
                    // currentVolume afterwards.
                    mediaPlayer?.setVolume(0.0f)
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                    // The request failed.
                }
            }
            val mediaItemMetadata = JSONObject.NULL
            // The entry is picked by the player's current window index, so tempJsonArray must list
            // items in the same order as the player's playlist. A null array or player throws
            // here, and that is only logged below.
            val mediaObj = JSONObject(tempJsonArray!!.get(mediaPlayer?.getCurrentWindowIndex()!!).toString())

            remotePlaybackClient?.d(Uri.parse(mediaObj.getString("Url")),
                    0L, wifiPlayCallback)

        } catch (e: Exception) {
            L.print(e.message)
        }

    }
    fun wifiSeekTo() {
        try {
            val wifiActionCallback = object : x5.g0_2.c() {
                override fun onResult(data: Bundle, sessionId: String,
                                      sessionStatus: x5.w_2?, itemId: String,
                                      itemStatus: x5.f_2) {
                    // The request succeeded.
                    setSongItemId(itemId)
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                    // The request failed.
                }
            }
            if (remotePlaybackClient != null) {
                val itemId: String? = songItemId
                val position = playerSeekToPosition
                // Both checks throw into the catch below, so a seek without an item id or a
                // current session is only logged and never sent.
                if (itemId == null) {
                    throw IllegalArgumentException("itemId must not be null")
                }
                if (remotePlaybackClient!!.g == null) {
                    throw IllegalStateException("There is no current session.")
                }
                val seekIntent = Intent("android.media.intent.action.SEEK")
                // Sends playerSeekToPosition as it is, so it must be set before this call.
                seekIntent.putExtra("android.media.intent.extra.ITEM_POSITION", position)
                remotePlaybackClient!!.c(seekIntent, remotePlaybackClient!!.g, itemId, wifiActionCallback)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }
    }

    /**
     * These fields are static, so every instance of the service and every caller in the process
     * shares them.
     */
    companion object {
        var AutoCompleteFlag: String? = null
        var songOnCompleteionReached = false
        var endAutoCompleteCalled = false
        var IsServiceRunning = false
        var mRoute: x5.p_2.g_2? = null
    }

}
