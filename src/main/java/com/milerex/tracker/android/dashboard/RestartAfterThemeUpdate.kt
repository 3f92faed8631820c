/*
 * Restarts the app from the splash screen after a theme change, first clearing the dashboard cache
 * on the IO dispatcher.
 */
package com.milerex.tracker.android.dashboard

import android.content.Intent
import com.milerex.tracker.android.SplashScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.restartAfterThemeUpdate() {
    withContext(Dispatchers.IO) {
        clearDashboardCache(cacheDir)
    }
    val restart =  Intent(this@restartAfterThemeUpdate, SplashScreen::class.java);
    // CLEAR_TASK together with NEW_TASK drops the existing back stack, so no activity from before
    // the restart survives.
    restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(restart);
}
