/*
 * Constructs CustomFileUtility with the external storage and scoped directory paths, using the
 * stored fileCopied flag so that this runs at most once.
 */
package com.milerex.tracker.android

import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.CustomFileUtility

internal class CustomFileCopyCoroutine(private val app: App) {

    @Suppress("TooGenericExceptionCaught", "InstanceOfCheckForException", "PrintStackTrace")
    fun run() {
        // A "Y" flag in any letter case skips the work; a null prefs falls through to the attempt.
        if (App.prefs?.fileCopied?.equals("Y", ignoreCase = true) == true) {
            return
        }

        try {
            CustomFileUtility(app, Constants.externalStorageDir, Constants.androidScopedDir)
            // The flag is set only after construction returns, so an exception leaves it unset and
            // the next run retries.
            App.prefs?.fileCopied = "Y"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
