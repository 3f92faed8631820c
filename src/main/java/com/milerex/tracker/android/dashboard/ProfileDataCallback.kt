/*
 * Handles the Retrofit reply to a profile request made from MeNewFragment. onResponse hides the
 * progress overlay and posts a MeProfileRefreshRunnable to the UI thread. dispatchProfileResponse
 * stores the home-screen model on the fragment. When success is "Y", it saves the name, image and
 * meditating-since values to prefs and opens the friends list with the FBConnectFlag. Other
 * outcomes show a localized retry toast.
 */
package com.milerex.tracker.android.dashboard

import com.milerex.tracker.android.R
import com.milerex.tracker.android.profile_friends.MyFriendsList
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDataCallback(private val fragment: MeNewFragment) :
    Callback<Models.ProfileNewDetailsModel?> {

    companion object {
        @JvmStatic
        fun dispatchProfileResponse(
            response: Response<Models.ProfileNewDetailsModel?>, fragment: MeNewFragment,
        ) {
            if (response.isSuccessful) {
                val profileModel = response.body()
                if (profileModel != null) {
                    // Assigned before the success check, so hModel is replaced even when success
                    // is not "Y".
                    fragment.hModel = profileModel.response.homeScreen
                    // The comparison is case-sensitive, so "y" or "Yes" takes the toast branch.
                    if (profileModel.response.success.equals("Y")) {
                        prefs.setUserFirstName(fragment.hModel!!.name)
                        prefs.setProfileImage(fragment.hModel!!.profileImage)
                        prefs.setMeditatingSince(fragment.hModel!!.meditationSince)

                        fragment.gotoActivity(
                            MyFriendsList::class,
                            mapOf("FBConnectFlag" to fragment.hModel!!.FBConnectFlag)
                        )
                    } else {
                        fragment.toast(
                            RemoteStringHelper.getString(
                                fragment.requireContext(),
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                }
            } else {
                // An HTTP error status such as 500 reaches this branch without any body being
                // read.
                fragment.toast(
                    RemoteStringHelper.getString(
                        fragment.requireContext(),
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        }
    }

    override fun onResponse(
        call: Call<Models.ProfileNewDetailsModel?>, response: Response<Models.ProfileNewDetailsModel?>,
    ) {
        ProgressHUD.hide()
        try {
            // requireActivity throws IllegalStateException once the fragment is detached. The
            // catch absorbs it, so a late reply is dropped.
            fragment.requireActivity().runOnUiThread(MeProfileRefreshRunnable(response, fragment))
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Models.ProfileNewDetailsModel?>, t: Throwable) {
        // Network or conversion failures show no message; only the overlay is dismissed.
        ProgressHUD.hide()
    }
}
