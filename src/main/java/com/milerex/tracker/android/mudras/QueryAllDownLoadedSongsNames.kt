/*
 * Returns the bare names of every entry in the .MudraSongs folder. If the folder is missing, it is
 * created first, which yields an empty set.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryAllDownLoadedSongsNames(): HashSet<String> {
    val androidScopedDirSong =
        File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs")

    if (!androidScopedDirSong.exists()) androidScopedDirSong.mkdirs()

    // listFiles() can still return null here, for example if mkdirs failed, and the set then stays
    // empty.
    val fileList: Array<File>? = androidScopedDirSong.listFiles()
    val downloadedSongNames = HashSet<String>()

    if (fileList != null) {
        for (file in fileList) {
            downloadedSongNames.add(file.name)
        }
    }
    return downloadedSongNames
}
