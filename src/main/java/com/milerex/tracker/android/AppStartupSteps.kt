package com.milerex.tracker.android

import android.os.StrictMode
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

// Startup steps that App.onCreate launches by name. Each one runs the startup object that does
// that work, or does the work itself where no such object exists.

/** Zoom SDK preparation: disables the screen-share service and initializes the SDK if it was enabled. */
internal fun App.preloadZoomSdk() = ZoomSdkStartup.start(this)

/** Wall-clock time at which this process's startup work began; 0 until it is recorded. */
@Volatile
internal var startupTimestampMs = 0L

/** Records the time this process's startup work began. */
internal fun App.initStartupTimestampDispatcher() {
    startupTimestampMs = System.currentTimeMillis()
}

/** Branch setup with its timeout and failure report. */
internal suspend fun recordBranchFailure(app: App) = BranchInitFallbackCoroutine(app).run()

/** Logs each distinct StrictMode VM violation once; [seen] holds the messages already logged. */
internal fun initStrictModeLogging(seen: MutableSet<String>) {
    StrictMode.setVmPolicy(
        StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyListener(Runnable::run) { violation ->
                val key = violation.toString()
                if (seen.add(key)) Log.w("StrictMode", key, violation)
            }
            .build()
    )
}

/** Turns on FCM auto-init and stores the current push token. */
internal fun initFirebaseMessaging(app: App) {
    app.safeInit("FirebaseMessaging") {
        val messaging = FirebaseMessaging.getInstance()
        if (!messaging.isAutoInitEnabled) messaging.isAutoInitEnabled = true
        messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) App.prefs?.FCMPushToken = task.result ?: ""
        }
    }
}

/** The remaining startup steps, in order: prefs and secrets warm-up first, since later work waits on them. */
internal fun scheduleStartupWork(app: App) {
    PrefsStartup.start(app)
    SecretPrefsStartup.start(app)
    CountryCodeStartup.initCountryCode(app)
    ProfileInstallerStartup.initProfileInstaller(app)
    VolumeManagerStartup.start(app)
}
