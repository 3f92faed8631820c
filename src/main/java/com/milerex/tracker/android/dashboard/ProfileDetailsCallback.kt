/*
 * Handles the profile-details reply by storing the user's name, image and meditating-since value
 * in prefs and then opening the friends list. Retrofit calls onResponse, which hides the progress
 * HUD and runs the static handleResponse on the activity's UI thread; onFailure only hides the
 * HUD. A failed HTTP status or a success flag other than "Y" shows the same retry toast.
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

class ProfileDetailsCallback(private val fragment: MeNewFragment) : Callback<Models.ProfileNewDetailsModel> {

    companion object {
        @JvmStatic
        fun handleResponse(apiResponse: Response<Models.ProfileNewDetailsModel>, fragment: MeNewFragment) {
            if (apiResponse.isSuccessful) {
                val response = apiResponse.body()
                // A successful status with an empty body falls through with no toast and no
                // navigation.
                if (response != null) {
                    // hModel is replaced whenever a body arrives, even when success is not "Y".
                    fragment.hModel = response.response.homeScreen
                    if (response.response.success == "Y") {
                        prefs.userFirstName = fragment.hModel.name
                        prefs.profileImage = fragment.hModel.profileImage
                        prefs.meditatingSince = fragment.hModel.meditationSince
                        // FBConnectFlag from the home screen model is passed on to MyFriendsList.
                        fragment.gotoActivity(MyFriendsList::class, mapOf("FBConnectFlag" to fragment.hModel.FBConnectFlag), false)
                    } else {
                        fragment.toast(RemoteStringHelper.getString(fragment.requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                }
            } else {
                fragment.toast(RemoteStringHelper.getString(fragment.requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
            }
        }
    }

    override fun onFailure(call: Call<Models.ProfileNewDetailsModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<Models.ProfileNewDetailsModel>, response: Response<Models.ProfileNewDetailsModel>) {
        // Hidden before the fragment is checked, so the HUD goes away even when the activity is
        // gone.
        ProgressHUD.hide()
        try {
            fragment.requireActivity().runOnUiThread { handleResponse(response, fragment) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
