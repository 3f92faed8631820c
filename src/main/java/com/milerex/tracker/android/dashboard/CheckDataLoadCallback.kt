/*
 * Checks the server's profile cache status and, when needed, clears the on-disk profile cache and
 * makes MeNewFragment reload its data. Retrofit calls onResponse, which runs the static
 * handleResponse on the activity's UI thread. There the progress HUD is hidden, and the cache is
 * dropped only when success is "Y" and either the server's profileCacheVersion differs from the
 * one in prefs or profileReload is "Y".
 */
package com.milerex.tracker.android.dashboard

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

class CheckDataLoadCallback(private val fragment: MeNewFragment) : Callback<Models.CacheModel> {

    companion object {
        @JvmStatic
        fun handleResponse(apiResponse: Response<Models.CacheModel>, fragment: MeNewFragment) {
            if (apiResponse.isSuccessful) {
                ProgressHUD.hide()

                if (apiResponse.isSuccessful) {
                    val profileCrashResponse = apiResponse.body()!!
                    val check = profileCrashResponse.response.success

                    // Drop the cached profile and reload it when the server reports a new cache version or asks for a reload
                    if (check == "Y" && (prefs.profileCacheVersionName != profileCrashResponse.response.profileCacheVersion || profileCrashResponse.response.profileReload == "Y")) {
                        // Runs in the fragment's lifecycleScope, so it is cancelled with the
                        // fragment. Example: stored "3" and server "4" triggers this; both "4"
                        // with profileReload "N" does not.
                        fragment.lifecycleScope.launch {
                            val cacheDir = App.APP_CONTEXT.cacheDir
                            withContext(Dispatchers.IO) {
                                cacheDir.deleteFileCache("profile")
                            }
                            // Saved only after deletion finishes, so a cancelled run keeps the old
                            // version and the next check tries again.
                            prefs.profileCacheVersionName = profileCrashResponse.response.profileCacheVersion
                            fragment.getMeData()
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
        t.message
        System.out.javaClass
    }

    override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
        try {
            // requireActivity throws when the fragment is detached; the catch drops such a late
            // response.
            fragment.requireActivity().runOnUiThread { handleResponse(response, fragment) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
