/*
 * Deletes the current reminder's mp3 from the scoped external folder, unless a download is in
 * progress.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.DebugLog
import java.io.File

suspend fun SongDetailsActivity.deleteExternalReminderSong() {
    val folder = File(Constants.androidScopedDir.absolutePath + File.separator)

    if (folder.exists()) {
        // With a null reminders model, toString yields the text "null", so the name looked up is
        // "null.mp3".
        val file = File(folder,  remindersModel?.name.toString() + ".mp3")

        if (file.exists() && !App.DOWNLOADING_IN_PROGRESS) {
            DebugLog.log("play","SONG delete from External ")
            file.delete()
        }
    }
}
