/*
 * Retrofit callback for a theme update sent from SettingActivity. Each outcome removes the call
 * from activeCalls and hides the progress overlay. When the response is successful and relodPage
 * is true, it blanks the stored dashboard cache version and data. It then launches
 * restartAfterThemeUpdate in the activity's lifecycle scope.
 */
package com.milerex.tracker.android.dashboard

import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThemeUpdateCallback(
    private val activity: SettingActivity,
    private val relodPage: Boolean
) : Callback<Models.CommonModel> {

    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
        activity.activeCalls.remove(call)
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.CommonModel>,
        response: Response<Models.CommonModel>
    ) {
        activity.activeCalls.remove(call)
        ProgressHUD.hide()
        // With relodPage false, a successful update changes nothing else.
        if (response.isSuccessful && relodPage) {
            // These stored values are blanked before the restart is launched, so the relaunched
            // task starts with them empty.
            prefs.dashboardCacheVersionName = ""
            prefs.dashboardCacheData = ""

            activity.lifecycleScope.launch {
                activity.restartAfterThemeUpdate()
            }
        }
    }
}
