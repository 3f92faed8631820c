package com.milerex.tracker.android.challenge

import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers the details request that ChallengeDetailActivity.getAllChallenges enqueues: the
 * progress HUD it showed is hidden once the request ends, either way.
 */
class ChallengesResponseCallback(private val activity: ChallengeDetailActivity) :
    Callback<Models.ChallDetailModel> {

    override fun onResponse(
        call: Call<Models.ChallDetailModel>,
        response: Response<Models.ChallDetailModel>
    ) {
        ProgressHUD.hide()
    }

    override fun onFailure(call: Call<Models.ChallDetailModel>, t: Throwable) {
        ProgressHUD.hide()
    }
}
