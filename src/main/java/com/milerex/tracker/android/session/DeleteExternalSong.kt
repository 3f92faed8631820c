/*
 * Removes the current song's mp3 from the scoped directory. The file name is built from the
 * reminders model's name.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import java.io.File

fun deleteExternalSong(activity: SongDetailsActivity) {
    val songdirectory = File(Constants.androidScopedDir.absolutePath + File.separator)
    if (songdirectory.exists()) {
        val sourceFile = File(songdirectory, "${activity.remindersModel?.name}.mp3")
        // The delete is skipped if the file is missing or while App.DOWNLOADING_IN_PROGRESS is
        // set.
        if (sourceFile.exists() && !App.DOWNLOADING_IN_PROGRESS) {
            L.m("play", "SONG delete from External ")
            sourceFile.delete()
        }
    }
}
