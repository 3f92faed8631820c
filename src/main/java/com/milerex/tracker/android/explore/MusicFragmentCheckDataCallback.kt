/*
 * Handles the reply to the music fragment's cache-version check. When the reply's cache version
 * differs from the one stored in prefs, a coroutine on the fragment's lifecycle scope clears the
 * "guided" file cache on the IO dispatcher. Back on the fragment's scope, it saves the new version
 * and calls getData to reload. Network failures are ignored, and any exception while reading the
 * reply is only printed.
 */
package com.milerex.tracker.android.explore

import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Models.CacheModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.deleteFileCache
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MusicFragmentCheckDataCallback(
    private val fragment: MusicFragment
) : Callback<CacheModel> {
    override fun onFailure(call: Call<CacheModel>, t: Throwable) {
        t.message
    }

    override fun onResponse(call: Call<CacheModel>, response: Response<CacheModel>) {
        try {
            if (response.raw().isSuccessful) {
                ProgressHUD.hide()
                if (response.raw().isSuccessful) {
                    // An empty body makes this throw a NullPointerException, which the catch below
                    // prints, so the check does nothing.
                    val body = response.body()!!
                    // A new cache version on the server clears the local guided cache and reloads the data
                    if (body.response.reloadFlag == "Y") {
                        if (prefs.cacheVersionName != body.response.cacheVersion) {
                            fragment.lifecycleScope.launch {
                                val cacheDir = App.APP_CONTEXT.cacheDir
                                withContext(Dispatchers.IO) {
                                    deleteFileCache(cacheDir, "guided")
                                }
                                // The fragment may have been detached while the cache was being
                                // cleared; returning here also skips saving the version, so the
                                // next check still sees a mismatch.
                                if (!fragment.isAdded) return@launch
                                // The version is saved only after the cache is cleared, so a check
                                // interrupted before this point runs the clear again.
                                prefs.cacheVersionName = body.response.cacheVersion
                                fragment.getData(false, "", "")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
