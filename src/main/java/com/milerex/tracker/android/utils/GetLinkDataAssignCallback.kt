/*
 * Retrofit callback for the profile request that keeps the stored referral link up to date. A
 * non-empty branchUrl in the response is saved to prefs, and if prefs still holds none afterwards,
 * genBranchCustomLink is called with the stored first name, email and token. Both the response and
 * the failure path hide the progress HUD.
 */
package com.milerex.tracker.android.utils

import androidx.fragment.app.FragmentActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetLinkDataAssignCallback(private val activity: FragmentActivity) :
    Callback<Models.ProfileModel> {

    override fun onResponse(call: Call<Models.ProfileModel>, response: Response<Models.ProfileModel>) {

        try {
            // The progress HUD is hidden before an unsuccessful response returns.
            ProgressHUD.hide()
            if (!response.raw().isSuccessful) return
            if (response.raw().isSuccessful) {
                // A null body throws here and lands in the catch below, so prefs are left
                // unchanged.
                val responseobj = response.body()!!.response
                if (!responseobj.branchUrl.isNullOrEmpty()) prefs.branchReferalUrl =
                    responseobj.branchUrl

                // Create a referral link only when none is stored yet
                if (prefs.branchReferalUrl.isNullOrEmpty()) genBranchCustomLink(
                    activity,
                    prefs.userFirstName,
                    prefs.emailId,
                    prefs.userToken
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFailure(call: Call<Models.ProfileModel>, t: Throwable) {
        ProgressHUD.hide()
        t.printStackTrace()
    }
}
