/*
 * Deletes every entry directly inside the app's scoped directory, and does nothing if the listing
 * returns null.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L

fun clearScopedDirFiles(){
    Constants.androidScopedDir.listFiles()?.forEach {
        L.m("play", "Deleting  ecternal files ${it.name}")
        it.delete()
    }
}
