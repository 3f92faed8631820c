/*
 * Builds a set of the file names found directly inside the hidden .MudraSongs folder under the
 * scoped app directory, and creates the folder first if it is missing.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import java.io.File

suspend fun downloadedSongNames(): HashSet<String>{
    val file = File(
        "${Constants.androidScopedDir.absolutePath}" +
                File.separator + ".MudraSongs"
    )

    if (!file.exists())
        file.mkdirs()


    var hash_set: HashSet<String> = HashSet<String>()

    // listFiles returns null when the path cannot be listed as a directory, and the set then stays
    // empty.
    file.listFiles()?.let {
        it.forEach {
            hash_set.add(it.name)
        }

    }

    return hash_set
}
