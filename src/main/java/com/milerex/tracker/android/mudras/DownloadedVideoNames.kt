/*
 * Returns the names of the entries in the .MudraSongs folder as a set, read on the IO dispatcher.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun downloadedVideoNames(): HashSet<String> = withContext(Dispatchers.IO) {
    val file = File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs")
    if (!file.exists()) {
        file.mkdirs()
    }
    val files = file.listFiles()
    HashSet<String>().apply {
        // A null listing leaves the set empty.
        files?.forEach {
            this.add(it.name)
        }
    }
}
