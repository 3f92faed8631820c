/*
 * Copies files from the external storage directory into the scoped directory by building a
 * CustomFileUtility with both paths when an intent arrives, then marks the copy as done in
 * prefs.fileCopied.
 */
package com.milerex.tracker.android.downloads

import android.app.IntentService
import android.content.Intent
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.CustomFileUtility
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.prefs

class CopyFileService : IntentService("CopyFileService"){

    companion object {
        const val INIT_TEMP = "INIT_TEMP"
    }


    override fun onCreate() {
        super.onCreate()
        DebugLog.print(":// job intent service onCreate")
    }



    override fun onHandleIntent(intent: Intent?) {
        try {

            // If this constructor throws, the catch prints the error and fileCopied is not set to
            // "Y".
            CustomFileUtility(this, Constants.externalStorageDir, Constants.androidScopedDir)
            prefs.fileCopied
            prefs.fileCopied = "Y"

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
