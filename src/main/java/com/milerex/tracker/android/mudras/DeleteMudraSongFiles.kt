/*
 * Deletes each file directly inside the .MudraSongs folder on the IO dispatcher; nothing happens
 * if the folder is missing.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun deleteMudraSongFiles() = withContext(Dispatchers.IO) {
    File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs").listFiles()
        ?.forEach {
            it.delete()
        }
}
