/*
 * Clears the on-disk dashboard cache on the IO dispatcher, then relaunches the app from
 * SplashScreen.
 */
package com.milerex.tracker.android.dashboard

import android.content.Intent
import com.milerex.tracker.android.SplashScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingActivity.restartAfterThemeUpdate() {
    // The cache directory is read on the calling thread before switching to IO.
    val cacheDir = this.cacheDir
    withContext(Dispatchers.IO) {
        deleteDashboardCache(cacheDir)
    }
    val intent = Intent(this, SplashScreen::class.java)
    // These flags together start SplashScreen as the root of a fresh task and clear the existing
    // one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
