package com.milerex.tracker.android.challenge

import com.milerex.tracker.android.challenge.adapter.ChallengeDetailAdapter
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.load
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers the details request that ChallengeDetailActivity.getAllChallenges enqueues: the header
 * shows the challenge's pictures, name, description, progress and start date, the days are listed
 * under it, and today's day becomes selectItem, which the start button reads. The progress HUD it
 * showed is hidden once the request ends, either way.
 */
class ChallengesResponseCallback(private val activity: ChallengeDetailActivity) :
    Callback<Models.ChallDetailModel> {

    override fun onResponse(
        call: Call<Models.ChallDetailModel>,
        response: Response<Models.ChallDetailModel>
    ) {
        try {
            if (response.isSuccessful) {
                val challengeModel = response.body()
                L.print(":// challenge detail response $challengeModel")
                // Only a body whose success is "Y" fills the page; any other leaves it as it is.
                if (challengeModel != null && challengeModel.response.success == "Y") {
                    showDetails(challengeModel.response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            ProgressHUD.hide()
        }
    }

    override fun onFailure(call: Call<Models.ChallDetailModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    private fun showDetails(model: Models.ChallDetailModel.Response) {
        with(activity.binding) {
            txtChallengeName.text = model.details.title
            txtChallengeNameHeader.text = model.details.title
            load(imgTopBackground, model.backgroundImage)
            load(imgChallengeIcon, model.details.image)
            includeContentChallengeDetail.txtChallengeDes.text = model.details.description
            includeContentChallengeDetail.txtChallengeProgress.text = model.progress
            includeContentChallengeDetail.txtChallengeStarted.text = model.startDate
        }
        activity.leaderBoardUrl = model.leaderBoardUrl
        activity.shareTxt = model.shareText
        activity.shareSubject = model.shareSubject

        // Cleared before rebuilding, so a reload replaces the days instead of appending them.
        activity.chllengeDetailList.clear()
        for (day in model.challengePredDetails) {
            // A fresh map per day: the list keeps references.
            activity.hashMap = HashMap()
            activity.hashMap["DayCount"] = day.dayCount
            activity.hashMap["Name"] = day.name
            activity.hashMap["DurationTxt"] = day.durationTxt
            activity.hashMap["TodayFlag"] = day.todayFlag
            activity.hashMap["CompletedFlag"] = day.completedFlag
            activity.chllengeDetailList.add(activity.hashMap)
            // Today's day is the one the start button begins (cehckStartSession).
            if (day.todayFlag == "Y") {
                activity.selectItem = day
            }
        }

        // The days follow the header in the concat list; a reload only refreshes them.
        if (activity.challengeDaysAdapter == null) {
            activity.challengeDaysAdapter =
                ChallengeDetailAdapter(activity.chllengeDetailList, activity, activity.callbackListener)
            activity.challengeConcatAdapter.addAdapter(activity.challengeDaysAdapter!!)
        } else {
            activity.challengeDaysAdapter!!.notifyDataSetChanged()
        }
    }
}
