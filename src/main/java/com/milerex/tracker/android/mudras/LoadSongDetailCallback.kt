/*
 * This Retrofit callback handles the song-detail request of MudrasDetailActivity. Both outcomes
 * reset activity.songDetailCall and hide the ProgressHUD. On a successful response, and only while
 * the activity is alive, it copies the reminders data into activity fields and prefs, fills the
 * views and starts the preview video. It then renders the description and steps and launches
 * loadSongDetailResponse4 in the activity's lifecycle scope.
 */
package com.milerex.tracker.android.mudras

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadSongDetailCallback internal constructor(private val activity: MudrasDetailActivity) :
    Callback<MusicDetailsModel> {
    override fun onFailure(call: Call<MusicDetailsModel>, t: Throwable) {
        // songDetailCall is reset on this path as well as on success, so it never stays set once
        // the request ends.
        activity.songDetailCall = null
        ProgressHUD.hide()
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun onResponse(
        call: Call<MusicDetailsModel>, response: Response<MusicDetailsModel>
    ) {
        try {
            activity.songDetailCall = null
            ProgressHUD.hide()
            // A response that is not 2xx, or one that arrives after the activity is closing, only
            // hides the HUD.
            if (!activity.isFinishing && !activity.isDestroyed && response.isSuccessful) {
                with(activity.binding) {
                    scrollParent.visibility = View.VISIBLE
                    // A null body throws here, and the catch below handles it.
                    val model = response.body()!!.response
                    activity.remindersModel = model.reminders
                    // A missing flag is normalised to an empty string, so lockFlag is never null
                    // afterwards.
                    activity.lockFlag = activity.remindersModel?.newSongAddedFlag
                    if (activity.lockFlag == null) {
                        activity.lockFlag = ""
                    }
                    txtMudraType.text = activity.remindersModel!!.aliasName
                    txtMudraName.text = activity.remindersModel?.name
                    songImage.load(activity.remindersModel?.image)
                    imgDummy.load(activity.remindersModel?.mudraImage)
                    // toString() on a null URL gives the text "null" rather than null.
                    activity.songUrl =
                        activity.remindersModel?.androidUrl.toString()
                    prefs.videoUrl = activity.remindersModel?.videoUrl.toString()
                    videoView.setOnErrorListener(MudrasPlayerErrorListener())
                    val videoUri: Uri = Uri.parse(prefs.videoUrl)
                    if (!prefs.videoUrl.isBlank() && (videoUri.scheme == "http" || videoUri.scheme == "https")) {
                        activity.playPreviewSong(videoUri)
                    }
                    prefs.durationList = model.reminders.mudraSongUrl
                    val descriptionList =
                        model.reminders.mudraDescription.map { MudrasDetailActivity.CaptionItem(it.caption, it.type) }
                    val stepsList =
                        model.reminders.mudraSteps.map { MudrasDetailActivity.CaptionItem(it.caption, it.type) }
                    activity.renderDescriptionAndSteps(
                        descriptionList, stepsList, true, null
                    )
                    // Because it runs in lifecycleScope, this follow-up work is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        loadSongDetailResponse4(activity)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and the HUD was already hidden above.
            e.printStackTrace()
        }
    }

    // Swallows playback errors of the preview video
    private class MudrasPlayerErrorListener : MediaPlayer.OnErrorListener {
        /**
         * Returning true marks the error as handled, so MediaPlayer does not go on to call its
         * completion listener.
         */
        override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
            return true
        }
    }
}
