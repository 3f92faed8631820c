/*
 * Reads the cached everyone feed from prefs on the IO dispatcher, turning an empty value into
 * null.
 */
package com.milerex.tracker.android.feeds

import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readCachedEveryOneFeed(): String? = withContext(Dispatchers.IO) {
    if (prefs.everyoneFeed.isNotEmpty()) prefs.everyoneFeed else null
}
