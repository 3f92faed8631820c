/*
 * Prepares preferences and networking at startup, then touches several classes and resources so
 * that later use finds them already loaded. start runs three safeInit steps in order: make sure
 * prefs exists, move blobs out of it, then hand prefs to RetrofitBuilder.init. The last two read
 * App.prefs and do nothing when it is null. Each warm-up call that follows sits in its own try, so
 * one failure does not skip the rest.
 */
package com.milerex.tracker.android

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import kotlinx.coroutines.flow.MutableStateFlow

internal object PrefsStartup {
    fun start(app: App) {
        app.safeInit("PrefsWarmup") { ensurePrefsInitialized(app) }
        app.safeInit("PrefsBlobMigration") { migratePrefsBlobs() }
        app.safeInit("RetrofitBuilder") { initRetrofitBuilder() }

        // Warm up classes and resources in the background; failures are ignored.
        try {
            // Reading these constants forces the Material classes to load; the values themselves
            // are discarded.
            MaterialButton.ICON_GRAVITY_START
            MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT
        } catch (_: Throwable) {}
        try {
            // FocusRingDrawable comes with material 1.13+; with an older material this throws and is ignored.
            Class.forName("com.google.android.material.focus.FocusRingDrawable")
        } catch (_: Throwable) {}
        try {
            // The created ProgressBar is dropped at once; only its construction matters.
            ProgressBar(App.APP_CONTEXT, null, android.R.attr.progressBarStyleSmall)
        } catch (_: Throwable) {}
        try {
            App.APP_CONTEXT.getDrawable(R.drawable.app_dark_theme_bg)
        } catch (_: Throwable) {}
        try {
            RetrofitBuilder.warmUp()
        } catch (_: Throwable) {}
        try {
            LayoutInflater.from(App.APP_CONTEXT).inflate(R.layout.item_serach_and_add, null, false)
        } catch (_: Throwable) {}
        try {
            // Only the SharedPreferences object is obtained; no key is read or written here.
            App.APP_CONTEXT.getSharedPreferences("UsedOnlyInThisClass_NetworkChangeReceiver", Context.MODE_PRIVATE)
        } catch (_: Throwable) {}
        try {
            // The flow is created and dropped straight away.
            MutableStateFlow(0)
        } catch (_: Throwable) {}
    }

    fun ensurePrefsInitialized(app: App) {
        app.ensurePrefsInitialized()
    }

    fun migratePrefsBlobs() {
        App.prefs?.migrateBlobsOutOfPrefs()
    }

    fun initRetrofitBuilder() {
        // When prefs is still null, RetrofitBuilder.init is not called at all.
        App.prefs?.let { RetrofitBuilder.init(it) }
    }
}
