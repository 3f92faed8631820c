/*
 * Keeps one process-wide audio routing state. It tracks a single active media session, requests
 * audio focus, and points a player at a connected Bluetooth A2DP output. It also tells registered
 * listeners when such a device appears or disappears. Call init first: it caches the AudioManager
 * and registers the device callback, and without it no listener is ever notified.
 */
package com.milerex.tracker.android.session

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AudioRouteCoordinator {

    private var audioManager: AudioManager? = null
    @Volatile
    private var isInitialized = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val registrationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Plain set of lambdas, so adding one instance twice keeps a single entry, and removal works
     * only with an equal instance, such as the same lambda object that was added.
     */
    private val routeChangeListeners = mutableSetOf<() -> Unit>()
    private var activeSession: MediaSessionCompat? = null
    private var audioDeviceCallback: AudioDeviceCallback? = null

    fun addRouteChangeListener(listener: () -> Unit) {
        routeChangeListeners += listener
    }

    fun removeRouteChangeListener(listener: () -> Unit) {
        routeChangeListeners -= listener
    }

    fun claimActiveSession(session: MediaSessionCompat) {
        // Identity check: claiming the session that is already active leaves it untouched.
        // Claiming another one deactivates and releases the old session, and if that throws, the
        // new session is still stored.
        if (activeSession !== session) {
            // Deactivate and release the previously active session
            try {
                activeSession?.isActive = false
                activeSession?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        activeSession = session
    }

    fun releaseSessionIfOwned(session: MediaSessionCompat) {
        // Only drops the reference when the caller holds it; the session is neither deactivated
        // nor released here.
        if (activeSession === session) {
            activeSession = null
        }
    }

    fun requestFocusAndRefreshRoute(
        audioManager: AudioManager,
        listener: AudioManager.OnAudioFocusChangeListener,
    ): Int {
        return try {
            // Drops any focus this listener holds before asking for gain on the music stream; any
            // exception becomes AUDIOFOCUS_REQUEST_FAILED instead of propagating.
            audioManager.abandonAudioFocus(listener)
            audioManager.requestAudioFocus(
                listener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN,
            )
        } catch (e: Exception) {
            Log.e("AudioRouteCoordinator", "Failed to refresh audio route", e)
            AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
    }

    fun connectedBluetoothDevice(context: Context): AudioDeviceInfo? {
        return try {
            val manager = audioManager ?: context.applicationContext
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // First A2DP output wins; wired or built-in outputs are ignored, and null comes back
            // when none is found or the lookup throws.
            manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
        } catch (e: Exception) {
            null
        }
    }

    fun refreshRoute(context: Context, player: ExoPlayer?) {
        val targetPlayer = player ?: return
        try {
            // A null device clears the preference, so the player falls back to its default route
            // once the Bluetooth output is gone.
            targetPlayer.setPreferredAudioDevice(connectedBluetoothDevice(context))
        } catch (e: Exception) {
            Log.e("AudioRouteCoordinator", "Failed to refresh audio route", e)
        }
    }

    private fun notifyRouteChanged() {
        // Iterates a snapshot so a listener may add or remove listeners while being called; a
        // throwing listener does not stop the rest.
        routeChangeListeners.toList().forEach { listener ->
            try {
                listener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun init(context: Context) {
        if (isInitialized) return
        // Set before setup runs, so a setup that throws is not retried by later calls.
        isInitialized = true

        try {
            val manager = context.applicationContext
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager = manager

            val callback = object : AudioDeviceCallback() {
                override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
                    // Only changes that include an A2DP device trigger listeners.
                    if (addedDevices.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }) {
                        notifyRouteChanged()
                    }
                }

                override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
                    if (removedDevices.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }) {
                        notifyRouteChanged()
                    }
                }
            }
            audioDeviceCallback = callback
            // Registration runs on an IO coroutine, while mainHandler makes the callbacks, and
            // thus every listener, run on the main thread.
            registrationScope.launch {
                try {
                    manager.registerAudioDeviceCallback(callback, mainHandler)
                } catch (e: Exception) {
                    Log.e("AudioRouteCoordinator", "Failed to register AudioDeviceCallback", e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
