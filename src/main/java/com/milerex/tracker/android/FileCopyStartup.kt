package com.milerex.tracker.android

import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.CustomFileUtility

/**
 * Runs [CustomFileUtility] over the external storage and scoped directories,
 * then marks the files as copied.
 */
 suspend fun App.copyFilesToStorage() {
    try {
        // The constructor does the copying; the flag is set only if it returns without an
        // exception.
        CustomFileUtility(
            this@copyFilesToStorage,
            Constants.externalStorageDir,
            Constants.androidScopedDir
        )
        // A thrown exception is only printed, leaving the flag unchanged.
        App.prefs?.fileCopied = "Y"
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
