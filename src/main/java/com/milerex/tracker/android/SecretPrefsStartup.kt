package com.milerex.tracker.android

import com.milerex.tracker.android.utils.SecretPrefs

internal object SecretPrefsStartup {
    fun start(app: App) {
        try {
            app.safeInit("SecretPrefsWarmup") { warmSecrets() }
        } finally {
            // Always release the warm-up gate, even if the warm-up failed.
            SecretPrefs.markWarmUpFinished()
        }
    }

    @JvmStatic
    fun warmSecrets() {
        // With null prefs nothing is warmed, but the gate is still released.
        App.prefs?.warmSecrets()
    }
}
