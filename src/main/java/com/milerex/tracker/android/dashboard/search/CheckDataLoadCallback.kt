/*
 * Handles the cache-check reply for the search screen: a successful HTTP response whose body
 * reports success "Y" passes its recent-search version to activity.getRecentSearch with the loader
 * flag true. Every other outcome, including a thrown exception or a network failure, shows the
 * empty-message view.
 */
package com.milerex.tracker.android.dashboard.search

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckDataLoadCallback(
    private val activity: DashboardSearchActivity
) : Callback<Models.CacheModel> {

    override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
        try {
            if (response.raw().isSuccessful) {
                ProgressHUD.hide()
                val model = response.body()
                // Success is compared ignoring case. A null body or response makes the nullable
                // equals return false, so that case falls to the empty message.
                if (model?.response?.success.equals("Y", ignoreCase = true)) {
                    // A null recentSearchVersion makes the !! throw inside the try, and the catch
                    // then shows the empty message.
                    activity.getRecentSearch(true, model?.response?.recentSearchVersion!!)
                } else {
                    activity.binding.txtEmptyMessages.visible()
                }
            } else {
                ProgressHUD.hide()
                activity.binding.txtEmptyMessages.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.binding.txtEmptyMessages.visible()
        }
    }

    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
        ProgressHUD.hide()
        t.message
        activity.toast(RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        activity.binding.txtEmptyMessages.visible()
    }
}
