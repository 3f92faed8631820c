/*
 * Handles the reply to a song search started from GuidedMeditationActivity. It hides the progress
 * overlay when isLoaderNeeded is set, stores the parsed body on the activity and installs a
 * SongAdapter for the guided meditation section. A network failure, or a payload whose success
 * flag is not "Y", shows a localized retry toast. Tapping a song opens playlist details, song
 * details or the subscription screen, depending on the song's new-song flag and whether the user
 * has purchased.
 */
package com.milerex.tracker.android.explore

import android.content.Intent
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetSongsCallback(
  val isLoaderNeeded: Boolean,
  val owner: GuidedMeditationActivity
) : Callback<Models.SearchSongModel?> {

  override fun onFailure(call: Call<Models.SearchSongModel?>, t: Throwable) {
    if (isLoaderNeeded)
      ProgressHUD.hide()
    owner.toast(RemoteStringHelper.getString(owner, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
  }

  override fun onResponse(
    call: Call<Models.SearchSongModel?>,
    response: Response<Models.SearchSongModel?>
  ) {
    if (isLoaderNeeded)
      ProgressHUD.hide()

    // An HTTP error or a null body only hides the loader; no toast is shown.
    if (response.isSuccessful && response.body() != null) {
      owner.search_Models = response.body()!!
      owner.binding.recyclerViewGuidedMusic.removeAllViews()
      if (owner.search_Models.response.success == "Y") {
        for (i in 0 until owner.search_Models.response.reminders.size) {
          // Each matching section replaces the adapter, so the last match wins; with no match the
          // existing adapter stays in place.
          if (owner.search_Models.response.reminders[i].type == "Guided Meditations") {
            owner.binding.recyclerViewGuidedMusic.adapter = owner.SongAdapter(
              owner.search_Models.response.reminders[i].values
            ) { openSelectedItem(owner, it) }
          }
        }
      }else{
        owner.toast(RemoteStringHelper.getString(owner, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
      }
    }
  }

  companion object {

    fun openSelectedItem(
      activity: GuidedMeditationActivity,
      song: Models.SearchSongModel.responseModel.RemindersModel.ValuesModel
    ) {
      // Songs flagged "N" always open; songs flagged "Y" open only when prefs.purchaseFlag is
      // true; any other value, null included, goes to the subscription screen.
      if (song.newSongAddedFlag == "N" || (song.newSongAddedFlag == "Y" && prefs.purchaseFlag)) {
        // "PLAYLISTS" passes the id as "PlaylistId"; every other type passes it to song details as
        // "MusicId".
        if (song.type == "PLAYLISTS") {
          val intent = Intent(activity, PlaylistDetailActivity::class.java)
          intent.putExtra("PlaylistId", song.id)
          intent.putExtra("fromExplorePlayList", true)
          activity.startActivity(intent)
        } else {
          val intent = Intent(activity, SongDetailsActivity::class.java)
          intent.putExtra("MusicId", song.id)
          intent.putExtra("ISFROM_MEDITATE", true)
          activity.startActivity(intent)
        }
      } else {
        val subscription_Intent = Intent(activity, SubscriptionActivity::class.java)
        subscription_Intent.putExtra("navigate_to", "show_home")
        activity.startActivity(subscription_Intent)
      }
    }
  }
}
