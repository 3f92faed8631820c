/*
 * Handles the reply to the cache-check request of NewGuidedMeditationFragment: the reply is passed
 * to the fragment's activity UI thread only while the fragment is added, and a successful reply
 * hides the progress HUD. When the server sets the reload flag and reports a cache version that
 * differs from the stored one, a coroutine in the fragment's lifecycle scope runs deleteFileCache
 * on the IO dispatcher, stores the new version and then calls getData(true, "", "").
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
import java.io.File

internal class CheckDataLoadCallback(
    private val fragment: NewGuidedMeditationFragment
) : Callback<Models.CacheModel> {
    override fun onResponse(
        call: Call<Models.CacheModel>,
        response: Response<Models.CacheModel>
    ) {
        try {
            // A reply that arrives after the fragment was detached is dropped, because the
            // dispatch reads fragment and activity state.
            if (fragment.isAdded) {
                val activity = fragment.getmActivity()
                if (activity != null) {
                    activity.runOnUiThread { dispatchCheckDataResponse(response, fragment) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On a network or parsing failure the stack trace is printed and the HUD is hidden, with no
     * cache change.
     */
    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
        t.printStackTrace()
        ProgressHUD.hide()
    }

    companion object {
        private fun dispatchCheckDataResponse(
            response: Response<Models.CacheModel>,
            fragment: NewGuidedMeditationFragment
        ) {
            if (response.isSuccessful) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val cacheModel = response.body()!!
                    // Both conditions must hold: with stored version "3", reply version "4" and
                    // flag "Y", a reload runs; the same reply with stored "4", or with flag "N",
                    // leaves the cache alone.
                    if (("Y" == cacheModel.response.reloadFlag) && (prefs!!.cacheVersionName != cacheModel.response.cacheVersion)
                    ) {
                        // A newer cache version on the server: clear the local cache and reload
                        fragment.lifecycleScope.launch {
                            val cacheDir: File = App.APP_CONTEXT.cacheDir
                            withContext(Dispatchers.IO) {
                                deleteFileCache(
                                    cacheDir,
                                    "guided"
                                )
                            }
                            // The version is stored only after the IO call returns, so the
                            // following getData runs against the cleared cache and the same reply
                            // does not start a second reload.
                            prefs!!.cacheVersionName = cacheModel.response.cacheVersion
                            fragment.getData(true, "", "")
                        }
                    }
                }
            }
        }
    }
}
