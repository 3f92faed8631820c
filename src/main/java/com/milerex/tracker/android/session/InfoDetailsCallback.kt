/*
 * Receives the special-mentions info reply. When the server marks it successful, it shows the
 * returned items in an alert on the song screen.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.Models.SpecialMentionsInfoModel
import com.milerex.tracker.android.utils.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfoDetailsCallback(private val activity: SongDetailsActivity) : Callback<SpecialMentionsInfoModel> {

    override fun onFailure(call: Call<SpecialMentionsInfoModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<SpecialMentionsInfoModel>, response: Response<SpecialMentionsInfoModel>) {
        try {
            ProgressHUD.hide()
            val info = response.body()?.response?.items
            // The alert appears only when there is HTTP success, a "Y" success flag and non-null
            // items. Any other reply or a failure only hides the HUD.
            if (response.isSuccessful && response.body()?.response?.success == "Y" && info != null && response.body()?.response?.success != null) {
                activity.showInfoAlert(info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
