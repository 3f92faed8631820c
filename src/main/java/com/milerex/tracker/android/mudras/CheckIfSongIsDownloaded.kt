/*
 * Deletes every entry directly inside the .MudraSongs folder under the app's scoped directory.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkIfSongIsDownloaded() {

    val androidScopedDirSong =
        File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs")

    // listFiles() returns null when the folder is missing or unreadable, so nothing is deleted
    // then.
    val fileList: Array<File>? = androidScopedDirSong.listFiles()
    if (fileList != null) {
        for (file in fileList) {
            file.delete()
        }
    }
}
