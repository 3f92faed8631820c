/*
 * Clears the "guided" file cache on the IO dispatcher, saves the server's cache version to prefs,
 * then calls getData(false, "", "").
 */
package com.milerex.tracker.android.explore

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.deleteFileCache
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MusicFragment.refreshCache(models: Models.CacheModel) {
  val cacheDir = App.APP_CONTEXT.cacheDir
  withContext(Dispatchers.IO) {
    deleteFileCache(cacheDir, "guided")
  }
  // withContext suspends until the deletion finishes, so the version is saved only after the old
  // files are removed.
  prefs.cacheVersionName = models.response.cacheVersion
  getData(false, "", "")
}
