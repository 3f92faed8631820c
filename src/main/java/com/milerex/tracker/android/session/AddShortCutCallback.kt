/*
 * Handles the server's reply to a create-shortcut request from addShortCutTask and marks the song
 * as a favourite on the song screen. Every reply and failure first hides the progress HUD. Only a
 * successful reply changes the activity's state and icon, and a failure shows no message.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.CreateSessionShortcutModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddShortCutCallback(private val activity: SongDetailsActivity) : Callback<CreateSessionShortcutModel> {

    override fun onFailure(call: Call<CreateSessionShortcutModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<CreateSessionShortcutModel>, response: Response<CreateSessionShortcutModel>) {
        try {
            ProgressHUD.hide()
            val res = response.body()

            // All three checks must hold: HTTP success, a parsed body, and the server's own "Y"
            // flag. Any other reply leaves the screen unchanged.
            if (response.isSuccessful && res != null && res.response.success == "Y") {
                activity.remindersModel?.shortCutFlag = "Y"
                // deleteShortCutTask later sends this stored id to remove the shortcut.
                activity.shortCutId = res.response.details.shortCutId
                activity.toast(RemoteStringHelper.getString(activity,"Added_to_Favorites", R.string.Added_to_Favorites))
                activity.binding.imgFav.setImageResource(R.drawable.ic_fav_select)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
