/*
 * Starts DownloadService at startup through app.safeInit, but only when prefs holds pending
 * download details.
 */
package com.milerex.tracker.android

import android.content.Intent
import com.milerex.tracker.android.downloads.DownloadService

internal object PendingDownloadStartup {
    fun start(app: App) {
        app.safeInit("PendingDownloadService") { startPendingDownloadService(app) }
    }

    fun startPendingDownloadService(app: App) {
        // A null prefs makes the safe call yield null, which isNullOrEmpty treats as empty, so no
        // service is started.
        if (!App.prefs?.pendingDownloadedSongDetails.isNullOrEmpty()) {
            val startDownloadServiceIntent = Intent(App.APP_CONTEXT, DownloadService::class.java)
            app.startService(startDownloadServiceIntent)
        }
    }
}
