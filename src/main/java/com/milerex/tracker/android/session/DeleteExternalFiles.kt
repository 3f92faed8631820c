/*
 * Deletes each entry listed directly inside the scoped external folder, logging its name first.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.DebugLog
import java.io.File

suspend fun SongDetailsActivity.deleteExternalFiles() {
    val externalFolder: File = Constants.androidScopedDir

    // listFiles gives null if the folder is missing or unreadable, and then nothing is deleted.
    val files = externalFolder.listFiles()
    if (files != null) {
        for (file in files) {
            // Delete each file

            DebugLog.log("play","Deleting  ecternal files "+file.name)
            file.delete()
        }
    }
}
