/*
 * Handles the reply to the delete-shortcut request from deleteShortCutTask and puts the song
 * screen back in its non-favourite state. Unlike the create callback, a transport failure here
 * also shows a try-again message after hiding the HUD.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteShortCutCallback(private val activity: SongDetailsActivity) : Callback<CommonModel> {

    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
        ProgressHUD.hide()
        activity.toast(RemoteStringHelper.getString(activity,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
    }

    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
        try {
            ProgressHUD.hide()
            val res = response.body()

            // The stored id and flag are cleared only on HTTP success with a body flagged "Y". Any
            // other reply just hides the HUD and shows nothing.
            if (response.isSuccessful && res != null && res.response.success == "Y") {
                activity.remindersModel?.shortCutFlag = "N"
                // An empty id marks that no shortcut is stored, so a later delete has nothing to
                // send.
                activity.shortCutId = ""
                activity.toast(RemoteStringHelper.getString(activity,"Removed_from_Favorite", R.string.Removed_from_Favorite))
                activity.binding.imgFav.setImageResource(R.drawable.ic_fav_new)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
