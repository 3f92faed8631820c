/*
 * Keeps a single process-wide watcher over music-stream volume and the active audio output. init
 * registers a Settings observer, a Bluetooth broadcast receiver and an AudioDeviceCallback. Each
 * of them schedules a coroutine that reads AudioManager and posts the result to the registered
 * listener on the main thread. setVolume folds rapid calls into one background coroutine through
 * pendingVolume. release cancels that work, unregisters everything and nulls the references, so
 * setVolume and the notifications do nothing until init runs again.
 */
package com.milerex.tracker.android.session

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.Settings
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VolumeManager {

    /**
     * Makes repeated init calls register nothing twice; release clears it so init can run again.
     */
    @Volatile private var isInitialized = false
    /**
     * Every listener call goes through this handler, so listeners always run on the main thread,
     * whichever thread read the values.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null before init and after release; getVolume falls back to defaults and setVolume and
     * notifyDeviceChangedSafe return early while it is null.
     */
    internal var audioManager: AudioManager? = null
        private set

    /**
     * onVolumeChanged receives (current, max); onDeviceChanged receives a readable output name.
     */
    private var onVolumeChanged: ((Int, Int) -> Unit)? = null
    private var onDeviceChanged: ((String) -> Unit)? = null

    /**
     * Held so that release can unregister exactly the instances that init registered.
     */
    private var settingsContentObserver: ContentObserver? = null
    private var observerThread: HandlerThread? = null
    private var bluetoothReceiver: BroadcastReceiver? = null
    internal var audioDeviceCallback: AudioDeviceCallback? = null

    // ===== Scope for volume and device updates =====
    private var volumeUpdateScope: CoroutineScope? = null

    // Outlives release() so the audio device callback can be unregistered off the main thread
    private val teardownScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    // ===== Debounced updates =====
    @Volatile private var volumeNotifyJob: Job? = null
    /**
     * Each job is the latest scheduled notification; scheduling a new one cancels the previous, so
     * only the newest runs.
     */
    @Volatile private var deviceNotifyJob: Job? = null

    // ===== Scroll debouncing =====
    internal val pendingVolume = AtomicInteger(-1)

    // ===== Lifecycle =====

    fun init(context: Context) {
        if (isInitialized) return
        isInitialized = true

        try {
            // A fresh scope is created on each init because release cancels the old one, and a
            // cancelled scope cannot launch.
            volumeUpdateScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

            // The application context is used so the service is not tied to the lifetime of the
            // passed context.
            if (audioManager == null) {
                audioManager =
                    context.applicationContext.getSystemService(Context.AUDIO_SERVICE)
                            as AudioManager
            }

            // This dedicated thread delivers ContentObserver and AudioDeviceCallback events away
            // from the main thread; as a daemon it does not keep the process alive.
            observerThread = HandlerThread("VolumeManager-observer").apply {
                isDaemon = true
                start()
            }
            val handler = Handler(observerThread!!.looper)

            // Any change under Settings.System, descendants included, triggers a fresh volume
            // read. An unrelated setting change just reports the same numbers again.
            settingsContentObserver =
                object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {
                        scheduleVolumeNotify(0L)
                    }
                }

            context.applicationContext.contentResolver.run {
                registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver!!
                )
            }

            // Only the three connection-state actions cause a device re-check; any other intent is
            // ignored.
            bluetoothReceiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context?, i: Intent?) {
                    when (i?.action) {
                        BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED,
                        BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED,
                        BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED ->
                            scheduleDeviceNotify(0L)
                    }
                }
            }

            context.applicationContext.registerReceiver(
                bluetoothReceiver,
                IntentFilter().apply {
                    addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                    addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                    addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                }
            )

            // Additions and removals both re-evaluate the whole output list rather than only the
            // changed devices.
            audioDeviceCallback = object : AudioDeviceCallback() {
                override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                    scheduleDeviceNotify(0L)
                }

                override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                    scheduleDeviceNotify(0L)
                }
            }

            // ✅ SAFE: Run in IO thread
            volumeUpdateScope?.launch {
                // Registered with the observer-thread handler, so the device callbacks run on that
                // thread.
                audioDeviceCallback?.let { audioManager?.registerAudioDeviceCallback(it, handler) }
            }

            // Pushes the current volume and device once, so listeners already set get starting
            // values without waiting for a change.
            volumeUpdateScope?.launch {
                notifyVolumeChangedSafe()
                notifyDeviceChangedSafe()
            }

        } catch (e: Exception) {
            // Errors are printed and swallowed, so init never throws to its caller.
            e.printStackTrace()
        }
    }

    fun release(context: Context) {
        try {
            isInitialized = false

            // ✅ Cancel jobs first
            volumeNotifyJob?.cancel()
            // Pending notifications are cancelled before the listeners are cleared. Anything
            // already posted to the main handler then finds a null listener and does nothing.
            deviceNotifyJob?.cancel()
            volumeNotifyJob = null
            deviceNotifyJob = null

            // ✅ Clear callbacks early
            onVolumeChanged = null
            onDeviceChanged = null

            // Cancelling the scope stops an in-flight setVolume coroutine. Resetting pendingVolume
            // to -1 lets the first setVolume after the next init launch a new one.
            volumeUpdateScope?.cancel()
            pendingVolume.set(-1)

            // ✅ Unregister observers safely
            settingsContentObserver?.let {
                context.applicationContext.contentResolver
                    .unregisterContentObserver(it)
            }

            bluetoothReceiver?.let {
                context.applicationContext.unregisterReceiver(it)
            }

            // ✅ Unregister AudioDeviceCallback in IO thread
            val am = audioManager
            val callback = audioDeviceCallback
            if (am != null && callback != null) {
                teardownScope.launch {
                    am.unregisterAudioDeviceCallback(callback)
                }
            }

            // ✅ Clear references immediately
            settingsContentObserver = null
            bluetoothReceiver = null
            audioDeviceCallback = null
            audioManager = null
            volumeUpdateScope = null

            // ✅ Stop observer thread safely
            observerThread?.quitSafely()
            observerThread = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns (max, current) with max first. 15 and 0 are the fallbacks when there is no manager
     * or a call throws, so with no manager the result is (15, 0).
     */
    fun getVolume(): Pair<Int, Int> =
        try {
            audioManager?.let {
                val current = try {
                    it.getStreamVolume(AudioManager.STREAM_MUSIC)
                } catch (e: Exception) {
                    0
                }
                val max = try {
                    it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                } catch (e: Exception) {
                    15
                }
                Pair(max, current)
            } ?: Pair(15, 0)
        } catch (e: Exception) {
            Log.e("VolumeManager", "Error in getVolume()", e)
            Pair(15, 0)
        }

    fun setVolume(progress: Int) {
        val am = audioManager ?: return
        val scope = volumeUpdateScope ?: return

        // Single coroutine will pick latest value safely
        val previous = pendingVolume.getAndSet(progress)
        if (previous != -1) return  // Already running, no need to start new coroutine

        scope.launch {

            val latest = pendingVolume.getAndSet(-1)
            // The slot can be empty here if release reset it before this coroutine ran.
            if (latest == -1) return@launch

            try {
                // Flags 0 mean no system volume UI is shown and no sound is played.
                am.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    latest,
                    0
                )

                // Posts the listener call to the main thread
                notifyVolumeChangedSafe()

            } catch (e: Exception) {
                Log.e("VolumeManager","Error in setVolume()", e)
            }
        }
    }

    /**
     * The listener is replaced, not added to the previous one; passing null removes it.
     */
    fun setOnVolumeChanged(listener: ((Int, Int) -> Unit)?) {
        onVolumeChanged = listener
    }

    fun setOnDeviceChanged(listener: ((String) -> Unit)?) {
        onDeviceChanged = listener
    }

    // ===== Notifications =====

    private fun scheduleVolumeNotify(debounceMs: Long) {
        // Does nothing before init or after release. Every caller passes 0, so the delay only
        // serves to supersede a job that has not started yet.
        val scope = volumeUpdateScope ?: return
        volumeNotifyJob?.cancel()
        volumeNotifyJob = scope.launch {
            delay(debounceMs)
            notifyVolumeChangedSafe()
        }
    }

    private fun scheduleDeviceNotify(debounceMs: Long) {
        val scope = volumeUpdateScope ?: return
        deviceNotifyJob?.cancel()
        deviceNotifyJob = scope.launch {
            delay(debounceMs)
            notifyDeviceChangedSafe()
        }
    }

    private fun notifyVolumeChangedSafe() {
        try {
            val am = audioManager
            if (am == null) {
                // With no manager, the listener gets (0, 15) instead of real values.
                mainHandler.post { onVolumeChanged?.invoke(0, 15) }
                return
            }
            val current = runCatching { am.getStreamVolume(AudioManager.STREAM_MUSIC) }.getOrDefault(0)
            val max = runCatching { am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) }.getOrDefault(15)
            mainHandler.post { onVolumeChanged?.invoke(current, max) }
        } catch (e: Exception) {
            Log.e("VolumeManager", "Error in notifyVolumeChanged", e)
            mainHandler.post { onVolumeChanged?.invoke(0, 15) }
        }
    }

    /**
     * Checks outputs in a fixed priority. Active A2DP comes first and reports the device's product
     * name or "Bluetooth Device", then SCO, then wired, then the speakerphone flag, and otherwise
     * the earpiece. With wired headphones plugged in and no Bluetooth, it reports "Wired Headset".
     * It returns without posting when there is no manager.
     */
    fun notifyDeviceChangedSafe() {
        try {
            val am = audioManager ?: return
            val devices = runCatching { am.getDevices(AudioManager.GET_DEVICES_OUTPUTS) }
                .getOrDefault(emptyArray())
            val isA2dpOn = runCatching { am.isBluetoothA2dpOn }.getOrDefault(false)

            val deviceName = if (isA2dpOn) {
                devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
                    ?.productName?.toString() ?: "Bluetooth Device"
            } else if (devices.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }) {
                "Bluetooth Headset"
            } else if (devices.any {
                    it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                }) {
                "Wired Headset"
            } else if (runCatching { am.isSpeakerphoneOn }.getOrDefault(false)) {
                "Phone Speaker"
            } else {
                "Phone Earpiece"
            }

            mainHandler.post { onDeviceChanged?.invoke(deviceName) }
        } catch (e: Exception) {
            Log.e("VolumeManager", "Error in notifyDeviceChanged", e)
            // On an unexpected error the listener still gets the generic name "Phone".
            mainHandler.post { onDeviceChanged?.invoke("Phone") }
        }
    }
}
