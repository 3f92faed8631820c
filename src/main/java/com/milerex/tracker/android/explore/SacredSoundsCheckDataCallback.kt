/*
 * Handles the cache-check response for the sacred sounds screen. onResponse hands off to
 * handleResponse on the UI thread, but only while the fragment is attached. handleResponse hides
 * the progress indicator and, when a reload is needed, deletes the guided cache on IO, saves the
 * new version and asks the fragment to reload. onFailure logs the error and hides the progress
 * indicator.
 */
package com.milerex.tracker.android.explore

import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.deleteFileCache
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SacredSoundsCheckDataCallback(private val fragment: NewSacredSoundsFragment) :
    Callback<Models.CacheModel> {

    companion object {
        // Clears the guided cache and reloads the data when the server reports a new cache version.
        fun handleResponse(response: Response<Models.CacheModel>, fragment: NewSacredSoundsFragment) {
            ProgressHUD.hide()
            if (response.isSuccessful) {
                if (response.isSuccessful) {
                    val model: Models.CacheModel = response.body()!!
                    // Both conditions must hold. With "Y" and a saved version "v3" against a
                    // server version "v3", nothing is deleted or reloaded.
                    if (model.response.reloadFlag.equals("Y")
                        && prefs.cacheVersionName != model.response.cacheVersion
                    ) {
                        // The work runs in the fragment's lifecycleScope, so it is cancelled when
                        // that lifecycle ends.
                        fragment.lifecycleScope.launch {
                            val file = App.APP_CONTEXT.cacheDir
                            withContext(Dispatchers.IO) {
                                deleteFileCache(file, "guided")
                            }
                            // The version is saved only after the delete completes. A cancelled
                            // delete leaves the old version, and the next check retries.
                            prefs.cacheVersionName = model.response.cacheVersion
                            fragment.getData(true, "", "")
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
        t.printStackTrace()
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.CacheModel>,
        response: Response<Models.CacheModel>
    ) {
        // Responses arriving after the fragment is detached are ignored.
        if (fragment.isAdded) {
            try {
                // When getmActivity returns null, the response is not handled.
                fragment.getmActivity()?.runOnUiThread { handleResponse(response, fragment) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
